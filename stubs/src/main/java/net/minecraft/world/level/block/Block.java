// Stand-in for Minecraft's Block: one instance per registry name.
package net.minecraft.world.level.block;

import java.util.*;

public class Block {
    private static final Map<String, Block> REGISTRY = new HashMap<>();
    private final String id;

    private Block(String id) { this.id = id; }
    public static Block byName(String id) { return REGISTRY.computeIfAbsent(id, Block::new); }
    @Override public String toString() { return id; }
}
