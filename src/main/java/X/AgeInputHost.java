package X;

/**
 * An age collection screen, as its input listeners and collectors reach it: the date parts
 * entered, the close button, and the values its collectors receive.
 */
public interface AgeInputHost {
    /** The year (field 1), day (2) or month (3, 1-based) entered; 0 when the field was cleared. */
    void onAgeInput(int field, int value);

    /** The close button was pressed. */
    void onCloseClicked();

    /** Collector n received value (1: the screen's UI state, 2: a result of the collection). */
    void onCollected(int n, Object value);
}
