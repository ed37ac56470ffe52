/*
 * Equips and buffs hostile mobs when they first join a level, scaled by the advancements of the
 * nearest player. A NeoForge event handler passes each join to execute. For a Monster, execute
 * runs six tiers in a fixed order. Each tier looks up the nearest player within a 999-block cube
 * and checks one vanilla advancement, or two, on that server player. It then adds effects that
 * never end, and most tiers also swap armour and the main-hand sword for the next material by
 * random roll. Later tiers test the items an earlier tier just placed, so one spawn can climb
 * several tiers at once, and no state is kept between calls.
 */
package net.mcreator.mobscalingtwo.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class SpawnScalingProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Runs for every entity that joins a level, on either side, except one loaded again from
		// disk: it was scaled when it first spawned. The entity's own position is the centre of
		// every player search below.
		if (event.loadedFromDisk())
			return;
		execute(event, event.getLevel(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Lets code that has no event object run the same scaling on any entity; the coordinates given
	 * are the centre of the player search and need not be the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	// Upgrades a spawning monster's gear and effects based on the advancements the nearest player has completed.
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is ignored, since the public overload passes its argument on unchecked.
		if (entity == null)
			return;
		// Only Monster instances are scaled; animals, players, items and other entities go through
		// untouched.
		if (entity instanceof Monster) {
			// Range 999 is the side of the search cube, so players up to 499.5 blocks away on each
			// axis from the given position count. Only the nearest one is used: if that player
			// lacks the advancement, the mob gets nothing from this tier, even when another player
			// in range has it. With no player in range the search gives null, which fails the
			// ServerPlayer test.
			Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 999);
			// Advancement progress is read through ServerPlayer, and the level must be a
			// ServerLevel to look the advancement up in the server's advancement list, so a tier
			// acts only when both tests pass.
			if (_ent instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level)
				if (_player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:story/smelt_iron"))).isDone()) {
					// An empty slot holds a stack whose item is air, so this matches an empty head
					// slot only; a mob that spawned with any helmet keeps it. The chest, legs and
					// feet checks below follow the same rule.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.LEATHER_HELMET));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.LEATHER_CHESTPLATE));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.LEATHER_LEGGINGS));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.LEATHER_BOOTS));
					}
					// Mth.nextInt includes both bounds, so 1..2 gives 1 half the time. An empty
					// main hand gets a wooden sword with chance 1/2, and a held item is never
					// replaced in this tier.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) && (Mth.nextInt(RandomSource.create(), 1, 2) == 1)) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WOODEN_SWORD));
							if (_entity instanceof Player _player2)
								_player2.getInventory().setChanged();
						}
					}
				}
			// The tiers run in turn on the same mob, and each reads the slots as earlier tiers
			// left them, so the leather just given above is what this tier can turn into
			// chainmail.
			Entity _ent2 = findEntityInWorldRange(world, Player.class, x, y, z, 999);
			if (_ent2 instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level)
				if (_player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:story/mine_diamond"))).isDone()) {
					// Each effect lasts for ever, and amplifier 0 is level I.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, MobEffectInstance.INFINITE_DURATION, 0));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, MobEffectInstance.INFINITE_DURATION, 0));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, MobEffectInstance.INFINITE_DURATION, 0));
					// nextInt(1, 3) >= 2 passes for 2 or 3, a chance of 2/3 per piece. Only
					// leather qualifies, so an empty slot or any other helmet is left as it is.
					// Each roll builds a new RandomSource, so the four armour rolls are
					// independent of each other.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.LEATHER_HELMET)
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CHAINMAIL_HELMET));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.LEATHER_CHESTPLATE)
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.LEATHER_LEGGINGS)
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.CHAINMAIL_LEGGINGS));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.LEATHER_BOOTS)
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.CHAINMAIL_BOOTS));
					}
					// An empty hand or a wooden sword becomes a stone sword with chance 1/2. When
					// the first tier also applied, an empty hand is armed after this tier with
					// chance 1/2 + 1/2 × 1/2 = 3/4.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.WOODEN_SWORD))
							&& (Mth.nextInt(RandomSource.create(), 1, 2) == 1)) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STONE_SWORD));
							if (_entity instanceof Player _player2)
								_player2.getInventory().setChanged();
						}
					}
				}
			Entity _ent3 = findEntityInWorldRange(world, Player.class, x, y, z, 999);
			if (_ent3 instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level)
				if (_player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:nether/root"))).isDone()) {
					// Regeneration is added on top of whatever effects the earlier tiers gave;
					// each tier adds only its own set.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, MobEffectInstance.INFINITE_DURATION, 0));
					// Leather or chainmail turns to iron with chance 2/3 per piece, so a slot
					// still in leather from the previous tier gets another roll here. Traced from
					// an empty slot with all three tiers passed: leather, then chainmail with 2/3,
					// then iron with 2/3 whatever the earlier roll gave.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.LEATHER_HELMET)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_HELMET))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.LEATHER_CHESTPLATE)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_CHESTPLATE))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.LEATHER_LEGGINGS)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_LEGGINGS))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.LEATHER_BOOTS)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_BOOTS))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
					}
					// Only a stone or wooden sword moves up to iron; an empty hand stays empty in
					// this tier, and any other held item is kept.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.STONE_SWORD)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.WOODEN_SWORD))
							&& (Mth.nextInt(RandomSource.create(), 1, 2) == 1)) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
							if (_entity instanceof Player _player2)
								_player2.getInventory().setChanged();
						}
					}
				}
			// This tier acts on the off hand only, so it stands apart from the armour and sword
			// chain.
			Entity _ent4 = findEntityInWorldRange(world, Player.class, x, y, z, 999);
			if (_ent4 instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level)
				if (_player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:adventure/totem_of_undying"))).isDone()) {
					// An empty off hand gets a totem of undying when the roll lands on 1 of 1..3,
					// a chance of 1/3; a mob already holding something there keeps it.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) == 1)) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.TOTEM_OF_UNDYING));
							if (_entity instanceof Player _player2)
								_player2.getInventory().setChanged();
						}
					}
				}
			Entity _ent5 = findEntityInWorldRange(world, Player.class, x, y, z, 999);
			// && binds tighter than ||, so this reads as (nearest player has follow_ender_eye) or
			// (nearest player has summon_wither), and either advancement alone opens the tier. The
			// second half repeats the player search and is evaluated only when the first half is
			// false.
			if (_ent5 instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level
					&& _player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:story/follow_ender_eye"))).isDone()
					|| findEntityInWorldRange(world, Player.class, x, y, z, 999) instanceof ServerPlayer _player2 && _player2.level() instanceof ServerLevel _level2
							&& _player2.getAdvancements().getOrStartProgress(_level2.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:nether/summon_wither")))
									.isDone()) {
				// Slow falling, resistance and weaving are each added at level I, with no end, and
				// only when the entity's level is not the client side.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, MobEffectInstance.INFINITE_DURATION, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, MobEffectInstance.INFINITE_DURATION, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAVING, MobEffectInstance.INFINITE_DURATION, 0));
				// Iron or chainmail becomes diamond with chance 2/3. Leather does not qualify, so
				// a piece still in leather after the earlier tiers stays leather here.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.IRON_HELMET)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_HELMET))
						&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.DIAMOND_HELMET));
				}
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.IRON_CHESTPLATE)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_CHESTPLATE))
						&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.DIAMOND_CHESTPLATE));
				}
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.IRON_LEGGINGS)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_LEGGINGS))
						&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.DIAMOND_LEGGINGS));
				}
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.IRON_BOOTS)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.CHAINMAIL_BOOTS))
						&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.DIAMOND_BOOTS));
				}
				// An iron or stone sword becomes diamond with chance 1/2; a wooden sword or an
				// empty hand is left as it is.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.IRON_SWORD)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.STONE_SWORD))
						&& (Mth.nextInt(RandomSource.create(), 1, 2) == 1)) {
					if (entity instanceof LivingEntity _entity) {
						_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_SWORD));
						if (_entity instanceof Player _player3)
							_player3.getInventory().setChanged();
					}
				}
			}
			// Unlike the previous tier, this one needs both advancements. The braces make the
			// nested if the only statement governed by the player test.
			Entity _ent7 = findEntityInWorldRange(world, Player.class, x, y, z, 999);
			if (_ent7 instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// Both checks run against the nearest player, found by two identical searches.
				// kill_dragon is tested first, and the second search runs only when that
				// advancement is done.
				if (_player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:end/kill_dragon"))).isDone()
						&& findEntityInWorldRange(world, Player.class, x, y, z, 999) instanceof ServerPlayer _player2 && _player2.level() instanceof ServerLevel _level2
						&& _player2.getAdvancements().getOrStartProgress(_level2.getServer().getAdvancements().get(ResourceLocation.parse("minecraft:nether/summon_wither")))
								.isDone()) {
					// Wind charged is the only effect this tier adds.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WIND_CHARGED, MobEffectInstance.INFINITE_DURATION, 0));
					// Only iron or diamond pieces move to netherite, with chance 2/3 each; leather
					// and chainmail stay even when this tier applies. For example, a chainmail
					// helmet that missed its diamond roll in the previous tier keeps chainmail to
					// the end.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.IRON_HELMET)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.DIAMOND_HELMET))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.NETHERITE_HELMET));
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.IRON_CHESTPLATE)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == Items.DIAMOND_CHESTPLATE))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.NETHERITE_CHESTPLATE));
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.IRON_LEGGINGS)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Items.DIAMOND_LEGGINGS))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.NETHERITE_LEGGINGS));
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.IRON_BOOTS)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == Items.DIAMOND_BOOTS))
							&& (Mth.nextInt(RandomSource.create(), 1, 3) >= 2)) {
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.NETHERITE_BOOTS));
					}
					// An iron or diamond sword becomes netherite with chance 1/2; a stone sword
					// left from earlier tiers stays stone.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.IRON_SWORD)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.DIAMOND_SWORD))
							&& (Mth.nextInt(RandomSource.create(), 1, 2) == 1)) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.NETHERITE_SWORD));
							if (_entity instanceof Player _player3)
								_player3.getInventory().setChanged();
						}
					}
				}
			}
		}
	}

	// Nearest entity of the given class inside a cube of side length range centred on the position, or null.
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize spans range/2 on either side of the centre on each axis, and the filter
		// accepts every match. Sorting by squared distance picks the same nearest entity as true
		// distance would, without square roots. Ties keep the order in which the level returned
		// them, and an empty result gives null.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
