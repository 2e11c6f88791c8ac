/*
 * Forge event handlers that attach sin-themed rewards to crafting, damage, kills, eating,
 * breeding, spawning, experience and drops. The methods are instance subscribers, so an instance
 * of the class must be registered on the event bus. They share no fields. The only state passed
 * between them is the fmPendingEnvy flag, which spawn writes into a mob's persistent data and
 * equipEnvy consumes. Random odds are delegated to SinChances and SinRules, and drops ends by
 * appending whatever SinLoot.roll yields.
 */
package mileza;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.TCItems;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public final class SinEvents {
    /**
     * Crafting an eldritch_orb also gives the crafter a primordial pearl and returns. Crafting a
     * primewell applies m_41769_(1) to every grid slot holding a primordial pearl and sets the
     * stack back, once per slot. A grid with two pearl slots therefore has each of them changed by
     * one.
     */
    @SubscribeEvent
    public void crafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (event.getCrafting().m_150930_(Content.item("eldritch_orb"))) {
            event.getEntity().m_36176_(new ItemStack(TCItems.PRIMORDIAL_PEARL.get()), false);
            return;
        }
        if (!event.getCrafting().m_150930_(Content.PRIMEWELL.get())) return;
        Container grid = event.getInventory();
        for (int i = 0; i < grid.m_6643_(); i++) {
            ItemStack pearl = grid.m_8020_(i);
            if (pearl.m_150930_(TCItems.PRIMORDIAL_PEARL.get())) {
                pearl.m_41769_(1);
                grid.m_6836_(i, pearl);
            }
        }
    }

    /**
     * LOWEST priority lets the amount reflect every earlier handler. Unless NO_LUST is set, a
     * collar wearer gains three primal points per whole point of damage, with the damage capped at
     * m_21223_. Three more are added if the attacker holds the crop, and each point goes to a
     * freshly drawn random primal. Example: 4.7 damage gives 3 * 4 = 12 points, or 15 with the
     * crop, while 0.5 damage gives none.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void pain(LivingHurtEvent event) {
        if (ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                || !(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
                || event.getAmount() <= 0F) return;

        Optional<SlotResult> collar = CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(inventory -> inventory.findFirstCurio(Content.COLLAR.get()));
        if (collar.isEmpty()) return;
        int added = 3 * (int) Math.min(event.getAmount(), player.m_21223_());
        if (event.getSource().m_7639_() instanceof Player attacker && attacker.m_21205_().m_150930_(Content.CROP.get())) {
            added += 3;
        }
        List<Aspect> primals = TCAspects.catalog().primals();
        for (int i = 0; i < added; i++) {
            PainCollar.add(collar.get().stack(), primals.get(player.m_217043_().m_188503_(primals.size())), 1);
        }
    }

    @SubscribeEvent
    public void imprint(LivingDeathEvent event) {
        // Only the first mob crystal with no stored mob is imprinted with the victim's type id.
        // The return stops the same kill from filling any later empty crystals.
        if (!(event.getSource().m_7639_() instanceof ServerPlayer player) || !player.m_21205_().m_150930_(Content.FORK.get())) return;
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(event.getEntity().m_6095_());
        if (!CageMobs.allowed(id)) return;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_150930_(Content.MOB_CRYSTAL.get()) && SpecialItems.MobCrystal.mob(stack) == null) {
                stack.m_41784_().m_128359_("mob", id.toString());
                return;
            }
        }
    }

    /**
     * With the taint pick, speed depends only on hardness: 0 gives 0, below 5 gives 0.1, below 20
     * gives half the hardness, and anything else gives 5 plus the hardness. So hardness 10 gives 5
     * and hardness 50 gives 55. Negative hardness or a missing position leaves the speed
     * unchanged.
     */
    @SubscribeEvent
    public void digging(PlayerEvent.BreakSpeed event) {
        if (!event.getEntity().m_21205_().m_150930_(Content.TAINT_PICK.get()) || event.getPosition().isEmpty()) return;
        float hardness = event.getState().m_60800_(event.getEntity().m_9236_(), event.getPosition().get());
        if (hardness < 0F) return;
        event.setNewSpeed(hardness == 0F ? 0F : hardness < 5F ? 0.1F : hardness < 20F ? hardness / 2F : 5F + hardness);
    }

    @SubscribeEvent
    public void eat(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_ || !event.getItem().m_41614_()) return;
        // In dimension Level.f_46429_, any food other than gluttony may yield a gluttony item, so
        // eating a gluttony item cannot produce another. The ring bonus through m_38707_ applies
        // in every dimension.
        if (player.m_9236_().m_46472_() == Level.f_46429_ && !event.getItem().m_150930_(Content.GLUTTONY.get())
                && SinChances.roll("gluttony_food", player.m_217043_(), 0)) {
            player.m_36176_(new ItemStack(Content.GLUTTONY.get()), false);
        }
        if (CuriosApi.getCuriosInventory(player).resolve().flatMap(curios -> curios.findFirstCurio(Content.RING.get())).isPresent()) {
            player.m_36324_().m_38707_(2, 2F);
        }
    }

    @SubscribeEvent
    public void birth(BabyEntitySpawnEvent event) {
        AgeableMob child = event.getChild();
        // Breeding in Level.f_46429_ may drop a lust shard unless NO_LUST is set. A null child is
        // skipped.
        if (!ForbiddenConfig.value(ForbiddenConfig.NO_LUST) && child != null && !child.m_9236_().f_46443_
                && child.m_9236_().m_46472_() == Level.f_46429_ && SinChances.roll("lust_birth", child.m_217043_(), 0)) {
            child.m_19998_(Content.item("lust_shard"));
        }
    }

    // Only marks the mob here; the shard is equipped once it joins the level.
    @SubscribeEvent
    public void spawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob mob = event.getEntity();
        if (envyMob(mob) && mob.m_9236_().m_46472_() == Level.f_46429_
                && SinChances.roll("envy_carrier", mob.m_217043_(), 0)) {
            mob.getPersistentData().m_128379_("fmPendingEnvy", true);
        }
    }

    @SubscribeEvent
    public void equipEnvy(EntityJoinLevelEvent event) {
        // The flag is removed before equipping so the shard is given only once, and entities
        // loaded from disk are skipped. SinLoot's envy rule pays out only while the mob still
        // holds this shard.
        if (event.getLevel().f_46443_ || event.loadedFromDisk()
                || !(event.getEntity() instanceof Mob mob) || !envyMob(mob)
                || !mob.getPersistentData().m_128471_("fmPendingEnvy")) return;
        mob.getPersistentData().m_128473_("fmPendingEnvy");
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.item("envy_shard")));
        mob.m_21409_(EquipmentSlot.MAINHAND, -1F);
    }

    /**
     * Shared by spawn and equipEnvy so the flag is set and read on the same mob kinds.
     */
    private static boolean envyMob(LivingEntity mob) {
        return mob instanceof ZombifiedPiglin || mob instanceof Piglin;
    }

    @SubscribeEvent
    public void xp(LivingExperienceDropEvent event) {
        Player player = event.getAttackingPlayer();
        if (player == null) return;
        ItemStack held = player.m_21205_();
        // Experience is rewritten from the held item's educational level only when that item's
        // Enchantments.f_44982_ level is zero. A kill with no attacking player keeps its amount.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, held) == 0) {
            event.setDroppedExperience(SinRules.educatedExperience(event.getDroppedExperience(),
                    DarkEnchantments.level("educational", held)));
        }
    }

    /**
     * The first three rewards need a player attacker and a recent hit. The SinLoot roll applies to
     * any kill in Level.f_46429_. With no player attacker, weapon is the empty stack, so the
     * weapon checks fail without null tests.
     */
    @SubscribeEvent
    public void drops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;
        RandomSource random = entity.m_217043_();
        Player attacker = event.getSource().m_7639_() instanceof Player player ? player : null;
        ItemStack weapon = attacker == null ? ItemStack.f_41583_ : attacker.m_21205_();
        int looting = event.getLootingLevel();
        if (attacker != null && event.isRecentlyHit()) {
            if (ForbiddenConfig.value(ForbiddenConfig.SILVERFISH_EMERALDS) && entity instanceof Silverfish) {
                boolean mountain = entity.m_9236_().m_204166_(entity.m_20183_()).m_203656_(BiomeTags.f_207606_);
                // Silverfish draw below 30 in biomes tagged BiomeTags.f_207606_ and below 70
                // elsewhere. Outside those biomes, fake players get no nugget.
                if ((mountain || !(attacker instanceof FakePlayer))
                        && SinRules.silverfish(random.m_188503_(mountain ? 30 : 70), looting, mountain)) {
                    drop(event, new ItemStack(Content.EMERALD_NUGGET.get()));
                }
            }
            // Greedy works only at looting 0. Villagers then give one Items.f_42616_, and other
            // enemies give a nugget on 3 draws in 35.
            if (looting == 0 && DarkEnchantments.level("greedy", weapon) > 0) {
                if (entity instanceof Villager) drop(event, new ItemStack(Items.f_42616_));
                else if (entity instanceof Enemy && random.m_188503_(35) < 3) drop(event, new ItemStack(Content.EMERALD_NUGGET.get()));
            }
            if (weapon.m_150930_(Content.SKULL_AXE.get())) {
                String type = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).m_135815_();
                Item head = SkullAxeHeads.resolve(entity.m_6095_());
                // Types with no resolvable head skip the draw. Players draw below 11 and other
                // types below 26, and SinRules.skull decides using that draw, the looting level
                // and the type name.
                if (head != null && SinRules.skull(random.m_188503_(type.equals("player") ? 11 : 26), looting, type)) {
                    ItemStack stack = new ItemStack(head);
                    if (entity instanceof Player target) {
                        // A player head also stores the victim's m_36316_ data under SkullOwner.
                        stack.m_41784_().m_128365_("SkullOwner", NbtUtils.m_129230_(new CompoundTag(), target.m_36316_()));
                    }
                    drop(event, stack);
                }
            }
        }
        if (entity.m_9236_().m_46472_() == Level.f_46429_) {
            for (ItemStack stack : SinLoot.roll(event)) {
                drop(event, stack);
            }
        }
    }

    /**
     * Places the stack at the dying entity's position and adds it to the event's list, so it drops
     * together with the regular loot.
     */
    private static void drop(LivingDropsEvent event, ItemStack stack) {
        LivingEntity entity = event.getEntity();
        ItemEntity item = new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), stack);
        item.m_32060_();
        event.getDrops().add(item);
    }
}
