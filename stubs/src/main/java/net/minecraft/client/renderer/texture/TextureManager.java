// Stand-in for the host (Minecraft 1.8 / Forge): the texture manager; binds nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** bindTexture. */
    public void func_110577_a(ResourceLocation location) {
    }
}
