/*
 * Builds the client-side Forge config spec in a static initializer. Every value is defined inside
 * one pushed section, and then the section is popped and SPEC is built. Each ConfigValue field is
 * assigned from the builder before build runs, so new values must be defined before that last
 * step. VHRoller registers SPEC as the CLIENT config.
 */
package me.valvaren.vhroller.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> REMEMBER_FILTER;

    // FILTER
    public static final ForgeConfigSpec.ConfigValue<Integer> MAX_PRICE_FILTER;

    // AUTO BUY
    public static final ForgeConfigSpec.ConfigValue<Boolean> AUTO_BUY_COMMON;
    public static final ForgeConfigSpec.ConfigValue<Boolean> AUTO_BUY_OMEGA;
    public static final ForgeConfigSpec.ConfigValue<Double> AUTO_BUY_MAX_PRICE_PERCENTAGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> AUTO_BUY_MAX_PRICE_ABSOLUTE;

    public static final ForgeConfigSpec.ConfigValue<Boolean> SKIP_LOCKED_SLOTS;

    public static final ForgeConfigSpec.ConfigValue<Boolean> CHECKMARK_MATCHING;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DEBUG_LOGS;

    static {
        // Every define below goes into this section until the pop at the end, so any new value has
        // to sit between push and pop.
        BUILDER.push("VHRoller Client Config");

        REMEMBER_FILTER = BUILDER
                .comment("Remember the filter item when closing a gui.")
                .define("rememberFilter", true);

        // Stored under the key maxPriceAbsolute, while the auto-buy limit below uses
        // autoBuyMaxPriceAbsolute. Both ranges start at 1, so zero is rejected.
        MAX_PRICE_FILTER = BUILDER
                .comment("What is the maximum price acceptable. If an item is above this price it will continue rolling. Default is 1,000,000.")
                .defineInRange("maxPriceAbsolute", 1000000, 1, Integer.MAX_VALUE);

        AUTO_BUY_COMMON = BUILDER
                .comment("Automatically buy the item in common slots if it matches the filter after rolling. If it successfully buys, it will try to keep rolling.")
                .define("autoBuyCommon", true);

        AUTO_BUY_OMEGA = BUILDER
                .comment("Automatically buy the item in omega slots if it matches the filter after rolling. If it successfully buys, it will try to keep rolling.")
                .define("autoBuyOmega", true);

        // Stored as a fraction from 0.0 to 1.0 even though its comment speaks of percent. The
        // default 1.0 is 100%, and 0.5 would be 50%.
        AUTO_BUY_MAX_PRICE_PERCENTAGE = BUILDER
                .comment("The maximum price percentage (0-100%) you are willing to pay for an item when auto-buying. 0% is the minimum price possible, 100% is the maximum price possible. Default is 100%.")
                .defineInRange("autoBuyMaxPricePercentage", 1.0d, 0.0d, 1.0d);

        AUTO_BUY_MAX_PRICE_ABSOLUTE = BUILDER
                .comment("The maximum absolute price you are willing to pay for an item when auto-buying. Default is 1,000,000.")
                .defineInRange("autoBuyMaxPriceAbsolute", 1000000, 1, Integer.MAX_VALUE);

        SKIP_LOCKED_SLOTS = BUILDER
                .comment("Skip unavailable slots (Black Market Tweaks without expertise)")
                .define("skipLockedSlots", true);

        CHECKMARK_MATCHING = BUILDER
                .comment("Show checkmarks for matching items")
                .define("checkmarkMatching", true);

        DEBUG_LOGS = BUILDER
                .comment("debug logs - very verbose")
                .define("debugLogs", false);

        BUILDER.pop();
        // Must come after pop and after every define, since SPEC collects the values already added
        // to the builder.
        SPEC = BUILDER.build();
    }
}
