package shared;

/** Which way a face turns in an onboarding selfie: left, right or straight at the camera. */
public enum Alignment {
    /**
     * These values match the three selfie steps, in the same order.
     */
    LEFT,
    RIGHT,
    CENTER
}
