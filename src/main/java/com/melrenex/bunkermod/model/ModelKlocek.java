package com.melrenex.bunkermod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One box on a 64x64 texture: the klocek's centred column, 2/16 wide and 9/16 tall.
 */
public class ModelKlocek extends ModelBase {
	// fields
	ModelRenderer Shape1;

	public ModelKlocek() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.Shape1 = new ModelRenderer(this, 0, 0);
		// x and z from -1 to 1, y from 15 to 24, so the column stands on the block's floor at y 24
		// and matches the bounds set in Klocek.
		this.Shape1.func_78789_a(-1F, 15F, -1F, 2, 9, 2);
		this.Shape1.func_78793_a(0F, 0F, 0F);
		this.Shape1.func_78787_b(64, 64);
		this.setRotation(this.Shape1, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.Shape1.func_78785_a(f5);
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
