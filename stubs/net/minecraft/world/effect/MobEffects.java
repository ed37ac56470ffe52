// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.effect;

/**
 * Each field here is a plain MobEffect, whereas the game's fields are registry holders of effects.
 */
public class MobEffects {
	public static final MobEffect SPEED = new MobEffect("speed");
	public static final MobEffect FIRE_RESISTANCE = new MobEffect("fire_resistance");
	public static final MobEffect STRENGTH = new MobEffect("strength");
	public static final MobEffect REGENERATION = new MobEffect("regeneration");
	public static final MobEffect SLOW_FALLING = new MobEffect("slow_falling");
	public static final MobEffect RESISTANCE = new MobEffect("resistance");
	public static final MobEffect WEAVING = new MobEffect("weaving");
	public static final MobEffect WIND_CHARGED = new MobEffect("wind_charged");
}
