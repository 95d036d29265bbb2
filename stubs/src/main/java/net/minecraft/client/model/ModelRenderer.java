// Stand-in for the host (Minecraft 1.8 / Forge): one part of a box model; keeps its boxes, draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    /** One box: corner and size in model units. */
    public static final class Box {
        public final float x, y, z;
        public final int width, height, depth;

        Box(float x, float y, float z, int width, int height, int depth) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.width = width;
            this.height = height;
            this.depth = depth;
        }
    }

    public final List<Box> boxes = new ArrayList<Box>();
    public final int textureOffsetX, textureOffsetY;
    public int textureWidth, textureHeight;
    public float rotationPointX, rotationPointY, rotationPointZ;
    /** rotateAngleX. */
    public float field_78795_f;
    /** rotateAngleY. */
    public float field_78796_g;
    /** rotateAngleZ. */
    public float field_78808_h;
    /** mirror. */
    public boolean field_78809_i;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
        this.textureWidth = model.field_78090_t;
        this.textureHeight = model.field_78089_u;
        model.boxList.add(this);
    }

    /** addBox. */
    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        // Stores only corner and size; unlike the game's addBox, no textured box or vertex data is
        // built.
        boxes.add(new Box(x, y, z, width, height, depth));
        return this;
    }

    /** setRotationPoint. */
    public void func_78793_a(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    /** setTextureSize. */
    public ModelRenderer func_78787_b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    /** render: nothing is drawn here. */
    public void func_78785_a(float scale) {
    }
}
