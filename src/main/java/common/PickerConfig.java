package common;

/** The limits of the file pickers: how many files one pick may return. */
public final class PickerConfig {
    /** The most files one pick returns. */
    public final int maxItems;

    public PickerConfig() {
        // With no limit given, one pick returns at most 30 files.
        this(30);
    }

    public PickerConfig(int maxItems) {
        this.maxItems = maxItems;
    }
}
