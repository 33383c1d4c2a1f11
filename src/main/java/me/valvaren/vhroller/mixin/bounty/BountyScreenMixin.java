/*
 * Makes the bounty table screen a VHRollable. At the end of its constructor it places stop and
 * start buttons, a filter slot and a bounty type selector inside the table element. The interface
 * methods read the selected bounty's reward items, check the pearl cost and trigger the table's
 * own reroll, mostly through BountyTableContainerElementAccessor. The filter survives reopening
 * through a static field, the same way as on the black market screen. A key handler separately
 * rerolls a lost bounty through LostBountyReroll, and this screen reports itself as not
 * auto-buyable.
 */
package me.valvaren.vhroller.mixin.bounty;

import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.bounty.task.Task;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.render.spi.ITooltipRendererFactory;
import iskallia.vault.client.gui.framework.screen.AbstractElementContainerScreen;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.screen.bounty.BountyScreen;
import iskallia.vault.client.gui.screen.bounty.element.BountyElement;
import iskallia.vault.client.gui.screen.bounty.element.BountyTableContainerElement;
import iskallia.vault.container.BountyContainer;
import iskallia.vault.init.ModConfigs;

import java.util.List;

import me.valvaren.vhroller.config.Config;
import me.valvaren.vhroller.gui.BountyTypeSelectorElement;
import me.valvaren.vhroller.gui.RollerFilterSlotElement;
import me.valvaren.vhroller.gui.VHRollable;
import me.valvaren.vhroller.logic.bounty.BountyHelper;
import me.valvaren.vhroller.logic.bounty.LostBountyReroll;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BountyScreen.class, remap = false)
public abstract class BountyScreenMixin extends AbstractElementContainerScreen<BountyContainer> implements VHRollable {
    @Unique
    private static ItemStack vhRoller$lastFilter = ItemStack.f_41583_;
    @Unique
    private RollerFilterSlotElement vhRoller$filter;
    @Unique
    BountyTypeSelectorElement vhRoller$bountyTypeSelector;
    /**
     * Added elements go into this table element's store, so they are laid out with the table
     * rather than the screen.
     */
    @Shadow @Final private BountyTableContainerElement bountyTableContainerElement;

    @Shadow public abstract BountyTableContainerElement getBountyTableElement();

    /**
     * This constructor is never called; it only satisfies the superclass constructor so the
     * abstract mixin compiles.
     */
    private BountyScreenMixin(BountyContainer container, Inventory inventory, Component title, IElementRenderer elementRenderer, ITooltipRendererFactory<AbstractElementContainerScreen<BountyContainer>> tooltipRendererFactory) {
        super(container, inventory, title, elementRenderer, tooltipRendererFactory);
    }

    /**
     * Runs at the tail of each BountyScreen constructor, so the filter and the selector exist
     * before any roller method reads them.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(BountyContainer container, Inventory inventory, Component title, CallbackInfo ci) {
        // Elements are placed right to left in 20-pixel steps on row 117: stop at 157, start at
        // 137 and the filter at 117. The type selector sits apart at x 16.
        int x = 157;
        bountyTableContainerElement.getElementStore().addElement(createStopButton(x, 117));
        x -= 20;
        bountyTableContainerElement.getElementStore().addElement(createStartButton(x,117));
        x -= 20;
        bountyTableContainerElement.getElementStore().addElement(vhRoller$filter = new RollerFilterSlotElement(
                Spatials.positionXY(x, 117))
        );
        // Restores the stack saved by the previous screen's m_7379_, or ItemStack.f_41583_ if none
        // was saved.
        vhRoller$filter.acceptItemStack(vhRoller$lastFilter);
        bountyTableContainerElement.getElementStore().addElement(vhRoller$bountyTypeSelector = new BountyTypeSelectorElement(Spatials.positionXY(16, 117)));
    }

    @Override
    public void m_7379_() {
        // This runs before super so the filter is read while the element still holds it. A null or
        // false REMEMBER_FILTER clears the saved stack.
        vhRoller$lastFilter = Boolean.TRUE.equals(Config.REMEMBER_FILTER.get()) ? vhRoller$getFilter().getFilterItemStack().item() : ItemStack.f_41583_;
        super.m_7379_();
    }

    @Override
    public boolean vhRoller$autoBuyable() {
        return false;
    }

    @Override
    public boolean vhRoller$canReroll() {
        BountyElement bountyElement = ((BountyTableContainerElementAccessor)bountyTableContainerElement).vhRoller$getBountyElement();
        // A reroll is possible only when a bounty is selected in AVAILABLE status and the
        // configured cost for the vault level does not exceed m_41613_ of the pearl slot stack.
        // For example, cost 2 against 3 gives true, and against 1 gives false.
        if (bountyElement.getSelectedBounty() != null && bountyElement.getStatus() == BountyElement.Status.AVAILABLE) {
            ItemStack itemStack = m_6262_().getBountyPearlSlot().m_7993_();
            return ModConfigs.BOUNTY_CONFIG.getCost(f_97732_.getVaultLevel()) <= itemStack.m_41613_();
        } else {
            return false;
        }
    }

    /**
     * Calls the table's own handleReroll through the accessor, so the reroll follows the element's
     * normal path.
     */
    @Override
    public void vhRoller$roll() {
        ((BountyTableContainerElementAccessor)bountyTableContainerElement).vhRoller$handleReroll();
    }

    @Override
    public List<Tuple<ItemStack, Integer>> vhRoller$getItems() {
        BountyElement bountyElement = ((BountyTableContainerElementAccessor) bountyTableContainerElement).vhRoller$getBountyElement();
        // Uses the same selection check as vhRoller$canReroll and returns an empty list otherwise.
        // Each reward's overSizedStack is paired with a fixed 0.
        return bountyElement.getSelectedBounty() != null && bountyElement.getStatus() == BountyElement.Status.AVAILABLE ? bountyElement.getSelectedBounty().getTask().getTaskReward().getRewardItems().stream().map((stack) -> new Tuple<>(stack.overSizedStack(), 0)).toList() : List.of();
    }

    @Override
    public boolean vhRoller$filterable(ItemStack itemStack) {
        FilterItemStack filter = FilterItemStack.of(itemStack);
        // f_96541_ is checked first because its f_91073_ is passed to BountyHelper along with the
        // container's vault level.
        if (f_96541_ == null) return false;
        return BountyHelper.canRoll(filter, f_96541_.f_91073_, f_97732_.getVaultLevel());
    }

    @Override
    public RollerFilterSlotElement vhRoller$getFilter() {
        return vhRoller$filter;
    }

    @Override
    public boolean vhRoller$matchingTask(Task<?> task) {
        // The selector is assigned in the constructor tail, before this can be called on a built
        // screen.
        return vhRoller$bountyTypeSelector.matches(task);
    }

    // Key code 82 is R: rerolls the selected lost bounty
    @Inject(method = "keyPressed", at = @At("HEAD"), remap = true)
    public void keyPressed(int pKeyCode, int pScanCode, int pModifiers, CallbackInfoReturnable<Boolean> cir) {
        // The handler runs at HEAD, and remap = true overrides the class-wide remap = false for
        // this target. It never cancels, so the screen's own keyPressed still sees the key, and
        // each null check below simply returns early.
        if (pKeyCode == 82) {
            BountyTableContainerElementAccessor bountyTableElement = (BountyTableContainerElementAccessor) getBountyTableElement();
            if (bountyTableElement == null) return;

            BountyElement bountyElement = bountyTableElement.vhRoller$getBountyElement();
            if (bountyElement == null) return;

            if (bountyElement.getSelectedBounty() == null) return;

            if (bountyElement.getStatus() != BountyElement.Status.LEGENDARY) return;//We can only reroll lost bounties

            // LostBountyReroll needs both the element and a container, and the accessor reads that
            // container from the element itself.
            BountyContainer container = ((BountyElementAccessor)bountyElement).getContainer();
            if (container == null) return;

            LostBountyReroll.reroll(bountyElement, container);


        }
    }

}
