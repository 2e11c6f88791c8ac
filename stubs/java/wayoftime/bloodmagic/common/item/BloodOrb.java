// Blood Magic stand-in.
package wayoftime.bloodmagic.common.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class BloodOrb {
	public static final IForgeRegistry<BloodOrb> REGISTRY = new IForgeRegistry<>("bloodmagic:blood_orb", null);
	private final int tier, capacity;
	public BloodOrb(ResourceLocation name, int tier, int capacity, int fillMax) {
		this.tier = tier;
		this.capacity = capacity;
	}
	public int getTier() { return tier; }
	public int getCapacity() { return capacity; }
}
