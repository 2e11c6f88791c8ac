/*
 * Tells whether a block state's block has a thaumcraft id starting with taint, such as
 * thaumcraft:taint_crust.
 */
package mileza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

final class TaintTools {
    private TaintTools() {}

    static boolean isTaint(BlockState state) {
        // An unregistered block gives a null id and counts as not taint.
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        return id != null && id.m_135827_().equals("thaumcraft") && id.m_135815_().startsWith("taint");
    }
}
