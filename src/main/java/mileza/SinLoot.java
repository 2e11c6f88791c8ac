/*
 * A global loot modifier that turns one sin rule, chosen by its kind field, into shard drops for
 * the sin_drops table. SinEvents calls roll on qualifying kills to run that table directly,
 * passing entity, origin, damage source, killer and looting. doApply then ignores every other
 * table. The codec builds each instance from kind, bound and base, so each configured modifier
 * carries exactly one rule, and unknown kinds fail at construction.
 */
package mileza;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusPotency;
import tc4revival.content.FocusUpgrade;

final class SinLoot extends LootModifier {
    private static final ResourceLocation TABLE = ResourceLocation.parse("forbidden_magic:gameplay/sin_drops");
    /**
     * bound must be at least 1 because doApply draws a number below it. base may be 0, which makes
     * the no-player sloth roll never succeed.
     */
    static final Codec<SinLoot> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance).and(instance.group(
            Codec.STRING.fieldOf("kind").forGetter(value -> value.kind),
            Codec.intRange(1, 1_000_000).fieldOf("bound").forGetter(value -> value.bound),
            Codec.intRange(0, 1_000_000).fieldOf("base").forGetter(value -> value.base)
    )).apply(instance, SinLoot::new));

    private final String kind;
    private final int bound;
    private final int base;

    private SinLoot(LootItemCondition[] conditions,
            String kind, int bound, int base) {
        super(conditions);
        // Only these five kinds pass. With a player attacker, the doApply switch has no sloth
        // branch, so a sloth rule yields shards only on the no-player path.
        if (!List.of("sloth", "envy", "wrath", "pride", "greed").contains(kind)) {
            throw new IllegalArgumentException("Unknown sin shard rule " + kind);
        }
        this.kind = kind;
        this.bound = bound;
        this.base = base;
    }

    // Rolls the sin drop table directly for a kill, outside the regular entity loot.
    static List<ItemStack> roll(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        ServerLevel level = (ServerLevel) entity.m_9236_();
        DamageSource source = event.getSource();
        LootParams.Builder builder = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81455_, entity)
                .m_287286_(LootContextParams.f_81460_, entity.m_20182_())
                .m_287286_(LootContextParams.f_81457_, source)
                .m_287289_(LootContextParams.f_81458_, source.m_7639_())
                .m_287289_(LootContextParams.f_81459_, source.m_7640_());
        // The killer becomes the player parameter only on a recent hit. Otherwise doApply sees no
        // attacker and takes the sloth-only path.
        if (event.isRecentlyHit() && source.m_7639_() instanceof Player player) {
            builder.m_287286_(LootContextParams.f_81456_, player);
        }
        // The returned stacks are what SinEvents adds to the kill's drops.
        return level.m_7654_().m_278653_().m_278676_(TABLE).m_287195_(builder
                .m_287239_(event.getLootingLevel()).m_287235_(LootContextParamSets.f_81415_));
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    /**
     * Only queries for TABLE whose this-entity parameter is living are handled; every other table
     * passes through unchanged. Without a real player, only sloth can fire, giving one to three
     * shards when a draw below bound is under base. With a player, each kind adds to result and
     * may set amount, and the shared check then compares a draw below bound with base plus result.
     */
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generated, LootContext context) {
        if (!TABLE.equals(context.getQueriedLootTableId())
                || !(context.m_78953_(LootContextParams.f_81455_) instanceof LivingEntity entity)) return generated;
        Player attacker = context.m_78953_(LootContextParams.f_81456_);
        RandomSource random = context.m_230907_();
        if (attacker == null || attacker instanceof FakePlayer) {
            if (kind.equals("sloth") && random.m_188503_(bound) < base) {
                generated.add(new ItemStack(Content.item("sloth_shard"), 1 + random.m_188503_(3)));
            }
            return generated;
        }
        // Clamping looting to zero keeps 1 + looting a positive bound for pride and stops greed's
        // bonus from going negative.
        int looting = Math.max(0, (int) context.m_78945_());
        ItemStack weapon = attacker.m_21205_();
        int result = 0;
        int amount = 1;
        switch (kind) {
            case "envy" -> {
                if (!(entity instanceof Piglin) && !(entity instanceof ZombifiedPiglin)) return generated;
                if (!entity.m_21205_().m_150930_(Content.item("envy_shard"))) return generated;
            }
            case "pride" -> {
                if (!(entity instanceof WitherBoss) && !(entity instanceof EnderDragon)) return generated;
                // Pride drops between 2 and 2 + looting shards, so looting 2 gives 2, 3 or 4.
                amount = 2 + random.m_188503_(1 + looting);
            }
            case "wrath" -> {
                if (!(entity instanceof Enemy)) return generated;
                // Wrath adds 2, the truncated Attributes.f_22281_ value and two weapon enchantment
                // levels. A casting wand adds its potency as a whole number from
                // FocusPotency.discrete, and the checks below add further levels depending on the
                // entity.
                result += 2 + (int) attacker.m_21133_(Attributes.f_22281_)
                        + EnchantmentHelper.m_44843_(Enchantments.f_44977_, weapon)
                        + EnchantmentHelper.m_44843_(Enchantments.f_44988_, weapon);
                if (weapon.m_41720_() instanceof CastingWandItem wand) {
                    result += FocusPotency.discrete(wand.focusPotency(weapon, attacker), random);
                }
                if (!entity.m_5825_()) {
                    result += EnchantmentHelper.m_44843_(Enchantments.f_44981_, weapon)
                            + EnchantmentHelper.m_44843_(Enchantments.f_44990_, weapon);
                }
                if (entity.m_6336_() == MobType.f_21641_) {
                    result += EnchantmentHelper.m_44843_(Enchantments.f_44978_, weapon);
                }
                if (entity.m_6336_() == MobType.f_21642_) {
                    result += EnchantmentHelper.m_44843_(Enchantments.f_44979_, weapon);
                }
            }
            case "greed" -> {
                if (!(entity instanceof Enemy)) return generated;
                result += looting;
                if (weapon.m_41720_() instanceof CastingWandItem wand) result += wand.focusUpgrade(weapon, FocusUpgrade.TREASURE);
                // Greed needs a positive bonus from looting or the wand's treasure upgrade.
                // Without one nothing drops, even when base alone would pass.
                if (result <= 0) return generated;
            }
            default -> {
                return generated;
            }
        }
        // A bound of 1 needs no draw and succeeds whenever base + result is positive. Otherwise
        // the sum is computed as long. Example: bound 50, base 1 and a wrath result of 6 succeed
        // on draws 0 to 6, which is 7 in 50.
        if (bound == 1 ? base + result > 0 : random.m_188503_(bound) < (long) base + result) {
            generated.add(new ItemStack(Content.item(kind + "_shard"), amount));
        }
        return generated;
    }
}
