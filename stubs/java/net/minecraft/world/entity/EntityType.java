// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class EntityType<T extends Entity> {
	public static final EntityType<?> f_20532_ = add("player", false), f_20565_ = add("ender_dragon", true), f_20496_ = add("wither", true);
	final boolean fireImmune;
	static {
		for (String id : "item silverfish piglin villager cow zombie skeleton creeper enderman".split(" ")) add(id, false);
		for (String id : "zombified_piglin wither_skeleton blaze".split(" ")) add(id, true);
	}
	private EntityType(boolean fireImmune) { this.fireImmune = fireImmune; }
	private static EntityType<?> add(String id, boolean fireImmune) { return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(fireImmune)); }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.contains(ForgeRegistries.ENTITY_TYPES.getKey(this)); }
	public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
		/**
		 * Drops the factory and category, unlike Minecraft, whose built type keeps them to create
		 * entities.
		 */
		public EntityType<T> m_20712_(String id) { return new EntityType<>(false); }
	}
}
