// Stand-in for the Minecraft class of this name, which the game provides.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> completedCriteria = new HashSet<>();

	// Each advancement here has a single criterion, so one granted criterion completes it.
	public boolean isDone() {
		return !completedCriteria.isEmpty();
	}

	public boolean grantProgress(String criterion) {
		return completedCriteria.add(criterion);
	}
}
