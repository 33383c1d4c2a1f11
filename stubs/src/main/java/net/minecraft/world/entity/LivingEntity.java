// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.f_41583_;

    /**
     * Reads a plain public field here, while Minecraft's getMainHandItem reads the entity's
     * main-hand equipment slot.
     */
    public ItemStack m_21205_() { return mainHand; }
}
