// Stand-in for the host (Minecraft 1.8 / Forge): what a block is made of: solid, opaque, needs a tool.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(new MapColor(0)).notSolid().setReplaceable();
    public static final Material field_151576_e = new Material(new MapColor(11)).setRequiresTool();
    public static final Material field_151575_d = new Material(new MapColor(13));
    public static final Material field_151573_f = new Material(new MapColor(6)).setRequiresTool();
    public static final Material field_151574_g = new Material(new MapColor(6)).setRequiresTool().func_76225_o();
    public static final Material field_151592_s = new Material(new MapColor(0)).func_76223_p();
    public static final Material field_151594_q = new Material(new MapColor(0)).notSolid();
    public static final Material field_151572_C = new Material(new MapColor(7));

    private boolean solid = true;
    private boolean translucent;
    private boolean requiresNoTool = true;
    private boolean replaceable;

    /**
     * The colour is dropped; Minecraft's Material keeps it as its map colour.
     */
    public Material(MapColor color) {
    }

    private Material notSolid() {
        this.solid = false;
        return this;
    }

    protected Material setReplaceable() {
        this.replaceable = true;
        return this;
    }

    protected Material setRequiresTool() {
        this.requiresNoTool = false;
        return this;
    }

    public Material func_76223_p() {
        this.translucent = true;
        return this;
    }

    protected Material func_76225_o() {
        return this;
    }

    protected Material func_85158_p() {
        return this;
    }

    public boolean func_76220_a() { return solid; }

    public boolean func_76222_j() { return replaceable; }

    public boolean func_76229_l() { return requiresNoTool; }

    public boolean func_76218_k() { return !translucent && solid; }
}
