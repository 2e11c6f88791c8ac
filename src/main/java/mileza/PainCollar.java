/*
 * Adds amount to the count stored under aspect.tag() in the collar stack's "aspects" compound,
 * then writes that compound back to the stack.
 */
package mileza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import tc4revival.aspect.Aspect;

final class PainCollar {
    private PainCollar() {}

    static void add(ItemStack collar, Aspect aspect, int amount) {
        CompoundTag aspects = collar.m_41784_().m_128469_("aspects");
        aspects.m_128405_(aspect.tag(), aspects.m_128451_(aspect.tag()) + amount);
        collar.m_41784_().m_128365_("aspects", aspects);
    }
}
