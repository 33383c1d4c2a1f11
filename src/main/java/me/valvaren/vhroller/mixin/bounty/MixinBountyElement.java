/*
 * At the end of its constructor, every BountyElement gets LostBountyReroll's reroll button as a
 * child. The button is built from the element and the container it was constructed with.
 */
package me.valvaren.vhroller.mixin.bounty;

import iskallia.vault.client.gui.framework.element.ContainerElement;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import iskallia.vault.client.gui.screen.bounty.element.BountyElement;
import iskallia.vault.client.gui.screen.bounty.element.BountyTableContainerElement;
import iskallia.vault.container.BountyContainer;

import me.valvaren.vhroller.logic.bounty.LostBountyReroll;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BountyElement.class, remap = false)
public class MixinBountyElement extends ContainerElement<BountyElement> {

    /**
     * The constructor exists only so the class can extend ContainerElement and call its
     * addElement.
     */
    public MixinBountyElement(ISpatial spatial) {
        super(spatial);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void addRerollButton(BountyTableContainerElement parent, ISpatial spatial, BountyContainer container, CallbackInfo ci) {
        // The cast goes through Object because the compiler cannot know this mixin is a
        // BountyElement at runtime.
        addElement(LostBountyReroll.getRerollButton((BountyElement)(Object)this, container));
    }
}
