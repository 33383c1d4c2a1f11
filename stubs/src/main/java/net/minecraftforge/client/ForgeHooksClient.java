// Stand-in for Forge's ForgeHooksClient.
package net.minecraftforge.client;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ForgeHooksClient {
    public static final Deque<Screen> LAYERS = new ArrayDeque<>();

    /**
     * Here the new layer is initialised and stacked while the current screen stays set; Forge
     * instead stacks the current screen and makes the new layer the current one.
     */
    public static void pushGuiLayer(Minecraft minecraft, Screen screen) { screen.init(minecraft); LAYERS.push(screen); }
}
