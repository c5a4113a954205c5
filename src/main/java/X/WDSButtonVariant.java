package X;

/** How a design-system button is filled: FILLED (solid) or TONAL (a light tint of its colour). */
public enum WDSButtonVariant {
    FILLED,
    TONAL
}
