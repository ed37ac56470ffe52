/*
 * Tests the spawn scaling procedure by driving it through a real event bus and a stub level, then
 * reading the gear and effects left on the spawned entities. Field initializers build the bus,
 * server, level and a player at the origin before the constructor registers the procedure, so that
 * player's own join reaches no handler. Each test first awards advancements to that player and
 * then spawns entities through join or zombies(). The held, assertArmour and assertEffects helpers
 * reduce what the entities carry to sets of item or effect names and compare those sets.
 */
package net.mcreator.mobscalingtwo.procedures;

import static java.util.stream.Collectors.toSet;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

// Runs the procedure as the host joins it: registered on a real event bus, called as entities join
// a level. The rolls are not seeded, so 200 zombies spawn wherever a roll matters, and the tests
// check which outcomes show up rather than how often.
class SpawnScalingProcedureTest {
	/**
	 * Maps each armour slot to its item-name suffix; assertArmour joins a material to it, so
	 * "iron" with CHEST gives "iron_chestplate".
	 */
	private static final Map<EquipmentSlot, String> ARMOUR = Map.of(EquipmentSlot.HEAD, "helmet", EquipmentSlot.CHEST, "chestplate", EquipmentSlot.LEGS, "leggings", EquipmentSlot.FEET,
			"boots");
	private final IEventBus bus = BusBuilder.builder().build();
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = new ServerLevel(server);
	/**
	 * This runs before the constructor body, so the player's join event is posted while nothing is
	 * subscribed and the player itself is never scaled; at the origin it stands 5 blocks from the
	 * (3, 0, 4) spawn point.
	 */
	private final ServerPlayer player = join(new ServerPlayer(level), 0, 0, 0);

	/**
	 * JUnit builds a new instance per test by default, so every test starts with its own bus,
	 * level and a player holding no advancements.
	 */
	SpawnScalingProcedureTest() {
		bus.register(SpawnScalingProcedure.class);
	}

	private <T extends Entity> T join(T entity, double x, double y, double z) {
		// The position is set before posting, so the handler already sees where the entity will
		// stand.
		entity.setPos(x, y, z);
		// Posting comes before addFreshEntity, so while the event is handled the joining entity is
		// not yet in the level's list, though every entity joined earlier is.
		bus.post(new EntityJoinLevelEvent(entity, level));
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * Awards add up on the one player, so a test can award more between spawns.
	 */
	private void award(String... advancements) {
		for (String id : advancements)
			player.getAdvancements().award(server.getAdvancements().get(ResourceLocation.parse("minecraft:" + id)), "done");
	}

	private List<Zombie> zombies() {
		// All 200 zombies are joined in order when toList runs, each at (3, 0, 4).
		return Stream.generate(() -> join(new Zombie(level), 3, 0, 4)).limit(200).toList();
	}

	private static Set<String> held(List<? extends LivingEntity> entities, EquipmentSlot slot) {
		// Collected into a set, so duplicates collapse; an empty slot reads "air" because
		// getItemBySlot falls back to ItemStack.EMPTY.
		return entities.stream().map(entity -> entity.getItemBySlot(slot).getItem().toString()).collect(toSet());
	}

	// Each armour slot holds, across the zombies, exactly the given materials.
	private static void assertArmour(List<Zombie> zombies, String... materials) {
		// The sets must match exactly, and "air" is never expected, so every zombie must wear a
		// piece in all four slots and each listed material must appear at least once among the
		// 200.
		ARMOUR.forEach((slot, piece) -> assertEquals(Stream.of(materials).map(material -> material + "_" + piece).collect(toSet()), held(zombies, slot), slot.name()));
	}

	// Every entity has exactly these effects, infinite and at level I.
	private static void assertEffects(List<? extends LivingEntity> entities, MobEffect... effects) {
		for (LivingEntity entity : entities) {
			// Set equality, so calling with no effects asserts the entity has none at all.
			assertEquals(Set.of(effects), entity.getActiveEffects().stream().map(MobEffectInstance::getEffect).collect(toSet()));
			// In the stub INFINITE_DURATION is -1, and amplifier 0 is level I.
			entity.getActiveEffects().forEach(effect -> assertTrue(effect.getDuration() == MobEffectInstance.INFINITE_DURATION && effect.getAmplifier() == 0));
		}
	}

	@Test
	void smeltIronGivesLeatherArmourAndSometimesAWoodenSword() {
		award("story/smelt_iron");
		List<Zombie> zombies = zombies();
		assertArmour(zombies, "leather");
		// Both outcomes must show up among the 200: some zombies empty-handed and at least one
		// with a wooden sword.
		assertEquals(Set.of("air", "wooden_sword"), held(zombies, EquipmentSlot.MAINHAND));
		assertEffects(zombies);
	}

	@Test
	void mineDiamondAddsEffectsChainmailAndAStoneSword() {
		award("story/smelt_iron", "story/mine_diamond");
		List<Zombie> zombies = zombies();
		assertEffects(zombies, SPEED, FIRE_RESISTANCE, STRENGTH);
		assertArmour(zombies, "leather", "chainmail");
		assertEquals(Set.of("air", "wooden_sword", "stone_sword"), held(zombies, EquipmentSlot.MAINHAND));
	}

	@Test
	void netherRootAddsRegenerationIronArmourAndAnIronSword() {
		award("story/smelt_iron", "story/mine_diamond", "nether/root");
		List<Zombie> zombies = zombies();
		assertEffects(zombies, SPEED, FIRE_RESISTANCE, STRENGTH, REGENERATION);
		assertArmour(zombies, "leather", "chainmail", "iron");
		assertEquals(Set.of("air", "wooden_sword", "stone_sword", "iron_sword"), held(zombies, EquipmentSlot.MAINHAND));
	}

	@Test
	void totemOfUndyingSometimesFillsTheOffHand() {
		award("adventure/totem_of_undying");
		List<Zombie> zombies = zombies();
		// Only the totem advancement is awarded here, so nothing is checked about armour or
		// effects.
		assertEquals(Set.of("air", "totem_of_undying"), held(zombies, EquipmentSlot.OFFHAND));
	}

	@ParameterizedTest
	@ValueSource(strings = {"story/follow_ender_eye", "nether/summon_wither"})
	void eitherEndgameAdvancementAddsEffectsAndDiamondGear(String advancement) {
		// Each advancement in the value source runs as a separate test on a fresh instance, so
		// either one alone on top of the first three must give the full endgame set.
		award("story/smelt_iron", "story/mine_diamond", "nether/root", advancement);
		List<Zombie> zombies = zombies();
		assertEffects(zombies, SPEED, FIRE_RESISTANCE, STRENGTH, REGENERATION, SLOW_FALLING, RESISTANCE, WEAVING);
		assertArmour(zombies, "leather", "chainmail", "iron", "diamond");
		assertEquals(Set.of("air", "wooden_sword", "stone_sword", "iron_sword", "diamond_sword"), held(zombies, EquipmentSlot.MAINHAND));
	}

	@Test
	void netheriteAndWindChargedNeedBothKillDragonAndSummonWither() {
		// With kill_dragon but no summon_wither, this first batch gets no endgame effects at all.
		award("story/smelt_iron", "story/mine_diamond", "nether/root", "end/kill_dragon");
		assertEffects(zombies(), SPEED, FIRE_RESISTANCE, STRENGTH, REGENERATION);
		// The same player now holds both, so the second batch gets every effect, including
		// WIND_CHARGED.
		award("nether/summon_wither");
		List<Zombie> zombies = zombies();
		assertEffects(zombies, SPEED, FIRE_RESISTANCE, STRENGTH, REGENERATION, SLOW_FALLING, RESISTANCE, WEAVING, WIND_CHARGED);
		assertArmour(zombies, "leather", "chainmail", "iron", "diamond", "netherite");
		assertEquals(Set.of("air", "wooden_sword", "stone_sword", "iron_sword", "diamond_sword", "netherite_sword"), held(zombies, EquipmentSlot.MAINHAND));
	}

	@Test
	void leavesAloneNonMonstersMonstersFarFromPlayersAndThoseWhoseNearestPlayerHasNothing() {
		award("story/smelt_iron", "story/mine_diamond");
		// 600 blocks from the only player so far.
		Zombie far = join(new Zombie(level), 600, 0, 0);
		// Joins after registration, so it goes through the handler, but it is a player rather than
		// a monster; it has no advancements.
		ServerPlayer novice = join(new ServerPlayer(level), 40, 0, 0);
		// 5 blocks from the novice but 45 from the awarded player, so its nearest player has
		// nothing.
		Zombie nearNovice = join(new Zombie(level), 45, 0, 0);
		assertEquals(Set.of("air"), held(List.of(novice, far, nearNovice), EquipmentSlot.HEAD));
		assertEffects(List.of(novice, far, nearNovice));
	}

	@Test
	void aMonsterLoadedAgainFromDiskIsNotScaledAgain() {
		// Joins before any award, so it starts with an empty head slot.
		Zombie zombie = join(new Zombie(level), 3, 0, 4);
		award("story/smelt_iron");
		// Reposted directly with loadedFromDisk true, without adding it to the level a second
		// time; the helmet slot must stay empty although an advancement is now held.
		bus.post(new EntityJoinLevelEvent(zombie, level, true));
		assertEquals(Set.of("air"), held(List.of(zombie), EquipmentSlot.HEAD));
	}

	@Test
	void keepsGearThatNoTierAccepts() {
		award("story/smelt_iron", "story/mine_diamond", "nether/root", "story/follow_ender_eye", "end/kill_dragon", "nether/summon_wither");
		Zombie zombie = new Zombie(level);
		// Set before the join, with every tier awarded, and it must still be there afterwards.
		zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(new Item("golden_helmet")));
		join(zombie, 3, 0, 4);
		assertEquals(Set.of("golden_helmet"), held(List.of(zombie), EquipmentSlot.HEAD));
	}

	@Test
	void executeWithoutAnEventScalesAroundTheGivenPosition() {
		award("story/smelt_iron");
		Zombie zombie = new Zombie(level);
		zombie.setPos(600, 0, 0);
		// The zombie itself stands at 600, yet the given (3, 0, 4), 5 blocks from the player, is
		// what decides the scaling.
		SpawnScalingProcedure.execute(level, 3, 0, 4, zombie);
		assertArmour(List.of(zombie), "leather");
		// A null entity must be tolerated.
		assertDoesNotThrow(() -> SpawnScalingProcedure.execute(level, 3, 0, 4, null));
	}
}
