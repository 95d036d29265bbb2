// Stand-in for the host (Minecraft 1.8 / Forge): the client game singleton.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** thePlayer. */
    public EntityPlayer field_71439_g;
    /** currentScreen. */
    public GuiScreen field_71462_r;
    /** fontRendererObj. */
    public FontRenderer field_71466_p = new FontRenderer();
    public int displayWidth = 854, displayHeight = 480;
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();

    /** getMinecraft. */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** displayGuiScreen: closes the current screen, then lays out the new one (null shows none). */
    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        field_71462_r = screen;
        if (old != null && old != screen) {
            old.func_146281_b();
        }
        if (screen != null) {
            screen.func_146280_a(this, displayWidth / 2, displayHeight / 2);
        }
    }

    /** getRenderItem. */
    public RenderItem func_175599_af() {
        return renderItem;
    }

    /** getTextureManager. */
    public TextureManager func_110434_K() {
        return textureManager;
    }
}
