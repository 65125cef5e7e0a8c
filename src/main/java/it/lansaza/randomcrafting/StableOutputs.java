/*
 * Holds the deterministic choice behind each replaced result and the seed that drives it. choose
 * seeds a generator from the stored seed mixed with the recipe string's hash and draws until it
 * finds something other than the original. loadSeed creates or reads the seed file.
 */
package it.lansaza.randomcrafting;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.SplittableRandom;

final class StableOutputs {
	private StableOutputs() {
	}

	// Picks an output other than the original, always the same one for a given recipe and seed.
	static <T> T choose(final List<T> outputs, final String recipe, final long seed, final T original) {
		// Without this guard, a list holding only the original would keep the loop below from
		// ending.
		if (outputs.isEmpty() || outputs.size() == 1 && outputs.get(0) == original) return original;
		// A fresh generator per call means equal seed and recipe replay the same draws. The
		// original is rejected by identity, not equals.
		final var random = new SplittableRandom(seed ^ recipe.hashCode());
		T output;

		do {
			output = outputs.get(random.nextInt(outputs.size()));
		} while (output == original);

		return output;
	}

	static int count(final int original, final int maximum) {
		return Math.min(original, maximum);
	}

	// Writes a new random seed on first run, otherwise reads the stored one.
	static long loadSeed(final Path path) {
		try {
			// The parent directory must exist before the file can be created.
			Files.createDirectories(path.getParent());
			final var seed = new SplittableRandom().nextLong();

			try {
				// CREATE_NEW fails on an existing file, so a stored seed is never overwritten and
				// the fresh one is discarded.
				Files.writeString(path, Long.toString(seed), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
				return seed;
			} catch (FileAlreadyExistsException ignored) {
				// Stripping removes a trailing newline or spaces before parsing.
				return Long.parseLong(Files.readString(path).strip());
			}
		} catch (IOException exception) {
			throw new UncheckedIOException("Cannot load the LansaZa Random Crafting seed from " + path, exception);
		} catch (NumberFormatException exception) {
			throw new IllegalStateException("The LansaZa Random Crafting seed must be an integer in " + path, exception);
		}
	}
}
