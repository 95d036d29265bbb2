// Stand-in for the host (Minecraft 1.8 / Forge): NBT compound tag, keys kept in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * The real class keeps its tags in a HashMap, so key order in saves and toString is not
     * insertion order there.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    /** setBoolean, stored as byte 1/0 */
    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    /** setByte */
    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTPrimitive((byte) 1, value));
    }

    /** setShort */
    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTPrimitive((byte) 2, value));
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTPrimitive((byte) 3, value));
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value() : 0;
    }

    /** getString */
    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    /** getBoolean */
    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** getByte */
    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    /** getShort */
    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    /** getTag, null when missing */
    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    /** getCompoundTag */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList: the list when its element type matches or it is empty, else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type)
                return list;
        }
        return new NBTTagList();
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** hasKey with type; 99 means any numeric type. */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag == null)
            return false;
        int id = tag.func_74732_a();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    /** removeTag */
    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet())
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet())
            sb.append(sb.length() == 1 ? "" : ",").append(e.getKey()).append(':').append(e.getValue());
        return sb.append('}').toString();
    }
}
