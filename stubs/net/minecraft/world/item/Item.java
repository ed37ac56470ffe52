// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.item;

public class Item {
	private final String id;

	public Item(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
