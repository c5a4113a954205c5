package common;

/** Told when the gallery's date sections are loaded. */
public interface SectionsListener {
    /**
     * Carries no data; listeners read the loaded sections elsewhere.
     */
    void onSectionsLoaded();
}
