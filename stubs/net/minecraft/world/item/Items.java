// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.world.item;

/**
 * Each field is a bare named Item made on class load, whereas the game registers every item with
 * its properties.
 */
public class Items {
	public static final Item AIR = new Item("air");
	public static final Item LEATHER_HELMET = new Item("leather_helmet");
	public static final Item LEATHER_CHESTPLATE = new Item("leather_chestplate");
	public static final Item LEATHER_LEGGINGS = new Item("leather_leggings");
	public static final Item LEATHER_BOOTS = new Item("leather_boots");
	public static final Item CHAINMAIL_HELMET = new Item("chainmail_helmet");
	public static final Item CHAINMAIL_CHESTPLATE = new Item("chainmail_chestplate");
	public static final Item CHAINMAIL_LEGGINGS = new Item("chainmail_leggings");
	public static final Item CHAINMAIL_BOOTS = new Item("chainmail_boots");
	public static final Item IRON_HELMET = new Item("iron_helmet");
	public static final Item IRON_CHESTPLATE = new Item("iron_chestplate");
	public static final Item IRON_LEGGINGS = new Item("iron_leggings");
	public static final Item IRON_BOOTS = new Item("iron_boots");
	public static final Item DIAMOND_HELMET = new Item("diamond_helmet");
	public static final Item DIAMOND_CHESTPLATE = new Item("diamond_chestplate");
	public static final Item DIAMOND_LEGGINGS = new Item("diamond_leggings");
	public static final Item DIAMOND_BOOTS = new Item("diamond_boots");
	public static final Item NETHERITE_HELMET = new Item("netherite_helmet");
	public static final Item NETHERITE_CHESTPLATE = new Item("netherite_chestplate");
	public static final Item NETHERITE_LEGGINGS = new Item("netherite_leggings");
	public static final Item NETHERITE_BOOTS = new Item("netherite_boots");
	public static final Item WOODEN_SWORD = new Item("wooden_sword");
	public static final Item STONE_SWORD = new Item("stone_sword");
	public static final Item IRON_SWORD = new Item("iron_sword");
	public static final Item DIAMOND_SWORD = new Item("diamond_sword");
	public static final Item NETHERITE_SWORD = new Item("netherite_sword");
	public static final Item TOTEM_OF_UNDYING = new Item("totem_of_undying");
}
