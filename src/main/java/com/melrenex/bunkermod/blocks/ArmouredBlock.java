/*
 * Plain armoured block that adds nothing to ModBaseBlock beyond passing on the material and
 * hardness argument.
 */
package com.melrenex.bunkermod.blocks;

import net.minecraft.block.material.Material;

public class ArmouredBlock extends ModBaseBlock {

    public ArmouredBlock(Material material, float hardness) {
        super(material, hardness);
    }
}
