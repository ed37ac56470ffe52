// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
