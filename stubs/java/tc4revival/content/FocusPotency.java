// Thaumcraft stand-in.
package tc4revival.content;
import net.minecraft.util.*;
public class FocusPotency {
	public static int discrete(float potency, RandomSource random) {
		int whole = (int) Math.floor(potency);
		return whole + (random.m_188501_() < potency - whole ? 1 : 0);
	}
}
