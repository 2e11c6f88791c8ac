// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;
public class LootContextParamSets {
	public static final LootContextParamSets f_81415_ = new LootContextParamSets();
}
