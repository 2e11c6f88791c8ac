// Forge stand-in.
package net.minecraftforge.registries;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.loot.*;
public class ForgeRegistries {
	/**
	 * These registries start empty, so vanilla entries, air included, are absent, and unknown ids
	 * give null until something registers the default, unlike Forge.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>("block", "air");
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>("item", "air");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>("mob_effect", null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>("enchantment", null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>("entity_type", null);
	public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = new IForgeRegistry<>("villager_profession", null);
	public static final IForgeRegistry<PoiType> POI_TYPES = new IForgeRegistry<>("point_of_interest_type", null);
	public static final IForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
			new IForgeRegistry<>("forge:global_loot_modifier_serializers", null);
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>("creative_mode_tab", null);
	public static class Keys {
		public static final ResourceLocation GLOBAL_LOOT_MODIFIER_SERIALIZERS = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.key;
	}
}
