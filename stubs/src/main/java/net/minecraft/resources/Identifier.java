// Stand-in for Minecraft's namespaced id; a bare path takes the minecraft namespace.
package net.minecraft.resources;

public record Identifier(String id) implements Comparable<Identifier> {
	public static Identifier parse(String id) { return new Identifier(id.contains(":") ? id : "minecraft:" + id); }
	public int compareTo(Identifier other) { return id.compareTo(other.id); }
	public String toString() { return id; }
}
