// Stand-in for the host (Minecraft 1.8 / Forge): a true/false block-state property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

/**
 * Equal only to itself; Minecraft's properties are equal by name and value type.
 */
public class PropertyBool implements IProperty {
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    public String func_177701_a() { return name; }

    public Collection func_177700_c() { return Arrays.asList(Boolean.FALSE, Boolean.TRUE); }
}
