// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams.LootContextParam;
public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
	public static class Builder {
		private ServerLevel level;
		private Map<LootContextParam<?>, Object> params = new HashMap<>();
		private float luck;
		public Builder(ServerLevel level) { this.level = level; }
		public <T> Builder m_287286_(LootContextParam<T> param, T value) { params.put(param, value); return this; }
		public <T> Builder m_287289_(LootContextParam<T> param, T value) {
			if (value != null) params.put(param, value);
			return this;
		}
		public Builder m_287239_(float luck) { this.luck = luck; return this; }
		/**
		 * Ignores the set, while Minecraft checks that the required parameters are present.
		 */
		public LootParams m_287235_(LootContextParamSets set) { return new LootParams(level, params, luck); }
	}
}
