// Stand-in for the game's PoiType.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {}
