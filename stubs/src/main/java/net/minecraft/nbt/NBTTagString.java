// Stand-in for the host (Minecraft 1.8 / Forge): NBT string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        // Null becomes empty here; the real constructor throws IllegalArgumentException.
        this.data = data == null ? "" : data;
    }

    /** getString */
    public String func_150285_a_() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagString(data);
    }

    @Override
    public String toString() {
        return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
