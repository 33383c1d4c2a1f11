/*
 * Adds an auto-roll loop to the artisan station screen. It adds a filter slot, Start and Stop
 * buttons, and a per-tick sender of modification requests. Start only arms the loop.
 * Shift-clicking a modification button while armed stores that action in place of the normal
 * craft. containerTick then resends the action's request, at least 5 player ticks apart, each time
 * the input stack has changed since the last request. It stops once the filter matches the input
 * or is empty. The filter contents persist in a static field across screens when
 * Config.REMEMBER_FILTER is true.
 */
package me.valvaren.vhroller.mixin.artisan;

import iskallia.vault.client.gui.framework.ScreenTextures;
import iskallia.vault.client.gui.framework.element.NineSliceButtonElement;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.render.spi.ITooltipRendererFactory;
import iskallia.vault.client.gui.framework.screen.AbstractElementContainerScreen;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.screen.block.VaultArtisanStationScreen;
import iskallia.vault.container.VaultArtisanStationContainer;
import iskallia.vault.gear.modification.GearModificationAction;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.network.message.VaultArtisanRequestModificationMessage;

import me.valvaren.vhroller.config.Config;
import me.valvaren.vhroller.gui.RollerFilterSlotElement;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes Mixin export the transformed class.
 */
@Debug(export = true)
@Mixin(value = VaultArtisanStationScreen.class, remap = false)
public class MixinVaultArtisanStationScreen extends AbstractElementContainerScreen<VaultArtisanStationContainer> {
    /**
     * Required only to satisfy the superclass constructor. The real setup happens in the injected
     * init.
     */
    public MixinVaultArtisanStationScreen(VaultArtisanStationContainer container, Inventory inventory, Component title, IElementRenderer elementRenderer, ITooltipRendererFactory<AbstractElementContainerScreen<VaultArtisanStationContainer>> tooltipRendererFactory) {
        super(container, inventory, title, elementRenderer, tooltipRendererFactory);
    }

    /**
     * The input as it was when the last request was sent. A new request waits until the current
     * input differs from it.
     */
    @Unique
    private ItemStack vhRoller$lastInput = ItemStack.f_41583_;

    /**
     * Static, so it outlives one screen. m_7379_ writes it and init loads it into the new filter
     * slot.
     */
    @Unique
    private static ItemStack vhRoller$lastFilter = ItemStack.f_41583_;

    /**
     * Armed by Start. Cleared by Stop, by a match, or by an empty filter.
     */
    @Unique boolean vhRoller$enabled = false;

    @Unique RollerFilterSlotElement vhRoller$filterSlot = null;

    /**
     * Set only by a shift-click while armed. Stays null until then, so ticks send nothing.
     */
    @Unique GearModificationAction vhRoller$currentAction = null;

    /**
     * Starts at -1. With the 5-tick gap, counter values below 4 are therefore held back.
     */
    @Unique private int vhRoller$lastRerollTick = -1;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(VaultArtisanStationContainer container, Inventory inventory, Component title, CallbackInfo ci) {
        this.vhRoller$filterSlot = addElement(new RollerFilterSlotElement(Spatials.positionXY(this.getGuiSpatial().width() / 2 - 10, 94)).layout(this.translateWorldSpatial()));
        // Restores the remembered filter. This is ItemStack.f_41583_ when remembering is off.
        this.vhRoller$filterSlot.acceptItemStack(vhRoller$lastFilter);

        NineSliceButtonElement<?> stopButton = addElement(new NineSliceButtonElement<>(
            Spatials.positionXY(this.getGuiSpatial().width() / 2 - 1 - 20, 100).size(10, 10), ScreenTextures.BUTTON_EMPTY_TEXTURES, () -> {
                // Stopping also forgets the captured action, so a later Start needs a fresh
                // shift-click.
                this.vhRoller$enabled = false;
                this.vhRoller$currentAction = null;
            }
        )).label(() -> new TextComponent("\u23F9").m_130940_(ChatFormatting.RED)).layout(this.translateWorldSpatial()).tooltip(() -> new TextComponent("Stop"));
        stopButton.setDisabled(() -> !this.vhRoller$enabled);

        NineSliceButtonElement<?> startButton = addElement(new NineSliceButtonElement<>(
            Spatials.positionXY(this.getGuiSpatial().width() / 2 - 1 + 10, 100).size(10, 10), ScreenTextures.BUTTON_EMPTY_TEXTURES, () -> this.vhRoller$enabled = true
        )).label(() -> new TextComponent("\u25b6").m_130940_(ChatFormatting.GREEN)).layout(this.translateWorldSpatial()).tooltip(() -> {
            // The branches mirror startButton's disabled conditions, so the tooltip explains why
            // Start is greyed out.
            if (this.vhRoller$filterSlot.getFilterItemStack().isEmpty()) {
                return new TextComponent("Place an item in the filter slot");
            } else if (this.vhRoller$filterSlot.getFilterItemStack().test(Minecraft.m_91087_().f_91073_, this.m_6262_().getGearInputSlot().m_7993_(), true)) {
                return new TextComponent("Filter already matches the input item");
            } else if (!this.vhRoller$enabled) {
                return new TextComponent("Start");
            } else if (this.vhRoller$currentAction == null) {
                // Armed with no action yet: prompts the user for the shift-click that chooses
                // which modification to repeat.
                return new TextComponent("Shift click on modification button to roll until filter matches");
            } else {
                return new TextComponent("Start");
            }
        });
        // Disabled while running, with an empty filter, or when the filter already accepts the
        // current gear input.
        startButton.setDisabled(() -> this.vhRoller$enabled || this.vhRoller$filterSlot.getFilterItemStack().isEmpty() || this.vhRoller$filterSlot.getFilterItemStack().test(Minecraft.m_91087_().f_91073_, this.m_6262_().getGearInputSlot().m_7993_(), true));
    }

    /**
     * Targets the attemptCraft call inside the lambda named lambda$createActionButtons$14. That
     * lambda's action argument is captured here.
     */
    @Inject(method = "lambda$createActionButtons$14", at = @At(value = "INVOKE", target = "Liskallia/vault/client/gui/screen/block/VaultArtisanStationScreen;attemptCraft(Liskallia/vault/gear/modification/GearModificationAction;)V"), cancellable = true)
    private void captureShiftClickedAction(GearModificationAction action, CallbackInfo ci) {
        if (Screen.m_96638_() && this.vhRoller$enabled) {
            this.vhRoller$currentAction = action;
            // Cancelling skips the immediate craft for a shift-click while armed. Any other click
            // crafts as usual.
            ci.cancel();
        }
    }

    /**
     * Listed under both method names so the injection finds whichever one exists.
     */
    @Inject(method = {"containerTick()V", "m_181908_()V"}, at = @At("TAIL"))
    private void containerTick(CallbackInfo ci) {
        ClientLevel world = Minecraft.m_91087_().f_91073_;
        if (world == null) {
            return;
        }

        // If the player's f_19797_ counter has dropped below the last request tick, the stored
        // tick is resynced and this tick is skipped. Otherwise the gap below would stay negative
        // indefinitely.
        if (Minecraft.m_91087_().f_91074_.f_19797_ < this.vhRoller$lastRerollTick) {
            this.vhRoller$lastRerollTick = Minecraft.m_91087_().f_91074_.f_19797_;
            return;
        }

        // Example: last request at 100. At counter 102 the gap is 2, so the tick waits. At 105 the
        // gap is 5, so the tick proceeds.
        if (Minecraft.m_91087_().f_91074_.f_19797_ - this.vhRoller$lastRerollTick < 5) {
            return;
        }

        if (vhRoller$enabled) {
            ItemStack inputStack = this.m_6262_().getGearInputSlot().m_7993_();
            // Stops when the filter is emptied or already matches. Disarming here means the next
            // roll needs Start again.
            if (this.vhRoller$filterSlot.getFilterItemStack().isEmpty() || this.vhRoller$filterSlot.getFilterItemStack().test(world, inputStack, true)) {
                this.vhRoller$enabled = false;
                this.vhRoller$currentAction = null;
                return;
            }

            // Sends only once an action exists and m_150942_ reports the input as different from
            // vhRoller$lastInput. One request therefore waits on each change to the stack.
            if (this.vhRoller$currentAction != null && !ItemStack.m_150942_(this.vhRoller$lastInput, inputStack)) {
                // canApply is checked against the menu and player on the client. If it fails,
                // nothing is sent and the loop stays armed.
                if (this.vhRoller$currentAction.canApply(this.m_6262_(), Minecraft.m_91087_().f_91074_)) {
                    VaultArtisanRequestModificationMessage msg = new VaultArtisanRequestModificationMessage(this.vhRoller$currentAction.modification().getRegistryName());
                    // The input and tick are recorded before sending, so the next tick compares
                    // against this request's state.
                    this.vhRoller$lastInput = inputStack.m_41777_();
                    this.vhRoller$lastRerollTick = Minecraft.m_91087_().f_91074_.f_19797_;
                    ModNetwork.CHANNEL.sendToServer(msg);
                }
            }
        }
    }

    @Override
    public void m_7379_() {
        // Boolean.TRUE.equals treats a null config value as false. The filter is saved before
        // super.m_7379_ runs.
        vhRoller$lastFilter = Boolean.TRUE.equals(Config.REMEMBER_FILTER.get()) ? this.vhRoller$filterSlot.getFilterItemStack().item() : ItemStack.f_41583_;
        super.m_7379_();
    }
}
