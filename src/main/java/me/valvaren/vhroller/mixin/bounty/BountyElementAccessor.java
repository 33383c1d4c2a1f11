/*
 * Exposes BountyElement's container field to BountyScreenMixin, which needs that container to
 * reroll a lost bounty.
 */
package me.valvaren.vhroller.mixin.bounty;

import iskallia.vault.client.gui.screen.bounty.element.BountyElement;
import iskallia.vault.container.BountyContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = BountyElement.class, remap = false)
public interface BountyElementAccessor {
    @Accessor
    BountyContainer getContainer();
}
