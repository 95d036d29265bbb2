// Stand-in for the host (Minecraft 1.8 / Forge): a facing property, all faces or one plane of them.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum {
    protected PropertyDirection(String name, List<EnumFacing> allowed) {
        super(name, allowed);
    }

    public static PropertyDirection func_177714_a(String name) {
        return new PropertyDirection(name, Arrays.asList(EnumFacing.values()));
    }

    /**
     * This stub takes only an EnumFacing.Plane here, unlike the host, which takes any predicate
     * over facings.
     */
    public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane) {
        List<EnumFacing> allowed = new ArrayList<EnumFacing>();
        for (EnumFacing facing : EnumFacing.values())
            if (plane.contains(facing)) allowed.add(facing);
        return new PropertyDirection(name, allowed);
    }
}
