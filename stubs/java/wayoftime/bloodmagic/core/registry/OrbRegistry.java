// Blood Magic stand-in.
package wayoftime.bloodmagic.core.registry;
import com.google.common.collect.*;
import net.minecraft.world.item.*;
public class OrbRegistry {
	public static final Multimap<Integer, ItemStack> tierMap = ArrayListMultimap.create();
}
