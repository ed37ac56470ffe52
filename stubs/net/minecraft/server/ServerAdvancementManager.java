// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	// The game loads its advancements from data; this stand-in loads none, so every id names one.
	public AdvancementHolder get(ResourceLocation id) {
		return new AdvancementHolder(id);
	}
}
