// Stand-in for the host (Minecraft 1.8 / Forge): the chest screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer {
    public GuiChest(IInventory upperInv, IInventory lowerInv) {
        super(new ContainerChest(upperInv, lowerInv, Minecraft.func_71410_x().field_71439_g));
    }

    /** Draws the chest inventory's name. */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(((ContainerChest) field_147002_h).func_85151_d().func_70005_c_(), 8, 6, 0x404040);
    }

    /**
     * Draws no background, unlike the game's chest screen, which draws the chest texture.
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
