// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    static {
        Config.setInsertionOrderPreserved(true);
    }

    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public UnmodifiableConfig getValues() {
        Config config = Config.inMemory();
        values.forEach(value -> config.set(value.path, value));
        return config;
    }

    public void load(Path file) {
        try { Files.createDirectories(file.getParent()); } catch (IOException e) { throw new UncheckedIOException(e); }
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            if (Files.exists(file)) config.load();
            for (ConfigValue<?> value : values) value.load(config);
            config.save();
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private final String comment;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid, String comment) { this.path = path; this.defaultValue = defaultValue; this.valid = valid; this.comment = comment; this.value = defaultValue; }
        public T get() { return value; }
        /**
         * Only changes the held value and never writes it to the file, while Forge's set puts it
         * into the loaded config.
         */
        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        private void load(CommentedConfig config) {
            if (!valid.test(config.get(path))) config.set(path, defaultValue);
            if (comment != null) config.setComment(path, comment);
            value = (T) config.get(path);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String section) { path.add(section); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public <T> ConfigValue<T> define(String key, T defaultValue) { return add(key, defaultValue, defaultValue.getClass()::isInstance, comment); }
        public ConfigValue<Integer> defineInRange(String key, int defaultValue, int min, int max) { return add(key, defaultValue, v -> v instanceof Integer i && i >= min && i <= max, comment + "\nRange: " + min + " ~ " + max); }
        public ConfigValue<Double> defineInRange(String key, double defaultValue, double min, double max) { return add(key, defaultValue, v -> v instanceof Double d && d >= min && d <= max, comment + "\nRange: " + min + " ~ " + max); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }

        private <T> ConfigValue<T> add(String key, T defaultValue, Predicate<Object> valid, String comment) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            ConfigValue<T> value = new ConfigValue<>(keyPath, defaultValue, valid, comment);
            values.add(value);
            this.comment = null;
            return value;
        }
    }
}
