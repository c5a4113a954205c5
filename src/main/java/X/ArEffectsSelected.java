package X;

/** Action: show the effect effectId as the selected one. */
public final class ArEffectsSelected {
    /**
     * The effect the UI should mark as selected.
     */
    public final String effectId;

    public ArEffectsSelected(String effectId) {
        this.effectId = effectId;
    }
}
