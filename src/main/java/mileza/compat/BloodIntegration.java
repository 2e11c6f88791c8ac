/*
 * Wires an optional blood-magic integration into the wand mod. It adds two inkwells, a rapier and
 * a blood orb, links the wand rods tagged forbidden_magic:blood and forbidden_magic:blood_staff to
 * a recharge routine, and listens for combat, drop, tooltip and soul-network events. register()
 * adds the items and the orb's deferred register, and setup() reads ORB and the eldritch_orb item
 * back, so it expects register() to have run first. A sealing mechanic runs across several
 * handlers: sealApplied stores an LP ceiling under SEALED_LP, seal blocks network refills, and
 * enforceSeal clamps LP each tick and drops the ceiling once the seal effect is gone.
 */
package mileza.compat;

import mileza.Content;
import mileza.ForbiddenConfig;
import mileza.IntegrationContent;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.TCItems;
import tc4revival.content.WandParts;

import thaumcraft.api.IRepairable;
import thaumcraft.api.IScribeTools;
import thaumcraft.api.IWarpingGear;
import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.wands.WandRod;

import wayoftime.bloodmagic.common.item.BloodOrb;
import wayoftime.bloodmagic.common.item.IBindable;
import wayoftime.bloodmagic.common.item.ItemBloodOrb;
import wayoftime.bloodmagic.common.registration.impl.BloodOrbDeferredRegister;
import wayoftime.bloodmagic.core.data.Binding;
import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.core.data.SoulTicket;
import wayoftime.bloodmagic.core.registry.OrbRegistry;
import wayoftime.bloodmagic.event.SoulNetworkEvent;
import wayoftime.bloodmagic.util.helper.BindableHelper;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

public final class BloodIntegration {
    /**
     * Holds the orb definitions and is attached to the mod event bus in register(), so ORB only
     * resolves after that registration has run.
     */
    public static final BloodOrbDeferredRegister ORBS = new BloodOrbDeferredRegister("forbidden_magic");
    public static final Supplier<BloodOrb> ORB =
        ORBS.register("eldritch_orb", ResourceLocation.fromNamespaceAndPath("forbidden_magic", "eldritch_orb"), 5, 80_000_000, 140);
    /**
     * Persistent-data key for the LP ceiling a sealed player may not exceed; it is written by
     * sealApplied and enforceSeal and removed by enforceSeal.
     */
    private static final String SEALED_LP = "forbidden_magic:sealed_lp";
    /**
     * Resolved once when the class loads; it is null when the field lookup fails, which sends
     * hasSealedLp to its fallback path.
     */
    private static final VarHandle PERSISTENT_DATA = persistentData();
    /**
     * Tier for the rapier; its only Ingredient-returning method builds its ingredient from
     * TCItems.PRIMAL_CHARM.
     */
    private static final Tier RAPIER_TIER = new Tier() {
        public int m_6609_() { return 700; }
        public float m_6624_() { return 10F; }
        public float m_6631_() { return -3F; }
        public int m_6604_() { return 3; }
        public int m_6601_() { return 18; }
        public Ingredient m_6282_() { return Ingredient.m_43929_(TCItems.PRIMAL_CHARM.get()); }
    };

    public static void register() {
        Content.item("bloodwell", () -> new Inkwell(false));
        Content.item("boundwell", () -> new Inkwell(true));
        Content.item("blood_rapier", Rapier::new);
        Content.item("eldritch_orb", Orb::new);
        // The orb register joins the mod bus here, after the four items have been queued.
        ORBS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    public static void setup() {
        // Maps the orb's tier to a stack of the eldritch_orb item in OrbRegistry.tierMap.
        OrbRegistry.tierMap.put(ORB.get().getTier(), new ItemStack(Content.item("eldritch_orb")));
        WandRod.registerUpdate("forbidden_magic:blood", BloodIntegration::recharge);
        WandRod.registerUpdate("forbidden_magic:blood_staff", BloodIntegration::recharge);
        // The handlers below are instance methods, so an instance is what gets registered on the
        // Forge bus.
        MinecraftForge.EVENT_BUS.register(new BloodIntegration());
        // These warp values match the getWarp results of Rapier (2) and Orb (5).
        ThaumcraftApi.addWarpToItem(ResourceLocation.fromNamespaceAndPath("forbidden_magic", "blood_rapier"), 2);
        ThaumcraftApi.addWarpToItem(ResourceLocation.fromNamespaceAndPath("forbidden_magic", "eldritch_orb"), 5);
    }

    /**
     * Binds the stack to the player only if it has no binding yet; an existing binding is returned
     * unchanged, so a later holder never takes ownership.
     */
    public static Binding bind(ItemStack stack, Player player) {
        Binding binding = Binding.fromStack(stack);
        if (binding == null) {
            binding = new Binding(player.m_20148_(), player.m_36316_().getName());
            BindableHelper.applyBinding(stack, binding);
        }
        return binding;
    }

    /**
     * A zero cost succeeds even on an unbound stack; otherwise it succeeds only when the syphon
     * reports at least the requested amount taken from the owner's network.
     */
    private static boolean pay(ItemStack stack, int amount) {
        if (amount == 0) return true;
        Binding binding = Binding.fromStack(stack);
        if (binding == null) return false;
        SoulNetwork network = NetworkHelper.getSoulNetwork(binding);
        return network != null && network.syphon(new SoulTicket(amount)) >= amount;
    }

    private static void recharge(ItemStack stack, Player player) {
        if (player.m_9236_().f_46443_ || !IntegrationContent.bloodEnabled()
            || !ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND)
            || !(stack.m_41720_() instanceof CastingWandItem wand)) return;
        boolean staff = WandParts.rod(stack.m_41783_()).staff();
        // Staves run every 25 ticks of player.f_19797_ and other rods every 100.
        if (player.f_19797_ % (staff ? 25 : 100) != 0) return;
        if (staff) {
            boolean hotbar = false;
            // Identity check against slots 0 to 8: a staff refills only when this exact stack
            // instance sits there, not when an equal copy does.
            for (int slot = 0; slot < 9; slot++)
                if (player.m_150109_().m_8020_(slot) == stack) {
                    hotbar = true;
                    break;
                }
            if (!hotbar) return;
        }
        bind(stack, player);
        String cap = WandParts.cap(stack.m_41783_()).tag;
        // The alchemical and blood-iron caps cut the per-vis LP price by one, never below zero.
        // With BLOOD_VIS 3 it becomes 2, so 100 vis costs 200 LP; with BLOOD_VIS 0 the cost is 0
        // and pay succeeds at once.
        int cost = Math.max(0, ForbiddenConfig.value(ForbiddenConfig.BLOOD_VIS)
            - ((cap.equals("forbidden_magic:alchemical") || cap.endsWith(":blood_iron")) ? 1 : 0));
        for (Aspect aspect : TCAspects.catalog().primals()) {
            // Refills at most 100 per aspect per cycle: with capacity 250 and 180 stored, amount
            // is 70.
            int amount = Math.min(100, Math.max(0, wand.capacity(stack) - wand.vis(stack, aspect)));
            if (amount == 0) continue;
            if (player.m_150110_().f_35937_ || pay(stack, amount * cost)) {
                wand.addVis(stack, aspect, amount, false, true);
                continue;
            }
            // Out of LP: pay with health instead, then stop for this cycle
            if (player.m_21223_() > (staff ? 3 : 6)) {
                player.m_21153_(player.m_21223_() - 3F);
                wand.addVis(stack, aspect, amount, false, true);
            } else if (staff && player.m_6084_()) {
                player.m_6469_(player.m_269291_().m_269341_(), Float.MAX_VALUE);
                wand.addVis(stack, aspect, amount, false, true);
            }
            // Whichever branch ran, at most one aspect is paid for outside LP per cycle; the
            // remaining aspects wait for the next cycle.
            return;
        }
    }

    @SubscribeEvent
    public void alchemicalStrike(LivingHurtEvent event) {
        if (!event.getEntity().m_9236_().f_46443_ && IntegrationContent.bloodEnabled()
            && event.getSource().m_7639_() instanceof Player player) {
            ItemStack stack = player.m_21205_();
            if (!(stack.m_41720_() instanceof CastingWandItem)) return;
            String rod = WandParts.rod(stack.m_41783_()).tag;
            String cap = WandParts.cap(stack.m_41783_()).tag;
            // Only a blood rod with an alchemical or blood-iron cap applies the effect, at
            // amplifier 2 for 60 ticks, which meets the amplifier check in drops.
            if ((rod.equals("forbidden_magic:blood") || rod.equals("forbidden_magic:blood_staff"))
                && (cap.equals("forbidden_magic:alchemical") || cap.endsWith(":blood_iron")))
                event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 2));
        }
    }

    @SubscribeEvent
    public void seal(SoulNetworkEvent.Fill event) {
        Player player = event.getNetwork().getPlayer();
        // A network whose getPlayer() is null is never sealed, so its refills go through.
        if (IntegrationContent.bloodEnabled() && player != null && player.m_21023_(Content.BLOOD_SEAL.get()))
            event.setCanceled(true);
    }

    // Reads the raw field when possible so that checking does not create the persistent data tag
    private static boolean hasSealedLp(Player player) {
        if (PERSISTENT_DATA != null) {
            // The raw field may still be null for a player whose persistent data was never
            // created, which counts as unsealed.
            CompoundTag raw = (CompoundTag) PERSISTENT_DATA.get(player);
            return raw != null && raw.m_128441_(SEALED_LP);
        }
        return player.getPersistentData().m_128441_(SEALED_LP);
    }

    @SubscribeEvent
    public void sealApplied(MobEffectEvent.Added event) {
        // Ignores every effect but BLOOD_SEAL, non-players, the m_9236_().f_46443_ side and a
        // disabled integration.
        if (event.getEffectInstance().m_19544_() != Content.BLOOD_SEAL.get()
            || !(event.getEntity() instanceof Player player)
            || player.m_9236_().f_46443_ || !IntegrationContent.bloodEnabled()) return;
        int current = NetworkHelper.getSoulNetwork(player).getCurrentEssence();
        CompoundTag data = player.getPersistentData();
        // If the seal is already active and a ceiling exists, the lower value is kept, so
        // reapplying can only lower it: stored 5,000 and current 8,000 keep 5,000.
        data.m_128405_(SEALED_LP, player.m_21023_(Content.BLOOD_SEAL.get()) && data.m_128441_(SEALED_LP)
            ? Math.min(current, data.m_128451_(SEALED_LP)) : current);
    }

    @SubscribeEvent
    public void sealTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in two phases; filtering to END runs the clamp once per tick.
        if (event.phase == TickEvent.Phase.END) enforceSeal(event.player);
    }

    /**
     * Package-private so other code can force the check outside the tick handler.
     */
    static void enforceSeal(Player player) {
        if (player.m_9236_().f_46443_) return;
        if (IntegrationContent.bloodEnabled() && player.m_21023_(Content.BLOOD_SEAL.get())) {
            CompoundTag data = player.getPersistentData();
            SoulNetwork network = NetworkHelper.getSoulNetwork(player);
            int current = network.getCurrentEssence();
            // The ceiling never exceeds the current LP, so spending lowers it for good: stored
            // 5,000, spend down to 3,000, and 3,000 is stored, so LP cannot climb back to 5,000.
            int ceiling = data.m_128441_(SEALED_LP) ? Math.min(data.m_128451_(SEALED_LP), current) : current;
            if (current > ceiling) network.setCurrentEssence(ceiling);
            // Writes only on change, to avoid rewriting the tag every tick.
            if (!data.m_128441_(SEALED_LP) || data.m_128451_(SEALED_LP) != ceiling)
                data.m_128405_(SEALED_LP, ceiling);
        } else if (hasSealedLp(player)) player.getPersistentData().m_128473_(SEALED_LP);
    }

    @SubscribeEvent
    public void drops(LivingDropsEvent event) {
        LivingEntity victim = event.getEntity();
        if (!victim.m_9236_().f_46443_ && IntegrationContent.bloodEnabled()
            && event.getSource().m_7640_() instanceof Player) {
            MobEffectInstance weakness = victim.m_21124_(MobEffects.f_19613_);
            // Needs amplifier 2 or more, which alchemicalStrike applies, and a victim type in the
            // forbidden_magic:tainted_mobs entity tag.
            if (weakness != null && weakness.m_19564_() >= 2 && victim.m_6095_()
                .m_204039_(TagKey.m_203882_(Registries.f_256939_,
                    ResourceLocation.fromNamespaceAndPath("forbidden_magic", "tainted_mobs")))) {
                if (victim.m_217043_().m_188499_()) {
                    ItemEntity item = new ItemEntity(victim.m_9236_(), victim.m_20185_(), victim.m_20186_(),
                        victim.m_20189_(), new ItemStack(Content.item("tainted_blood_shard")));
                    item.m_32060_();
                    // The shard spawns at the victim's position and joins the event's drop list
                    // instead of being added to the level directly.
                    event.getDrops().add(item);
                }
            }
        }
    }

    @SubscribeEvent
    public void tooltip(ItemTooltipEvent event) {
        // Covers every CastingWandItem so wand owners show; Inkwell adds its own owner line in
        // m_7373_, so it is not handled here.
        if (!(event.getItemStack().m_41720_() instanceof CastingWandItem)) return;
        Binding binding = Binding.fromStack(event.getItemStack());
        if (binding != null) event.getToolTip()
            .add(Component.m_237110_("tooltip.bloodmagic.currentOwner", binding.getOwnerName()));
    }

    private static VarHandle persistentData() {
        try {
            // privateLookupIn reaches the non-public persistentData field of Entity;
            // IllegalAccessException is a ReflectiveOperationException, so it is caught too.
            return MethodHandles.privateLookupIn(Entity.class, MethodHandles.lookup())
                .findVarHandle(Entity.class, "persistentData", CompoundTag.class);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    public static class Inkwell extends Item implements IScribeTools, IBindable {
        private final boolean bound;

        public Inkwell(boolean bound) {
            // Bound wells are built with m_41503_(100), unbound ones with 5.
            super(new Item.Properties().m_41503_(bound ? 100 : 5).setNoRepair());
            this.bound = bound;
        }

        public void setInk(ItemStack stack, int ink) {
            // Turns ink into the m_41773_ value, clamped to 0 through getMaxDamage. With max 5,
            // current 1 and ink 2, next is 3 and spent is 2.
            int next = Math.max(0, Math.min(getMaxDamage(stack), getMaxDamage(stack) - ink));
            int spent = Math.max(0, next - stack.m_41773_());
            // An unbound well on the server with the integration on first tries paying 25 LP per
            // ink spent, 50 in that example; if the payment succeeds the value is left alone, so
            // the LP replaces the ink. Refills, where spent is 0, always apply.
            if (bound || spent <= 0 || !IntegrationContent.bloodEnabled()
                || !EffectiveSide.get().isServer() || !pay(stack, spent * 25)) stack.m_41721_(next);
        }

        public boolean m_5812_(ItemStack stack) {
            // True only for a bound well holding no ink.
            return bound && getInk(stack) == 0;
        }

        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean hand) {
            // Runs on every call with no tick interval, so each call may cost 25 LP or 2 health
            // for one step of the m_41773_ value; that 25 matches setInk's per-ink rate.
            if (!bound && !level.f_46443_ && IntegrationContent.bloodEnabled() && stack.m_41768_()
                && entity instanceof Player player && getBinding(stack) != null)
                if (player.m_150110_().f_35937_) stack.m_41721_(0);
                else if (pay(stack, 25)) stack.m_41721_(stack.m_41773_() - 1);
                else if (player.m_21223_() > 6F) {
                    player.m_21153_(player.m_21223_() - 2F);
                    stack.m_41721_(stack.m_41773_() - 1);
                }
        }

        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);
            if (!IntegrationContent.bloodEnabled()) return InteractionResultHolder.m_19098_(stack);
            Binding binding = bind(stack, player);
            // Only an empty bound well held by a ServerPlayer triggers the 10,000 LP draw and the
            // research reward.
            if (bound && getInk(stack) == 0 && player instanceof ServerPlayer server) {
                if (!player.m_150110_().f_35937_) {
                    NetworkHelper.getSoulNetwork(binding).syphonAndDamage(player, new SoulTicket(10_000));
                    // If m_6084_() turns false after the draw, the well neither refills nor grants
                    // points.
                    if (!player.m_6084_()) return InteractionResultHolder.m_19100_(stack);
                }
                // Setting the value to 0 gives full ink, as setInk maps ink equal to the maximum
                // to 0.
                stack.m_41721_(0);
                for (Aspect aspect : TCAspects.catalog().primals())
                    ThaumcraftApiHelper.addResearchPoints(server, thaumcraft.api.aspects.Aspect.wrap(aspect),
                        (short) (4 + player.m_217043_().m_188503_(4)));
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flags) {
            Binding binding = getBinding(stack);
            if (binding != null) tooltip.add(Component.m_237110_("tooltip.bloodmagic.currentOwner",
                binding.getOwnerName()));
        }
    }

    public static final class Rapier extends SwordItem implements IRepairable, IWarpingGear {
        public Rapier() {
            super(RAPIER_TIER, 3, -2.4F, new Item.Properties().m_41497_(Rarity.RARE));
        }

        public int getWarp(ItemStack stack, Player player) {
            return 2;
        }

        /**
         * Effects run only off the m_9236_().f_46443_ side, and the method returns true on both
         * sides.
         */
        public boolean m_7579_(ItemStack stack, LivingEntity victim, LivingEntity attacker) {
            super.m_7579_(stack, victim, attacker);
            if (victim.m_9236_().f_46443_) return true;
            // Scales only the vertical part of m_20184_() by 0.8.
            victim.m_20256_(victim.m_20184_().m_82542_(1D, 0.8D, 1D));
            // Takes 5 from f_19802_ only while it is above 18.
            if (victim.f_19802_ > 18) victim.f_19802_ -= 5;
            if (IntegrationContent.bloodEnabled() && victim instanceof Player target) {
                SoulNetwork network = NetworkHelper.getSoulNetwork(target);
                int lp = network.getCurrentEssence();
                // Drains the larger of 4,000 LP or a quarter of the target's network, never below
                // zero: 10,000 becomes 6,000, 100,000 becomes 75,000 and 3,000 becomes 0.
                network.setCurrentEssence(Math.max(0, lp - Math.max(4_000, lp / 4)));
                // The seal is applied after the drain, so sealApplied records the drained total as
                // the ceiling.
                target.m_7292_(new MobEffectInstance(Content.BLOOD_SEAL.get(), 1200));
            }
            return true;
        }

        public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean hand) {
            // Every 20 ticks of the holder's f_19797_, while m_41768_() holds, the m_41773_ value
            // falls by one.
            if (!level.f_46443_ && holder instanceof LivingEntity && holder.f_19797_ % 20 == 0 && stack.m_41768_())
                stack.m_41721_(stack.m_41773_() - 1);
        }
    }

    public static final class Orb extends ItemBloodOrb implements IWarpingGear {
        public Orb() {
            super(ORB);
        }

        public int getWarp(ItemStack stack, Player player) {
            return 5;
        }

        public Rarity m_41460_(ItemStack stack) {
            return Rarity.EPIC;
        }

        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            // With the integration off it answers with m_19098_ and never reaches the orb's own
            // handling.
            if (!IntegrationContent.bloodEnabled()) return InteractionResultHolder.m_19098_(stack);
            // Binding on the server first means the inherited handling always sees an owned stack.
            if (!level.f_46443_) bind(stack, player);
            return super.m_7203_(level, player, hand);
        }
    }
}
