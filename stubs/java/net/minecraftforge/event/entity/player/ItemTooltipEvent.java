// Forge stand-in.
package net.minecraftforge.event.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
/**
 * Holds no tooltip flags, unlike Forge's event with getFlags.
 */
public record ItemTooltipEvent(ItemStack getItemStack, Player getEntity, List<Component> getToolTip) implements Event {}
