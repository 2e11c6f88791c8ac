// Blood Magic stand-in.
package wayoftime.bloodmagic.common.registration.impl;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
import wayoftime.bloodmagic.common.item.*;
public class BloodOrbDeferredRegister extends DeferredRegister<BloodOrb> {
	public BloodOrbDeferredRegister(String modid) { super(BloodOrb.REGISTRY, modid); }
	public RegistryObject<BloodOrb> register(String name, ResourceLocation id, int tier, int capacity, int fillMax) {
		return register(name, () -> new BloodOrb(id, tier, capacity, fillMax));
	}
}
