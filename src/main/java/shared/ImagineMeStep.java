package shared;

/** A step of the Imagine Me onboarding's selfies: the face turned left, turned right, then straight at the camera. */
public enum ImagineMeStep {
    /**
     * Declaration order is the order the steps are taken.
     */
    LEFT_SELFIE,
    RIGHT_SELFIE,
    CENTER_SELFIE
}
