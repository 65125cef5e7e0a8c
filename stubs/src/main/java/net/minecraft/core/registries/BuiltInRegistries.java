// Stand-in for Minecraft's built-in registries: the item registry only.
package net.minecraft.core.registries;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>();

	static {
		// Reading a field of Items loads that class, which registers its items here.
		final Object air = Items.AIR;
	}

	public static final class Registry<T> {
		private final Map<Identifier, T> values = new LinkedHashMap<>();
		private final Map<T, Identifier> keys = new IdentityHashMap<>();

		public Stream<T> stream() { return values.values().stream(); }
		public Identifier getKey(T value) { return keys.get(value); }
		public T getValue(Identifier id) { return values.get(id); }

		public T register(Identifier id, T value) {
			values.put(id, value);
			keys.put(value, id);
			return value;
		}
	}
}
