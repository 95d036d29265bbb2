// Stand-in for the host (Minecraft 1.8 / Forge): the item renderer, holding the item model table.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelMesher;

public class RenderItem {
    private final ItemModelMesher itemModelMesher = new ItemModelMesher();

    /** getItemModelMesher. */
    public ItemModelMesher func_175037_a() {
        return itemModelMesher;
    }
}
