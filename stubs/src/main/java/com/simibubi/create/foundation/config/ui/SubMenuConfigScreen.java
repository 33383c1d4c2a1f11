// Stand-in for Create's SubMenuConfigScreen.
package com.simibubi.create.foundation.config.ui;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class SubMenuConfigScreen extends ConfigScreen {
    private final String title;
    private final UnmodifiableConfig values;

    /**
     * Parent, type and spec are ignored here, unlike Create's screen, which uses them.
     */
    public SubMenuConfigScreen(Screen parent, String title, ModConfig.Type type, ForgeConfigSpec spec, UnmodifiableConfig values) { this.title = title; this.values = values; }

    @Override
    public void render(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        System.out.println("config screen \"" + title + "\" of " + modID);
        print(values, "  ");
    }

    private static void print(UnmodifiableConfig config, String indent) {
        for (UnmodifiableConfig.Entry entry : config.entrySet()) {
            if (entry.getValue() instanceof UnmodifiableConfig section) {
                System.out.println(indent + "[" + entry.getKey() + "]");
                print(section, indent + "  ");
            } else {
                System.out.println(indent + entry.getKey() + " = " + ((ForgeConfigSpec.ConfigValue<?>) entry.getValue()).get());
            }
        }
    }
}
