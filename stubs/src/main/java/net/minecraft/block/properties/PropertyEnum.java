// Stand-in for the host (Minecraft 1.8 / Forge): a block-state property over some values of an enum.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PropertyEnum implements IProperty {
    private final String name;
    private final List<Enum<?>> allowed;

    protected PropertyEnum(String name, Collection<? extends Enum<?>> allowed) {
        this.name = name;
        this.allowed = new ArrayList<Enum<?>>(allowed);
    }

    public static PropertyEnum func_177709_a(String name, Class<? extends Enum<?>> type) {
        return new PropertyEnum(name, Arrays.asList(type.getEnumConstants()));
    }

    public String func_177701_a() { return name; }

    public Collection func_177700_c() { return allowed; }
}
