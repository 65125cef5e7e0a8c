/*
 * Swaps a crafted result for another item chosen from the item registry, fixed per recipe name and
 * per world seed file. It passes the recipe string, the seed and the original item to
 * StableOutputs.choose. It then builds the chosen item's default stack with the original count,
 * capped at the new item's stack limit.
 */
package it.lansaza.randomcrafting;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RandomCrafting {
	public static final Logger LOGGER = LoggerFactory.getLogger("LansaZa Random Crafting");
	private static final String SEED_FILE = "lansaza_random_crafting_seed.txt";

	private RandomCrafting() {
	}

	public static ItemStack replace(final String recipe, final ItemStack result) {
		// Empty results are returned untouched.
		if (result.isEmpty()) return result;
		final var item = StableOutputs.choose(Defaults.ITEMS, recipe, Defaults.SEED, result.getItem());
		// choose returns the original only when no other item can be picked, and the original
		// stack is then kept as is.
		if (item == result.getItem()) return result;
		final var replacement = item.getDefaultInstance();
		// For example, a count of 4 becomes 1 for an item that stacks to 1, and stays 4 for one
		// that stacks to 64.
		replacement.setCount(StableOutputs.count(result.getCount(), replacement.getMaxStackSize()));
		return replacement;
	}

	// Initialised on first use, so the seed and the item list are only built when a result is replaced.
	private static final class Defaults {
		private static final long SEED = loadSeed();
		/**
		 * Sorting by registry key makes list order, and so the item each seed draws, independent
		 * of registration order. Air and items outside the vanilla feature set are excluded.
		 */
		private static final List<Item> ITEMS = BuiltInRegistries.ITEM.stream()
			.filter(item -> item != Items.AIR && item.isEnabled(FeatureFlags.VANILLA_SET))
			.sorted(Comparator.comparing(BuiltInRegistries.ITEM::getKey))
			.toList();

		private static long loadSeed() {
			final var path = FabricLoader.getInstance().getConfigDir().resolve(SEED_FILE);
			final var seed = StableOutputs.loadSeed(path);
			LOGGER.info("Loaded the crafting seed from {}", path.getFileName());
			return seed;
		}
	}
}
