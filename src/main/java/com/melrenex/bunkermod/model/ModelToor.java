/*
 * Builds a rectangular frame model on a 64×64 texture from four boxes: two upright 3×16×2 posts
 * and two 10×2×2 bars. The constructor fixes each box's texture offset, size and pivot once.
 * Rendering calls the angle hook, which only defers to the superclass, and then draws all four
 * boxes at scale f5.
 */
package com.melrenex.bunkermod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelToor extends ModelBase {
	// fields
	ModelRenderer Shape1;
	ModelRenderer Shape3;
	ModelRenderer Shape2;
	ModelRenderer Shape4;

	public ModelToor() {
		// These match the texture size passed to each box's func_78787_b.
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.Shape1 = new ModelRenderer(this, 0, 0);
		this.Shape1.func_78789_a(-1F, -1F, -1F, 3, 16, 2);
		this.Shape1.func_78793_a(-7F, 9F, -5F);
		this.Shape1.func_78787_b(64, 64);
		this.Shape1.field_78809_i = true;
		// Every rotation is zero, so each setRotation call only writes default angles.
		this.setRotation(this.Shape1, 0F, 0F, 0F);
		this.Shape3 = new ModelRenderer(this, 10, 0);
		this.Shape3.func_78789_a(-2F, -1F, -1F, 3, 16, 2);
		this.Shape3.func_78793_a(7F, 9F, -5F);
		this.Shape3.func_78787_b(64, 64);
		this.Shape3.field_78809_i = true;
		this.setRotation(this.Shape3, 0F, 0F, 0F);
		this.Shape2 = new ModelRenderer(this, 20, 4);
		// The bar spans x from -5 to 5 (pivot -4 plus offset -1, width 10). This fills exactly the
		// gap between Shape1 (-8 to -5) and Shape3 (5 to 8).
		this.Shape2.func_78789_a(-1F, -1F, -1F, 10, 2, 2);
		this.Shape2.func_78793_a(-4F, 23F, -5F);
		this.Shape2.func_78787_b(64, 64);
		this.Shape2.field_78809_i = true;
		this.setRotation(this.Shape2, 0F, 0F, 0F);
		this.Shape4 = new ModelRenderer(this, 20, 0);
		this.Shape4.func_78789_a(-1F, -1F, -1F, 10, 2, 2);
		this.Shape4.func_78793_a(-4F, 9F, -5F);
		this.Shape4.func_78787_b(64, 64);
		this.Shape4.field_78809_i = true;
		this.setRotation(this.Shape4, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		// Angles are set before any box is drawn.
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.Shape1.func_78785_a(f5);
		this.Shape3.func_78785_a(f5);
		this.Shape2.func_78785_a(f5);
		this.Shape4.func_78785_a(f5);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
	}

}
