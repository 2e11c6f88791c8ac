/*
 * A global loot modifier that rewrites the block drops a player mines, based on the tool's
 * enchantments and on config. doApply runs a fixed sequence over one loot list: a taint shard
 * chance, cluster conversion, garbage removal, sin-shard corruption and a greed shard roll. Each
 * step sees the changes made by the steps before it, so cluster results can still be removed by
 * consuming or turned into sin shards.
 */
package mileza;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.SpecialMining;

public final class MiningLoot extends LootModifier {
    /**
     * The codec carries only the loot conditions that codecStart reads.
     */
    public static final Codec<MiningLoot> CODEC = RecordCodecBuilder.create(i -> codecStart(i).apply(i, MiningLoot::new));
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> REGISTER =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ForbiddenMagic.ID);

    static {
        // The same register also carries SinLoot's codec, so attaching REGISTER to the mod bus
        // registers both modifiers.
        REGISTER.register("mining", () -> CODEC);
        REGISTER.register("sin_shard", () -> SinLoot.CODEC);
    }

    private MiningLoot(LootItemCondition[] conditions) {
        super(conditions);
    }

    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context) {
        ItemStack stack = context.m_78953_(LootContextParams.f_81463_);
        BlockState state = context.m_78953_(LootContextParams.f_81461_);
        // Without a tool, a block state, or a player as the acting entity, the drops pass through
        // unchanged.
        if (stack == null || state == null
                || !(context.m_78953_(LootContextParams.f_81455_) instanceof Player)) return loot;
        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack);
        int silk = EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack);
        RandomSource random = context.m_230907_();
        // The taint shard is added only when the loot is empty. nextInt(31) gives 0 to 30, so with
        // no fortune and no silk the chance is 2 in 31. With fortune 1 and silk, the limit rises
        // to 9, giving 10 in 31.
        if (stack.m_150930_(Content.TAINT_SPADE.get()) && TaintTools.isTaint(state) && loot.isEmpty()
                && !state.m_204336_(BlockTags.f_13035_)
                && random.m_188503_(31) <= 1 + 2 * fortune + (silk > 0 ? 6 : 0)) {
            loot.add(new ItemStack(Content.item("taint_shard")));
        }
        int cluster = DarkEnchantments.level("cluster", stack);
        // Cluster acts only when fortune is zero.
        if (cluster > 0 && fortune == 0) {
            for (int i = 0; i < loot.size(); i++) {
                ItemStack drop = loot.get(i);
                // Two specific items are first swapped for other items with the same count before
                // SpecialMining sees them.
                if (drop.m_150930_(Items.f_151050_))
                    drop = new ItemStack(Items.f_41834_, drop.m_41613_());
                else if (drop.m_150930_(Items.f_151053_))
                    drop = new ItemStack(Items.f_41833_, drop.m_41613_());
                ItemStack result = SpecialMining.apply(drop, cluster, random);
                // A result is written back only when its item differs from the input. If
                // SpecialMining returns the input's item unchanged, the entry keeps its original
                // stack, even when the swap above took place.
                if (!result.m_150930_(drop.m_41720_())) loot.set(i, result);
            }
        }
        if (DarkEnchantments.level("consuming", stack) > 0) {
            // Consuming runs after cluster, so converted drops are filtered too.
            loot.removeIf(ForbiddenConfig::garbage);
        }
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        // Corruption needs a thaumcraft block whose path ends in _infused_stone, and it must pass
        // a 1-in-3 roll where nextInt(3) equals 1.
        if (DarkEnchantments.level("corrupting", stack) > 0
                && blockId != null
                && blockId.m_135827_().equals("thaumcraft")
                && blockId.m_135815_().endsWith("_infused_stone")
                && random.m_188503_(3) == 1) {
            // The drops are rebuilt into a new list. Non-shards are kept as they are. Each
            // thaumcraft shard stack becomes one single-count sin shard per item, so a stack of 3
            // gives three rolls and three stacks of 1.
            var replacement = new ObjectArrayList<ItemStack>();
            for (ItemStack drop : loot) {
                var id = ForgeRegistries.ITEMS.getKey(drop.m_41720_());
                if (id == null || !id.m_135827_().equals("thaumcraft") ||
                        !id.m_135815_().endsWith("_shard")) {
                    replacement.add(drop);
                    continue;
                }
                for (int i = 0; i < drop.m_41613_(); i++) {
                    boolean noLust = ForbiddenConfig.value(ForbiddenConfig.NO_LUST);
                    // The roll covers 6 outcomes with no-lust on and 7 otherwise. SinRules maps
                    // the roll to a sin index: index 2 uses the GLUTTONY item, and every other
                    // index looks up a shard by its SINS name.
                    int sin = SinRules.corruptionSin(random.m_188503_(noLust ? 6 : 7), noLust);
                    replacement.add(new ItemStack(sin == 2
                            ? Content.GLUTTONY.get()
                            : Content.item(Content.SINS[sin] + "_shard")));
                }
            }
            loot.clear();
            loot.addAll(replacement);
        }
        // The greed roll needs one specific dimension, one specific block and a fortune level
        // above zero, and that fortune level is passed as the roll's bonus.
        if (context.m_78952_().m_46472_() == Level.f_46429_
                && state.m_60713_(Blocks.f_50331_)
                && fortune > 0
                && SinChances.roll("greed_quartz", random, fortune)) {
            loot.add(new ItemStack(Content.item("greed_shard")));
        }
        return loot;
    }

}
