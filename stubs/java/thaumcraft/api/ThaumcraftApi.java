// Thaumcraft stand-in.
package thaumcraft.api;
import java.util.*;
import net.minecraft.resources.*;
public class ThaumcraftApi {
	private static final Map<ResourceLocation, Integer> WARP = new HashMap<>();
	public static void addWarpToItem(ResourceLocation item, int warp) { WARP.put(item, warp); }
}
