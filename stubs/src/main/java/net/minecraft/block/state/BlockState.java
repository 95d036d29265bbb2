// Stand-in for the host (Minecraft 1.8 / Forge): a block's property list and its states.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState {
    private final Block block;
    private final IBlockState baseState;

    public BlockState(Block block, IProperty... properties) {
        this.block = block;
        Map<IProperty, Comparable> values = new LinkedHashMap<IProperty, Comparable>();
        for (IProperty property : properties)
            values.put(property, (Comparable) property.func_177700_c().iterator().next());
        // Only the base state is made here; Minecraft builds every combination of property values
        // up front.
        this.baseState = new StateImplementation(block, values);
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    /** One state: equal when block and values are equal. */
    static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty, Comparable> values;

        StateImplementation(Block block, Map<IProperty, Comparable> values) {
            this.block = block;
            this.values = values;
        }

        public Block func_177230_c() { return block; }

        public Comparable func_177229_b(IProperty property) {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + this);
            return values.get(property);
        }

        public IBlockState func_177226_a(IProperty property, Comparable value) {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + this);
            if (!property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + this);
            Map<IProperty, Comparable> copy = new LinkedHashMap<IProperty, Comparable>(values);
            copy.put(property, value);
            // Builds a new state on each call, so states must be compared with equals; Minecraft
            // returns one shared instance per combination, which == matches.
            return new StateImplementation(block, copy);
        }

        public Map<IProperty, Comparable> func_177228_b() {
            return Collections.unmodifiableMap(values);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values);
        }

        @Override
        public int hashCode() {
            return block.hashCode() * 31 + values.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder(String.valueOf(Block.getRegistryName(block)));
            if (!values.isEmpty()) {
                s.append('[');
                String sep = "";
                for (Map.Entry<IProperty, Comparable> e : values.entrySet()) {
                    s.append(sep).append(e.getKey().func_177701_a()).append('=').append(e.getValue());
                    sep = ",";
                }
                s.append(']');
            }
            return s.toString();
        }
    }
}
