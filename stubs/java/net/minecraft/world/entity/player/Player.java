// Minecraft stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
	private GameProfile profile;
	private Inventory inventory = new Inventory();
	private Abilities abilities = new Abilities();
	private FoodData food = new FoodData();
	public Player(Level level, GameProfile profile) { super(EntityType.f_20532_, level); this.profile = profile; uuid = profile.getId(); }
	public GameProfile m_36316_() { return profile; }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public FoodData m_36324_() { return food; }
	public ItemEntity m_36176_(ItemStack stack, boolean trace) {
		ItemEntity item = new ItemEntity(m_9236_(), x, y, z, stack);
		m_9236_().m_7967_(item);
		return item;
	}
	public static class Inventory implements Container {
		/**
		 * Holds only the 36 main slots, so the size is 36, while Minecraft's inventory also counts
		 * armor and offhand, giving 41.
		 */
		public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
		public int m_6643_() { return f_35974_.size(); }
		public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
		public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
	}
	public static class Abilities { public boolean f_35937_; }
	public static class FoodData {
		public int f_38696_ = 20;
		public void m_38707_(int food, float saturation) { f_38696_ = Math.min(f_38696_ + food, 20); }
	}
}
