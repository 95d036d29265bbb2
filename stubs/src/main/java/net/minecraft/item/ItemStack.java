// Stand-in for the host (Minecraft 1.8 / Forge): a stack of items with damage and NBT.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage;
    }

    public ItemStack(Block block) { this(block, 1, 0); }

    public ItemStack(Block block, int size) { this(block, size, 0); }

    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }

    public Item func_77973_b() { return item; }

    public boolean func_77942_o() { return stackTagCompound != null; }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(NBTTagCompound tag) { this.stackTagCompound = tag; }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = new ItemStack(item, amount, itemDamage);
        if (stackTagCompound != null) split.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        field_77994_a -= amount;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        // An unregistered item is written as the text null here; the host writes minecraft:air.
        compound.func_74778_a("id", String.valueOf(Item.getRegistryName(item)));
        compound.func_74774_a("Count", (byte) field_77994_a);
        compound.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound);
        return compound;
    }

    public static ItemStack func_77949_a(NBTTagCompound compound) {
        // Reads only a string id here; the host also takes a numeric one.
        Item item = Item.getByName(compound.func_74779_i("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) stack.stackTagCompound = compound.func_74775_l("tag");
        return stack;
    }

    @Override
    public String toString() {
        // The host gives count, x, unlocalized name, @ and damage, as 1xitem.stick@0.
        return field_77994_a + "x " + Item.getRegistryName(item);
    }
}
