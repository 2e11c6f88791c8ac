// Minecraft stand-in.
package net.minecraft.world.effect;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class MobEffects {
	public static final MobEffect f_19613_ = ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("weakness"),
			new MobEffect(MobEffectCategory.HARMFUL, 0x484D48));
}
