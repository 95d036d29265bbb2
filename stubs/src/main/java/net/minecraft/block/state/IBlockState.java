// Stand-in for the host (Minecraft 1.8 / Forge): a block with values for its properties.
package net.minecraft.block.state;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block func_177230_c();

    Comparable func_177229_b(IProperty property);

    IBlockState func_177226_a(IProperty property, Comparable value);

    Map<IProperty, Comparable> func_177228_b();
}
