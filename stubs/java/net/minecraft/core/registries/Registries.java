// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
/**
 * Plain ResourceLocations here, unlike Minecraft's registry ResourceKeys.
 */
public class Registries {
	public static final ResourceLocation f_256939_ = new ResourceLocation("entity_type");
	public static final ResourceLocation f_256747_ = new ResourceLocation("block");
	public static final ResourceLocation f_256952_ = new ResourceLocation("worldgen/biome");
	public static final ResourceLocation f_279569_ = new ResourceLocation("creative_mode_tab");
}
