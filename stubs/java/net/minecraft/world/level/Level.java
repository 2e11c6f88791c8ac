// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
public class Level {
	public static final ResourceLocation f_46428_ = new ResourceLocation("overworld"), f_46429_ = new ResourceLocation("the_nether");
	public final boolean f_46443_;
	public RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<Entity> entities = new ArrayList<>();
	private ResourceLocation dimension;
	private ResourceLocation biome;
	public Level(ResourceLocation dimension, boolean client, ResourceLocation biome) {
		this.dimension = dimension;
		this.f_46443_ = client;
		this.biome = biome;
	}
	public ResourceLocation m_46472_() { return dimension; }
	public Holder<Biome> m_204166_(BlockPos pos) { return new Holder<>(biome); }
	/**
	 * Adds the entity before posting the event and ignores cancellation, always returning true,
	 * while Forge does not add a cancelled entity.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false));
		return true;
	}
}
