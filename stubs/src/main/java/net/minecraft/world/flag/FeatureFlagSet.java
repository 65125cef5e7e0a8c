// Stand-in for Minecraft's feature flag set, one bit a flag.
package net.minecraft.world.flag;

public record FeatureFlagSet(long mask) {
	public boolean isSubsetOf(FeatureFlagSet other) { return (mask & ~other.mask) == 0; }
}
