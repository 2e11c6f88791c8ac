/*
 * Registers five rare main-hand enchantments and reads their level off a stack by name.
 */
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
        // Names starting with c, here cluster, consuming and corrupting, get the DIGGER category;
        // educational and greedy get WEAPON.
        for (String name : new String[]{"cluster", "consuming", "corrupting", "educational", "greedy"})
            REGISTER.register(name, () -> new Enchantment(Enchantment.Rarity.RARE, name.startsWith("c")
                    ? EnchantmentCategory.DIGGER : EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});
    }

    private DarkEnchantments() {}

    static int level(String name, ItemStack stack) {
        // The name is resolved in this mod's namespace, so callers pass a bare name such as
        // "greedy", not a full id.
        return EnchantmentHelper.m_44843_(ForgeRegistries.ENCHANTMENTS.getValue(
                ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, name)), stack);
    }
}
