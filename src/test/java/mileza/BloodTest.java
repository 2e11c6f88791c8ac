package mileza;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import mileza.compat.BloodIntegration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.TCItems;

import thaumcraft.api.IScribeTools;
import thaumcraft.api.ThaumcraftApi;

import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.core.data.SoulTicket;
import wayoftime.bloodmagic.core.registry.OrbRegistry;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

class BloodTest {
    @Test
    void bloodIntegrationRunsWithBloodMagicLoaded() throws Exception {
        MinecraftServer server = Fixture.start("bloodmagic", "bloodVis = 2");
        ServerPlayer player = Host.join(server, "Alex"), target = Host.join(server, "Steve");
        SoulNetwork network = NetworkHelper.getSoulNetwork(player), targetNetwork = NetworkHelper.getSoulNetwork(target);
        assertEquals(1, OrbRegistry.tierMap.get(5).size());
        assertEquals(2, ThaumcraftApi.getWarp(ResourceLocation.parse("forbidden_magic:blood_rapier")));

        ItemStack wand = new ItemStack(TCItems.WAND.get());
        wand.m_41784_().m_128359_("rod", "forbidden_magic:blood");
        wand.m_41784_().m_128359_("cap", "forbidden_magic:alchemical");
        CastingWandItem wandItem = TCItems.WAND.get();
        network.setCurrentEssence(550);
        wandItem.m_6883_(wand, server.overworld, player, 0, true);
        // 100 vis a primal at 2 - 1 LP: five primals paid, the sixth cost 3 health and ended the cycle.
        assertEquals(50, network.getCurrentEssence());
        assertEquals(17F, player.m_21223_());
        assertEquals(100, wandItem.vis(wand, TCAspects.catalog().primals().get(5)));
        assertEquals("Alex", BloodIntegration.bind(wand, target).getOwnerName());

        player.m_8061_(EquipmentSlot.MAINHAND, wand);
        Monster crawler = new Monster(ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse("thaumcraft:taint_crawler")), server.overworld);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(crawler, new DamageSource("player", player, player), 1F));
        assertEquals(2, crawler.m_21124_(MobEffects.f_19613_).m_19564_());

        targetNetwork.setCurrentEssence(20_000);
        ItemStack rapier = new ItemStack(Content.item("blood_rapier"));
        rapier.m_41720_().m_7579_(rapier, target, player);
        assertEquals(15_000, targetNetwork.getCurrentEssence());
        assertEquals(0, targetNetwork.add(new SoulTicket(500), 100_000));
        targetNetwork.setCurrentEssence(18_000);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, target));
        assertEquals(15_000, targetNetwork.getCurrentEssence());
        target.m_21195_(Content.BLOOD_SEAL.get());
        assertEquals(500, targetNetwork.add(new SoulTicket(500), 100_000));

        ItemStack well = new ItemStack(Content.item("bloodwell"));
        BloodIntegration.bind(well, player);
        ((IScribeTools) well.m_41720_()).setInk(well, 3);
        assertEquals(0, network.getCurrentEssence());
        assertEquals(5, ((IScribeTools) well.m_41720_()).getInk(well));
        ((IScribeTools) well.m_41720_()).setInk(well, 3);
        assertEquals(3, ((IScribeTools) well.m_41720_()).getInk(well));

        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.item("eldritch_orb")));
        player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(server.overworld, player, InteractionHand.MAIN_HAND);
        assertEquals(200, network.getCurrentEssence());
    }
}
