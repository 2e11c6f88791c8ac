// Blood Magic stand-in.
package wayoftime.bloodmagic.common.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public record BloodOrb(ResourceLocation name, int getTier, int getCapacity, int fillMax) {
	public static final IForgeRegistry<BloodOrb> REGISTRY = new IForgeRegistry<>("bloodmagic:blood_orb", null);
}
