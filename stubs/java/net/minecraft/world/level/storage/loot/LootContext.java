// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams.LootContextParam;
public record LootContext(LootParams params, RandomSource m_230907_, ResourceLocation getQueriedLootTableId) {
	public <T> T m_78953_(LootContextParam<T> param) { return (T) params.params().get(param); }
	public ServerLevel m_78952_() { return params.level(); }
	public float m_78945_() { return params.luck(); }
}
