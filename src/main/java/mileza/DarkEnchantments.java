package mileza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class DarkEnchantments {
    public static final DeferredRegister<Enchantment> REGISTER = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ForbiddenMagic.ID);

    static {
        for (String name : new String[]{"cluster", "consuming", "corrupting"}) add(name, EnchantmentCategory.DIGGER);
        for (String name : new String[]{"educational", "greedy"}) add(name, EnchantmentCategory.WEAPON);
    }

    private DarkEnchantments() {}

    private static void add(String name, EnchantmentCategory category) {
        REGISTER.register(name, () -> new Enchantment(Enchantment.Rarity.RARE, category, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});
    }

    static int level(String name, ItemStack stack) {
        return EnchantmentHelper.m_44843_(ForgeRegistries.ENCHANTMENTS.getValue(
                ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, name)), stack);
    }
}
