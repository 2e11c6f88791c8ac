// Blood Magic stand-in.
package wayoftime.bloodmagic.common.item;
import java.util.function.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.core.data.*;
import wayoftime.bloodmagic.util.helper.*;
public class ItemBloodOrb extends Item implements IBindable {
	private Supplier<BloodOrb> orb;
	public ItemBloodOrb(Supplier<BloodOrb> orb) {
		super(new Item.Properties());
		this.orb = orb;
	}
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		Binding binding = getBinding(stack);
		if (level.f_46443_ || binding == null) return InteractionResultHolder.m_19100_(stack);
		if (!player.m_150110_().f_35937_) player.m_6469_(player.m_269291_().m_269341_(), 1F);
		NetworkHelper.getSoulNetwork(binding).add(new SoulTicket(200), orb.get().getCapacity());
		return InteractionResultHolder.m_19090_(stack);
	}
}
