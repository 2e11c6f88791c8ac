// Forge stand-in.
package net.minecraftforge.common.loot;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
public abstract class LootModifier implements IGlobalLootModifier {
	/**
	 * Accepts only an empty conditions array and throws otherwise, whereas Forge decodes loot
	 * conditions.
	 */
	private static final Codec<LootItemCondition[]> CONDITIONS = json -> {
		if (!json.getAsJsonArray().isEmpty()) throw new IllegalArgumentException("loot conditions are not read by this stand-in");
		return new LootItemCondition[0];
	};
	protected final LootItemCondition[] conditions;
	protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }
	protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
		return instance.group(CONDITIONS.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
	}
	public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		for (LootItemCondition condition : conditions) if (!condition.test(context)) return generatedLoot;
		return doApply(generatedLoot, context);
	}
	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
