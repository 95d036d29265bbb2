package com.melrenex.bunkermod.material;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class ArmouredMaterial extends Material {
	private boolean isTranslucent;

	public ArmouredMaterial(MapColor mapColor) {
		super(mapColor);
		this.func_76223_p();
		this.func_76225_o();
		this.func_85158_p();
		this.func_76229_l();

	}

	/**
	 * The superclass setter is private to it, so the constructor sets this class's own
	 * isTranslucent flag, which func_76218_k reads.
	 */
	public Material func_76223_p() {
		this.isTranslucent = true;
		return this;
	}

	public boolean func_76218_k() {
		return !this.isTranslucent && super.func_76218_k();
	}

}
