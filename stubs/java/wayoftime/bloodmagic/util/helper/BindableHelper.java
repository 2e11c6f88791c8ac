// Blood Magic stand-in.
package wayoftime.bloodmagic.util.helper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import wayoftime.bloodmagic.core.data.Binding;

public class BindableHelper {
	public static void applyBinding(ItemStack stack, Binding binding) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", binding.getOwnerId().toString());
		tag.m_128359_("name", binding.getOwnerName());
		stack.m_41784_().m_128365_("binding", tag);
	}
}
