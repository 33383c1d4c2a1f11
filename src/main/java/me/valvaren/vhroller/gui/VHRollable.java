/*
 * The contract a rolling screen implements, plus shared button factories and roll state. The start
 * and stop buttons hand off to VHRollController, the config button opens a Create config screen on
 * the client SPEC, and rolled sets the shared ROLLED flag. Implementers supply the filter check,
 * the filter slot, reroll availability, the roll itself and the item list, while buy and
 * matchingTask have defaults.
 */
package me.valvaren.vhroller.gui;

import com.simibubi.create.foundation.config.ui.ConfigScreen;
import com.simibubi.create.foundation.config.ui.SubMenuConfigScreen;

import iskallia.vault.VaultMod;
import iskallia.vault.bounty.task.Task;
import iskallia.vault.client.atlas.TextureAtlasRegion;
import iskallia.vault.client.gui.framework.element.ButtonElement;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.init.ModTextureAtlases;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.valvaren.vhroller.VHRoller;
import me.valvaren.vhroller.config.Config;
import me.valvaren.vhroller.logic.VHRollController;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.config.ModConfig;

public interface VHRollable {
    TextureAtlasRegion START = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_start"));
    TextureAtlasRegion START_HOVER = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_start_hover"));
    TextureAtlasRegion START_PRESSED = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_start_pressed"));
    TextureAtlasRegion START_DISABLED = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_start_disabled"));
    ButtonElement.ButtonTextures BUTTON_START_TEXTURES = new ButtonElement.ButtonTextures(START, START_HOVER, START_PRESSED, START_DISABLED);

    TextureAtlasRegion STOP = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_stop"));
    TextureAtlasRegion STOP_HOVER = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_stop_hover"));
    TextureAtlasRegion STOP_PRESSED = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_stop_pressed"));
    TextureAtlasRegion STOP_DISABLED = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/button_stop_disabled"));
    ButtonElement.ButtonTextures BUTTON_STOP_TEXTURES = new ButtonElement.ButtonTextures(STOP, STOP_HOVER, STOP_PRESSED, STOP_DISABLED);

    TextureAtlasRegion CONFIG = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/vhroller_button_config"));
    TextureAtlasRegion CONFIG_HOVER = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/vhroller_button_config_hover"));
    TextureAtlasRegion CONFIG_PRESSED = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/vhroller_button_config_pressed"));
    TextureAtlasRegion CONFIG_DISABLED = TextureAtlasRegion.of(ModTextureAtlases.SCREEN, VaultMod.id("gui/screen/rollable/vhroller_button_config_disabled"));
    ButtonElement.ButtonTextures BUTTON_CONFIG_TEXTURES = new ButtonElement.ButtonTextures(CONFIG, CONFIG_HOVER, CONFIG_PRESSED, CONFIG_DISABLED);

    /**
     * These are static interface fields, so every implementing screen shares one ROLLED and one
     * ROLLING. ROLLING decides whether the start and stop buttons are enabled.
     */
    AtomicBoolean ROLLED = new AtomicBoolean(false);
    AtomicBoolean ROLLING = new AtomicBoolean(false);

    default ButtonElement<?> createStartButton(int x, int y) {
        // Start is disabled while rolling, when no reroll is possible, or when the filter slot is
        // empty. The disable check is a supplier, so it follows the current state rather than the
        // state at creation.
        return new ButtonElement<>(Spatials.positionXY(x, y), BUTTON_START_TEXTURES, this::startRolling)
                .setDisabled(() -> !this.vhRoller$canReroll() || ROLLING.get() || this.vhRoller$getFilter().getFilterItemStack().isEmpty())
                .tooltip(() -> new TextComponent("Start Rolling"));
    }

    default ButtonElement<?> createStopButton(int x, int y) {
        return new ButtonElement<>(Spatials.positionXY(x, y), BUTTON_STOP_TEXTURES, this::stopRolling).setDisabled(() -> !ROLLING.get()).tooltip(() -> new TextComponent("Stop Rolling"));
    }

    default ButtonElement<?> createConfigButton(int x, int y) {
        return new ButtonElement<>(Spatials.positionXY(x, y), BUTTON_CONFIG_TEXTURES, () -> {
            // Passes this as the parent screen when it is a Screen, and null otherwise.
            // ConfigScreen.modID is set before the new screen is pushed as a GUI layer.
            SubMenuConfigScreen screen = new SubMenuConfigScreen(this instanceof Screen currentScreen ? currentScreen : null, "VHRoller Configuration", ModConfig.Type.CLIENT, Config.SPEC, Config.SPEC.getValues());
            ConfigScreen.modID = VHRoller.MOD_ID;
            ForgeHooksClient.pushGuiLayer(Minecraft.m_91087_(), screen);
        }).tooltip(() -> new TextComponent("Config"));
    }

    boolean vhRoller$filterable(ItemStack itemStack);
    RollerFilterSlotElement vhRoller$getFilter();
    boolean vhRoller$canReroll();
    boolean vhRoller$autoBuyable();
    void vhRoller$roll();

    /**
     * The default reports ERROR, so a screen that does not override this never reports BOUGHT.
     */
    default BuyResult vhRoller$buy() {
        return BuyResult.ERROR;
    }

    List<Tuple<ItemStack, Integer>> vhRoller$getItems();

    default void startRolling() {
        VHRollController.start();
    }

    /**
     * Only sets ROLLED to true; nothing in this interface sets it back.
     */
    default void rolled() {
        VHRoller.debugPrint("ROLLED");
        ROLLED.set(true);
    }

    default void stopRolling() {
        VHRollController.stop();
    }

    /**
     * The default accepts every task, just as BountyType.ANY does.
     */
    default boolean vhRoller$matchingTask(Task<?> task) {
        return true;
    }

    /**
     * The possible outcomes of vhRoller$buy. Implementers that override it choose which one to
     * return.
     */
    enum BuyResult {
        BOUGHT,
        TOO_EXPENSIVE,
        LOCKED,
        AUTO_BUY_DISABLED,
        ERROR
    }
}
