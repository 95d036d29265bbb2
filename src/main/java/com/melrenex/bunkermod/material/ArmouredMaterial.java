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
	 * The constructor calls this override in place of the superclass method, so only this class's
	 * own isTranslucent flag is set.
	 */
	public Material func_76223_p() {
		this.isTranslucent = true;
		return this;
	}

}
