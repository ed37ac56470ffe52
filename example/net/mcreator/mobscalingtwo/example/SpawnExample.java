package net.mcreator.mobscalingtwo.example;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mobscalingtwo.procedures.SpawnScalingProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

// Does the host's part, which NeoForge does in game: registers the mod on the game event bus, then
// posts EntityJoinLevelEvent as a player and some zombies join a level, just before each is added to
// it. The arguments are the advancement ids the player has completed.
public class SpawnExample {
	public static void main(String[] args) {
		IEventBus bus = BusBuilder.builder().build();
		bus.register(SpawnScalingProcedure.class);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		ServerPlayer player = new ServerPlayer(level);
		for (String id : args)
			player.getAdvancements().award(server.getAdvancements().get(ResourceLocation.parse(id)), "done");
		List<Entity> joining = new ArrayList<>(List.of(player));
		for (double[] position : new double[][] {{3, 0, 4}, {-6, 0, 8}, {12, 0, -16}, {600, 0, 0}}) {
			Zombie zombie = new Zombie(level);
			zombie.setPos(position[0], position[1], position[2]);
			joining.add(zombie);
		}
		for (Entity entity : joining) {
			bus.post(new EntityJoinLevelEvent(entity, level));
			level.addFreshEntity(entity);
			StringBuilder line = new StringBuilder(String.format("%-12s %5.0f blocks away:", entity.getClass().getSimpleName(), Math.sqrt(entity.distanceToSqr(0, 0, 0))));
			LivingEntity living = (LivingEntity) entity;
			for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND))
				line.append(' ').append(slot.name().toLowerCase()).append('=').append(living.getItemBySlot(slot).getItem());
			System.out.println(line + " effects=" + living.getActiveEffects().stream().map(MobEffectInstance::getEffect).toList());
		}
	}
}
