package shared;

/** How a design-system button is drawn. */
public enum ButtonVariant {
    /** A solid button in the accent colour. */
    FILLED
}
