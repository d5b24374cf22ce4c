/*
 * Reads and writes only integer values inside brace-delimited categories, and drops the type
 * letter before the colon, whereas Forge's Configuration also handles other value types and lists.
 */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's config file: integer values in named categories, read and written in
 * Forge's layout ("general {", "    I:theme=0", "}").
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private final Map<String, String> comments = new HashMap<>();

    /**
     * Forge's constructor loads the file itself, but this one only keeps it, so load must be
     * called before get sees any saved values.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        if (!file.exists()) return;
        try {
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("#")) continue;
                if (line.endsWith("{")) category = category(line.substring(0, line.length() - 1).trim());
                else if (line.equals("}")) category = null;
                else if (category != null && equals > 0) category.put(line.substring(line.indexOf(':') + 1, equals), new Property(line.substring(equals + 1)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append('\n');
            if (comments.containsKey(category.getKey())) out.append("# ").append(comments.get(category.getKey())).append('\n');
            out.append(category.getKey()).append(" {\n");
            for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
                if (property.getValue().comment != null) out.append("    # ").append(property.getValue().comment).append('\n');
                out.append("    I:").append(property.getKey()).append('=').append(property.getValue().value).append('\n');
            }
            out.append("}\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return category(category).computeIfAbsent(key, k -> new Property(Integer.toString(defaultValue)));
    }

    public void addCustomCategoryComment(String category, String comment) {
        comments.put(category, comment);
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }
}
