// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends LivingEntity {
    /**
     * Starts null here, while Minecraft's player always holds a menu.
     */
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory();

    public Inventory m_150109_() { return inventory; }
}
