// Blood Magic stand-in.
package wayoftime.bloodmagic.common.item;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public record BloodOrb(ResourceLocation name, int getTier, int getCapacity, int fillMax) {
	public static final IForgeRegistry<BloodOrb> REGISTRY = new IForgeRegistry<>("bloodmagic:blood_orb", null);
}
