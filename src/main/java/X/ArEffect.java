package X;

/** One AR effect: its id, type (3: a generative AI background), icon and label, and whether it has a strength setting. */
public class ArEffect {
    public final String id;
    public final int effectType;
    public final int iconRes;
    public final int labelRes;
    public final boolean hasStrength;

    public ArEffect(String id, int effectType, int iconRes, int labelRes, boolean hasStrength) {
        this.id = id;
        this.effectType = effectType;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.hasStrength = hasStrength;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the id, so effects with the same id match even when type,
        // icon or label differ.
        return other instanceof ArEffect && id.equals(((ArEffect) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
