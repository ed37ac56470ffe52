// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block AIR = new Block(Items.AIR);
}
