// Blood Magic stand-in.
package wayoftime.bloodmagic.util.helper;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import wayoftime.bloodmagic.core.data.*;
public class BindableHelper {
	public static void applyBinding(ItemStack stack, Binding binding) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", binding.getOwnerId().toString());
		tag.m_128359_("name", binding.getOwnerName());
		stack.m_41784_().m_128365_("binding", tag);
	}
}
