// Stand-in for the host (Minecraft 1.8 / Forge): a model location with a variant ("domain:path#variant").
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        // Kept as given, whereas the game lower-cases it and turns empty into normal.
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation && super.equals(o)
                && String.valueOf(variant).equals(String.valueOf(((ModelResourceLocation) o).variant));
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + String.valueOf(variant).hashCode();
    }
}
