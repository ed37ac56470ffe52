// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(Level level) {
		super(level);
	}
}
