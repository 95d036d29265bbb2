package com.melrenex.bunkermod.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Container screen that shows a tooltip over a button. In the tooltip text _p starts a new line,
 * _r resets the formatting and _ followed by a formatting code (_6 gold, _4 dark red ...) applies it.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiTooltip extends GuiContainer
{
    private static final int TOOLTIP_WIDTH = 150;

    public GuiTooltip(Container container)
    {
        super(container);
    }

    /**
     * Tooltip text for the button with this id, or null for none
     */
    protected String GetButtonTooltip(int buttonId)
    {
        return null;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        for (GuiButton button : this.field_146292_n)
        {
            if (button.field_146125_m && mouseX >= button.field_146128_h && mouseY >= button.field_146129_i
                    && mouseX < button.field_146128_h + button.field_146120_f && mouseY < button.field_146129_i + button.field_146121_g)
            {
                String tooltip = GetButtonTooltip(button.field_146127_k);
                if (tooltip != null)
                {
                    // The font renderer splits the lines at '\n' and wraps each one to the width.
                    this.func_146283_a(this.field_146289_q.func_78271_c(format(tooltip), TOOLTIP_WIDTH), mouseX, mouseY);
                    return;
                }
            }
        }
    }

    private static String format(String text)
    {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '_' && i + 1 < text.length())
            {
                String code = code(text.charAt(i + 1));
                if (code != null)
                {
                    out.append(code);
                    i++;
                    continue;
                }
            }
            out.append(c);
        }
        return out.toString();
    }

    /**
     * "\n" for p, the formatting whose code is c (r is RESET), or null when c is neither
     */
    private static String code(char c)
    {
        if (c == 'p')
            return "\n";
        for (EnumChatFormatting formatting : EnumChatFormatting.values())
        {
            if (formatting.toString().charAt(1) == c)
                return formatting.toString();
        }
        return null;
    }
}
