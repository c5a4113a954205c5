package common;

/** Where an A/B flag read takes its value from: the app's flag store (DEFAULT). */
public enum AbPropsSource {
    /**
     * The only source, so every read takes its value from the app's flag store.
     */
    DEFAULT
}
