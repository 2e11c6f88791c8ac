/*
 * A resource pack read from the directory at root under the given id, via PathPackResources with
 * true as its third argument; both static hooks are empty.
 */
package mileza;

import java.nio.file.Path;

import net.minecraft.server.packs.PathPackResources;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;

final class AspectInputPack extends PathPackResources {
    AspectInputPack(String id, Path root) {
        super(id, root, true);
    }

    // Game-bus hooks around the pack's loading; the pack's files need nothing from either yet.
    static void captureLoader(AddReloadListenerEvent event) {}

    static void worldReady(ServerStartedEvent event) {}
}
