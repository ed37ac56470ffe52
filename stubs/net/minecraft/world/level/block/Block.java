// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item;

	public Block(Item item) {
		this.item = item;
	}

	public Item asItem() {
		return item;
	}
}
