// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
