package common;

/** A row of a sectioned gallery: the holder of its message and the reference a host selects it by. */
public class SectionItem {
    /** The row's message holder, or null for a header row. */
    public Holder holder;
    /** What the host selects the row by, or null when it can't be selected. */
    public Object ref;

    public SectionItem(Holder holder, Object ref) {
        // The fields are not final, so a row's holder and ref can be changed after it is built.
        this.holder = holder;
        this.ref = ref;
    }

    /** Holds the message a row shows. */
    public static class Holder {
        /**
         * Untyped, so readers must cast the message.
         */
        public final Object message;

        public Holder(Object message) {
            this.message = message;
        }
    }
}
