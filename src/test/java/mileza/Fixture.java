package mileza;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the host in a new game folder with a config and one world data pack ("path", "json", ...). */
final class Fixture {
    static MinecraftServer start(String config, String[] files, String... mods) throws Exception {
        Path dir = Files.createTempDirectory("game");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/forbidden_magic-common.toml"), config);
        Path pack = dir.resolve("world/datapacks/test");
        Files.createDirectories(pack);
        Files.writeString(pack.resolve("pack.mcmeta"), "{\"pack\": {\"description\": \"test\", \"pack_format\": 15}}");
        for (int i = 0; i < files.length; i += 2) {
            Files.createDirectories(pack.resolve(files[i]).getParent());
            Files.writeString(pack.resolve(files[i]), files[i + 1]);
        }
        return Host.start(dir, mods);
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
    }

    /** A random whose every roll is the given value, clamped below the bound. */
    static RandomSource rolls(int value) {
        return new RandomSource(0) {
            @Override
            public int m_188503_(int bound) {
                return Math.min(value, bound - 1);
            }
        };
    }
}
