/*
 * Mod entry point that registers the client config spec under the file vhroller-client.toml when
 * constructed. It also offers static helpers: a check for whether black_market_tweaks is loaded,
 * ids in this mod's namespace, and console output that depends on a config flag.
 */
package me.valvaren.vhroller;

import com.mojang.logging.LogUtils;

import me.valvaren.vhroller.config.Config;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(VHRoller.MOD_ID)
public class VHRoller {
    public static final String MOD_ID = "vhroller";
    public static final Logger LOGGER = LogUtils.getLogger();

    public VHRoller() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC, "vhroller-client.toml");
    }

    public static boolean blackMarketTweaks() {
        return ModList.get().isLoaded("black_market_tweaks");
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(VHRoller.MOD_ID, path);
    }

    /**
     * Writes to standard out rather than LOGGER, and only while DEBUG_LOGS is true. The flag is
     * read again on every call.
     */
    public static void debugPrint(String value) {
        if (Config.DEBUG_LOGS.get()) {
            System.out.println(value);
        }
    }
}
