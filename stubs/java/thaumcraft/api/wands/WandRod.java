// Thaumcraft stand-in.
package thaumcraft.api.wands;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class WandRod {
	private static final Map<String, List<BiConsumer<ItemStack, Player>>> UPDATES = new HashMap<>();
	public final String tag;
	public final int capacity;
	private boolean staff;
	public WandRod(String tag, int capacity, boolean staff) {
		this.tag = tag;
		this.capacity = capacity;
		this.staff = staff;
	}
	public boolean staff() { return staff; }
	public static void registerUpdate(String rod, BiConsumer<ItemStack, Player> hook) { UPDATES.computeIfAbsent(rod, key -> new ArrayList<>()).add(hook); }
	public static void update(String rod, ItemStack stack, Player player) { UPDATES.getOrDefault(rod, List.of()).forEach(hook -> hook.accept(stack, player)); }
}
