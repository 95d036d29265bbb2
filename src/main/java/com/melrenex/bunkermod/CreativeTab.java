/*
 * Creative inventory tab that shows the item form of Reg.armouredBlock as its icon; Bunkermod
 * creates it with index 10.
 */
package com.melrenex.bunkermod;

import com.melrenex.bunkermod.init.Reg;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTab extends CreativeTabs {

    public CreativeTab(int index, String label) {
        super(index, label);
    }

    @Override
    public Item func_78016_d() {
        return Item.func_150898_a(Reg.armouredBlock);
    }
}
