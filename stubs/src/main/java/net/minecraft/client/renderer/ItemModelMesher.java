// Stand-in for the host (Minecraft 1.8 / Forge): the table of item models by item and metadata.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    /** Registered models, keyed "item#N:meta" (N numbers the items by identity) or "null:meta". */
    public final Map<String, ModelResourceLocation> models = new LinkedHashMap<String, ModelResourceLocation>();
    private final Map<Item, Integer> itemNumbers = new IdentityHashMap<Item, Integer>();

    private String key(Item item, int meta) {
        if (item == null) {
            return "null:" + meta;
        }
        Integer n = itemNumbers.get(item);
        if (n == null) {
            n = itemNumbers.size();
            itemNumbers.put(item, n);
        }
        return "item#" + n + ":" + meta;
    }

    /** register. */
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        models.put(key(item, meta), location);
    }

    /** The model registered for this item and metadata, or null. */
    public ModelResourceLocation get(Item item, int meta) {
        return item != null && !itemNumbers.containsKey(item) ? null : models.get(key(item, meta));
    }
}
