// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public class LootContextParams {
	public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>(), f_81458_ = new LootContextParam<>(), f_81459_ = new LootContextParam<>();
	public static final LootContextParam<Player> f_81456_ = new LootContextParam<>();
	public static final LootContextParam<DamageSource> f_81457_ = new LootContextParam<>();
	public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>();
	public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>();
	public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>();
	/**
	 * Holds no name here, unlike Minecraft's parameter, which carries a ResourceLocation.
	 */
	public static class LootContextParam<T> {}
}
