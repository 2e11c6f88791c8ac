package mileza;

import host.Host;
import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

final class Fixture {
    /** Starts the host with these mods in a new game folder, with this config and a world data pack of ("path", "json", ...). */
    static MinecraftServer start(String mods, String config, String... files) throws Exception {
        Path dir = Files.createTempDirectory("game"), pack = dir.resolve("world/datapacks/test");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/forbidden_magic-common.toml"), config);
        for (int i = 0; i < files.length + 2; i += 2) {
            Path file = pack.resolve(i < files.length ? files[i] : "pack.mcmeta");
            Files.createDirectories(file.getParent());
            Files.writeString(file, i < files.length ? files[i + 1] : "{\"pack\": {\"description\": \"test\", \"pack_format\": 15}}");
        }
        return Host.start(dir, mods.split(" "));
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
    }

    /** A random that rolls these values in turn, the last one from then on, each kept below the bound. */
    static RandomSource rolls(int... values) {
        return new RandomSource(0) {
            int next;

            @Override
            public int m_188503_(int bound) {
                return Math.min(values[Math.min(next++, values.length - 1)], bound - 1);
            }
        };
    }
}
