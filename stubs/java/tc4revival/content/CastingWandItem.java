// Thaumcraft stand-in.
package tc4revival.content;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import tc4revival.aspect.*;
import thaumcraft.api.wands.*;
public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Item.Properties()); }
	public int capacity(ItemStack stack) { return WandParts.rod(stack.m_41783_()).capacity; }
	public int vis(ItemStack stack, Aspect aspect) { return stack.m_41784_().m_128469_("vis").m_128451_(aspect.tag()); }
	public int addVis(ItemStack stack, Aspect aspect, int amount, boolean simulate, boolean clamp) {
		int now = vis(stack, aspect);
		int next = clamp ? Math.min(capacity(stack), now + amount) : now + amount;
		if (!simulate) {
			CompoundTag vis = stack.m_41784_().m_128469_("vis");
			vis.m_128405_(aspect.tag(), next);
			stack.m_41784_().m_128365_("vis", vis);
		}
		return now + amount - next;
	}
	public float focusPotency(ItemStack stack, Player player) { return stack.m_41784_().m_128469_("focus").m_128457_("potency"); }
	public int focusUpgrade(ItemStack stack, FocusUpgrade upgrade) { return stack.m_41784_().m_128469_("focus").m_128469_("upgrades").m_128451_(upgrade.name().toLowerCase()); }
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		if (entity instanceof Player player) WandRod.update(WandParts.rod(stack.m_41783_()).tag, stack, player);
	}
}
