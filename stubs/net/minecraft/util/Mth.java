// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.util;

public class Mth {
	// A whole number from min to max, both included.
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
