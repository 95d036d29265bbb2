// Stand-in for the host (Minecraft 1.8 / Forge): configuration file in Forge's cfg text format.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file if it exists; a missing file marks the config as changed. */
    public void load() {
        categories.clear();
        changed = false;
        if (!file.exists()) {
            changed = true;
            return;
        }
        int lineNo = 0;
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Property> current = null;
            String line;
            while ((line = in.readLine()) != null) {
                lineNo++;
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                if (line.endsWith("{")) {
                    String name = line.substring(0, line.length() - 1).trim();
                    // Nested child categories make this loader throw, while Forge's format writes
                    // and reads them.
                    if (current != null)
                        throw error(lineNo, "category opened inside another category");
                    if (name.isEmpty())
                        throw error(lineNo, "category without a name");
                    current = category(name);
                } else if (line.equals("}")) {
                    if (current == null)
                        throw error(lineNo, "closing brace without an open category");
                    current = null;
                } else {
                    int eq = line.indexOf('=');
                    // Only single-value lines are read here, and list properties written with
                    // angle brackets are rejected as unreadable; Forge's format reads them.
                    if (line.length() < 3 || "BIDS".indexOf(line.charAt(0)) < 0 || line.charAt(1) != ':' || eq < 3)
                        throw error(lineNo, "unreadable line: " + line);
                    if (current == null)
                        throw error(lineNo, "property outside a category");
                    current.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1), null));
                }
            }
            if (current != null)
                throw error(lineNo, "category not closed");
        } catch (IOException e) {
            throw new RuntimeException("Error reading config file " + file + " at line " + lineNo + ": " + e, e);
        }
    }

    private RuntimeException error(int lineNo, String what) {
        return new RuntimeException("Error reading config file " + file + " at line " + lineNo + ": " + what);
    }

    private Map<String, Property> category(String name) {
        String key = name.toLowerCase(Locale.ROOT);
        Map<String, Property> cat = categories.get(key);
        if (cat == null) {
            cat = new LinkedHashMap<String, Property>();
            categories.put(key, cat);
        }
        return cat;
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, 'I', String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, 'D', String.valueOf(defaultValue), comment);
    }

    private Property get(String category, String key, char type, String defaultValue, String comment) {
        Map<String, Property> cat = category(category);
        Property prop = cat.get(key);
        if (prop != null) {
            prop.comment = comment;
            return prop;
        }
        prop = new Property(type, defaultValue, comment);
        cat.put(key, prop);
        changed = true;
        return prop;
    }

    public boolean hasChanged() {
        return changed;
    }

    /** Writes the file (creating parent folders) and resets hasChanged. */
    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
            sb.append(cat.getKey()).append(" {\n");
            for (Map.Entry<String, Property> e : cat.getValue().entrySet()) {
                Property p = e.getValue();
                if (p.comment != null && !p.comment.isEmpty())
                    for (String c : p.comment.split("\r?\n"))
                        sb.append("    # ").append(c).append('\n');
                sb.append("    ").append(p.type).append(':').append(e.getKey()).append('=').append(p.value).append('\n');
            }
            sb.append("}\n\n");
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null)
                parent.mkdirs();
            try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                out.write(sb.toString());
            }
        } catch (IOException e) {
            throw new RuntimeException("Error writing config file " + file + ": " + e, e);
        }
        changed = false;
    }
}
