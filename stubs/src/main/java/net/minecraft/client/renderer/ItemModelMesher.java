// Stand-in for the host (Minecraft 1.8 / Forge): the table of item models by item and metadata.
package net.minecraft.client.renderer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    private final Map<List<Object>, ModelResourceLocation> models = new HashMap<List<Object>, ModelResourceLocation>();

    /** register. */
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        models.put(Arrays.<Object>asList(item, meta), location);
    }

    /** The model registered for this item and metadata, or null. */
    public ModelResourceLocation get(Item item, int meta) {
        return models.get(Arrays.<Object>asList(item, meta));
    }
}
