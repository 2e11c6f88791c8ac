// Stand-in for the game's LootContextParamSets (the stand-in checks no parameter set).
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
	public static final LootContextParamSets f_81415_ = new LootContextParamSets();
}
