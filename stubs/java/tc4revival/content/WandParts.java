// Thaumcraft stand-in.
package tc4revival.content;
import java.util.*;
import net.minecraft.nbt.*;
import thaumcraft.api.wands.*;
public class WandParts {
	private static final Map<String, WandRod> RODS = new HashMap<>();
	private static final Map<String, WandCap> CAPS = new HashMap<>();
	private static final WandRod WOOD = registerRod("thaumcraft:wood", 25, false);
	private static final WandCap IRON = registerCap("thaumcraft:iron");
	public static WandRod registerRod(String tag, int capacity, boolean staff) {
		RODS.put(tag, new WandRod(tag, capacity, staff));
		return RODS.get(tag);
	}
	public static WandCap registerCap(String tag) {
		CAPS.put(tag, new WandCap(tag));
		return CAPS.get(tag);
	}
	public static WandRod rod(CompoundTag tag) { return tag == null ? WOOD : RODS.getOrDefault(tag.m_128461_("rod"), WOOD); }
	public static WandCap cap(CompoundTag tag) { return tag == null ? IRON : CAPS.getOrDefault(tag.m_128461_("cap"), IRON); }
	public static class WandCap {
		public final String tag;
		WandCap(String tag) { this.tag = tag; }
	}
}
