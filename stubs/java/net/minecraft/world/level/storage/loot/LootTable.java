// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
public record LootTable(ResourceLocation id) {
	public static final LootTable f_79105_ = new LootTable(new ResourceLocation("empty"));
	public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
		// Starts from no items, so only global modifiers produce loot.
		return ForgeHooks.modifyLoot(id, new ObjectArrayList<>(), new LootContext(params, params.level().f_46441_, id));
	}
}
