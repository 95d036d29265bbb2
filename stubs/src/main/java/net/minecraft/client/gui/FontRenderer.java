// Stand-in for the host (Minecraft 1.8 / Forge): text measuring and drawing, recorded as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Every string drawn, raw with its formatting codes, in order. */
    public final List<String> drawn = new ArrayList<String>();

    /** drawString: records the text; returns the x after it. */
    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    /** getStringWidth: 6 per character, formatting codes (\u00a7 and its char) not counted. */
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /**
     * listFormattedStringToWidth: splits at '\n' and word-wraps each part to the width; a word
     * wider than the width gets a line of its own. A wrapped line starts with the last colour or
     * format code seen before it (none after a reset).
     */
    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<String>();
        for (String part : text.split("\n", -1)) {
            String carry = "";
            StringBuilder line = new StringBuilder();
            boolean empty = true;
            for (String word : part.split(" ")) {
                if (word.isEmpty()) {
                    continue;
                }
                if (empty) {
                    line.append(carry).append(word);
                    empty = false;
                } else if (func_78256_a(line + " " + word) <= width) {
                    line.append(' ').append(word);
                } else {
                    lines.add(line.toString());
                    line.setLength(0);
                    line.append(carry).append(word);
                }
                for (int i = word.indexOf('\u00a7'); i >= 0 && i + 1 < word.length(); i = word.indexOf('\u00a7', i + 2)) {
                    char code = Character.toLowerCase(word.charAt(i + 1));
                    carry = code == 'r' ? "" : "\u00a7" + code;
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
