// Stand-in for the host (Minecraft 1.8 / Forge): base of box models.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class ModelBase {
    /** textureWidth. */
    public int field_78090_t = 64;
    /** textureHeight. */
    public int field_78089_u = 32;
    /** The model's parts; each ModelRenderer adds itself. */
    public final List<ModelRenderer> boxList = new ArrayList<ModelRenderer>();

    /** render. */
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
    }

    /** setRotationAngles. */
    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
    }
}
