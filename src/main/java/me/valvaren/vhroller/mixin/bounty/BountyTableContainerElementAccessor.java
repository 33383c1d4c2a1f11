/*
 * Gives BountyScreenMixin direct use of BountyTableContainerElement internals. An invoker calls
 * its handleReroll method to reroll, and an accessor reads its bountyElement field, which holds
 * the selected bounty and its status.
 */
package me.valvaren.vhroller.mixin.bounty;

import iskallia.vault.client.gui.screen.bounty.element.BountyElement;
import iskallia.vault.client.gui.screen.bounty.element.BountyTableContainerElement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = BountyTableContainerElement.class, remap = false)
public interface BountyTableContainerElementAccessor {

    @Invoker("handleReroll")
    void vhRoller$handleReroll();

    @Accessor("bountyElement")
    BountyElement vhRoller$getBountyElement();

}
