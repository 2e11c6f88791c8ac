// Blood Magic stand-in.
package wayoftime.bloodmagic.common.item;

import net.minecraft.world.item.ItemStack;
import wayoftime.bloodmagic.core.data.Binding;

public interface IBindable {
	default Binding getBinding(ItemStack stack) { return Binding.fromStack(stack); }
}
