// Blood Magic stand-in.
package wayoftime.bloodmagic.core.data;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public record Binding(UUID getOwnerId, String getOwnerName) {
	public static Binding fromStack(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag == null || !tag.m_128441_("binding")) return null;
		CompoundTag binding = tag.m_128469_("binding");
		return new Binding(UUID.fromString(binding.m_128461_("id")), binding.m_128461_("name"));
	}
}
