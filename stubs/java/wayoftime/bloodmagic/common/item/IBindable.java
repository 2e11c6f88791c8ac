// Blood Magic stand-in.
package wayoftime.bloodmagic.common.item;
import net.minecraft.world.item.*;
import wayoftime.bloodmagic.core.data.*;
public interface IBindable {
	default Binding getBinding(ItemStack stack) { return Binding.fromStack(stack); }
}
