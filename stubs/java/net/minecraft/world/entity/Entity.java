// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Entity {
	private EntityType<?> type;
	private Level level;
	private CompoundTag persistentData;
	private Vec3 motion = new Vec3(0, 0, 0);
	protected UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public int f_19797_, f_19802_;
	public RandomSource f_19796_ = RandomSource.m_216327_();
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public Level m_9236_() { return level; }
	public EntityType<?> m_6095_() { return type; }
	public UUID m_20148_() { return uuid; }
	public RandomSource m_217043_() { return f_19796_; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	/**
	 * Casting truncates toward zero, so an x of -0.5 gives 0, where Minecraft floors it to -1.
	 */
	public BlockPos m_20183_() { return new BlockPos((int) x, (int) y, (int) z); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public boolean m_5825_() { return type.fireImmune; }
	/**
	 * Always true here; Minecraft reports false once the entity is removed.
	 */
	public boolean m_6084_() { return true; }
	public DamageSource.Sources m_269291_() { return new DamageSource.Sources(); }
	public CompoundTag getPersistentData() {
		if (persistentData == null) persistentData = new CompoundTag();
		return persistentData;
	}
	public ItemEntity m_19998_(Item item) {
		ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item));
		level.m_7967_(drop);
		return drop;
	}
}
