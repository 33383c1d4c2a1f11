// Stand-in for Minecraft's Item: one instance per registry name.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Item {
    private static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
    private final ResourceLocation id;

    private Item(ResourceLocation id) { this.id = id; }
    /**
     * Any name yields an item, made on first lookup and reused afterwards, unlike Minecraft's item
     * registry, which returns air for an unregistered name.
     */
    public static Item byName(String id) { return REGISTRY.computeIfAbsent(ResourceLocation.parse(id), Item::new); }
    @Override public String toString() { return id.toString(); }
}
