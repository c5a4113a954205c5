package app;

/** What the Imagine creation flow was launched with. */
public abstract class CreationInput {

    /** Editing an image that exists. */
    public static final class Edit extends CreationInput {
    }

    /** Imagining a person's profile ("me" or someone named), at a slot of the page. */
    public static final class ProfileMe extends CreationInput {
        public final String name;
        /**
         * index is the slot on the page the result belongs to.
         */
        public final int index;

        public ProfileMe(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }

    /** A prompt given by its text, at a slot of the page. */
    public static final class Named extends CreationInput {
        /**
         * Here name holds the prompt text, not a person.
         */
        public final String name;
        public final int index;

        public Named(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }

    /** Any other launch: the prompt, the source and the media it came with. */
    public static final class Other extends CreationInput {
        /**
         * The order is prompt, source, media; all are kept untyped.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        public Other(Object first, Object second, Object third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
