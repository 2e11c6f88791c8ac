// Thaumcraft stand-in.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;
public class TCItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thaumcraft");
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "thaumcraft");
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thaumcraft");
	public static final RegistryObject<Item> PRIMORDIAL_PEARL = item("primordial_pearl"), PRIMAL_CHARM = item("primal_charm");
	public static final RegistryObject<CastingWandItem> WAND = ITEMS.register("casting_wand", CastingWandItem::new);
	static {
		for (String id : "air_shard fire_shard iron_cluster gold_cluster".split(" ")) item(id);
		BLOCKS.register("taint_crust", () -> new Block(2F));
		BLOCKS.register("air_infused_stone", () -> new Block(1.5F));
		ENTITIES.register("taint_crawler", () -> EntityType.Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20712_("taint_crawler"));
	}
	private static RegistryObject<Item> item(String id) { return ITEMS.register(id, () -> new Item(new Item.Properties())); }
}
