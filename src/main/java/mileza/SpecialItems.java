/*
 * Holds the mob crystal item, whose stack tag may carry a mob id as a string under "mob".
 */
package mileza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

final class SpecialItems {
    private SpecialItems() {}

    static final class MobCrystal extends Item {
        MobCrystal() {
            super(new Item.Properties());
        }

        static ResourceLocation mob(ItemStack stack) {
            CompoundTag tag = stack.m_41783_();
            // Null when the stack has no tag or no "mob" key, or when m_135820_ returns null for
            // the stored string.
            return tag == null || !tag.m_128441_("mob") ? null : ResourceLocation.m_135820_(tag.m_128461_("mob"));
        }
    }
}
