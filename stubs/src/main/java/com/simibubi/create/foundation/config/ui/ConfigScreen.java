// Stand-in for Create's ConfigScreen.
package com.simibubi.create.foundation.config.ui;

import net.minecraft.client.gui.screens.Screen;

public class ConfigScreen extends Screen {
    public static String modID;
}
