// Stand-in for the host (Minecraft 1.8 / Forge): base class of all NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {

    /** Returns the tag's type id. */
    public abstract byte func_74732_a();

    /** Returns a deep copy of the tag. */
    public abstract NBTBase func_74737_b();

    @Override
    public abstract String toString();

    /** A numeric tag: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double. */
    public static class NBTPrimitive extends NBTBase {
        private final byte type;
        private final Number value;

        public NBTPrimitive(byte type, Number value) {
            this.type = type;
            this.value = value;
        }

        public Number value() {
            return value;
        }

        @Override
        public byte func_74732_a() {
            return type;
        }

        @Override
        public NBTBase func_74737_b() {
            return new NBTPrimitive(type, value);
        }

        @Override
        public String toString() {
            switch (type) {
                case 1: return value + "b";
                case 2: return value + "s";
                case 4: return value + "L";
                case 5: return value + "f";
                case 6: return value + "d";
                default: return String.valueOf(value);
            }
        }
    }
}
