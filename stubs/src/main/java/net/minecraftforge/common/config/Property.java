// Stand-in for the host (Minecraft 1.8 / Forge): one typed entry of a configuration file.
package net.minecraftforge.common.config;

public class Property {
    final char type;
    String value;
    String comment;

    Property(char type, String value, String comment) {
        this.type = type;
        this.value = value;
        this.comment = comment;
    }

    /** The value when it is exactly true or false (ignoring case), else def. */
    public boolean getBoolean(boolean def) {
        if ("true".equalsIgnoreCase(value))
            return true;
        if ("false".equalsIgnoreCase(value))
            return false;
        return def;
    }

    public int getInt(int def) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double getDouble(double def) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
