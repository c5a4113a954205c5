package X;

import android.content.Context;

/** Text for the screen: given literally, or a string resource read when shown. */
public abstract class UiText {
    /** The text in the context's language. */
    public abstract String resolve(Context context);

    /** Text given as it is. */
    public static final class Literal extends UiText {
        public final String text;

        public Literal(String text) {
            this.text = text;
        }

        @Override
        public String resolve(Context context) {
            // The context is not used: a literal reads the same in every language.
            return text;
        }

        @Override
        public boolean equals(Object other) {
            // A null text throws here, so a Literal expects non-null text.
            return other instanceof Literal && text.equals(((Literal) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    /** Text read from a string resource. */
    public static final class Resource extends UiText {
        public final int id;

        public Resource(int id) {
            this.id = id;
        }

        @Override
        public String resolve(Context context) {
            // Read on each call, so a language change shows on the next resolve.
            return context.getString(id);
        }

        @Override
        public boolean equals(Object other) {
            // Equal by id only; the strings the ids resolve to are not compared.
            return other instanceof Resource && id == ((Resource) other).id;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }

    /**
     * Same result as fromResource: a new Resource of the id.
     */
    public static UiText ofResource(int id) {
        return new Resource(id);
    }

    /**
     * Same result as ofResource.
     */
    public static UiText fromResource(int id) {
        return new Resource(id);
    }
}
