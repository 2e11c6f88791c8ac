// Minecraft stand-in.
package net.minecraft.util;
import java.util.*;
public class RandomSource {
	private Random random;
	public RandomSource(long seed) { random = new Random(seed); }
	public static RandomSource m_216327_() { return new RandomSource(new Random().nextLong()); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public boolean m_188499_() { return random.nextBoolean(); }
	public float m_188501_() { return random.nextFloat(); }
}
