// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.entity.player;

public class Inventory {
	// The game marks the inventory to be saved and sent to the client; nothing here keeps or sends it.
	public void setChanged() {
	}
}
