// Curios stand-in.
package top.theillusivec4.curios.api;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
public class CuriosApi {
	private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();
	public static LazyOptional<Inventory> getCuriosInventory(LivingEntity entity) {
		// Every entity gets an inventory here; Curios gives an empty optional without its
		// capability.
		return LazyOptional.of(() -> INVENTORIES.computeIfAbsent(entity, key -> new Inventory()));
	}
	public static class Inventory {
		private Map<String, ItemStack> slots = new LinkedHashMap<>();
		public void setEquippedCurio(String identifier, int index, ItemStack stack) { slots.put(identifier + index, stack); }
		public Optional<SlotResult> findFirstCurio(Item item) {
			return slots.entrySet().stream().filter(slot -> slot.getValue().m_150930_(item)).findFirst().map(slot -> new SlotResult(slot.getKey(), slot.getValue()));
		}
	}
}
