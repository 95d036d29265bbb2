// Stand-in for the host (Minecraft 1.8 / Forge): a "domain:path" resource name.
package net.minecraft.util;

public class ResourceLocation {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // The domain keeps its case here; the real class lowercases it.
        this.resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.resourcePath = colon < 0 ? location : location.substring(colon + 1);
    }

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = domain;
        this.resourcePath = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
