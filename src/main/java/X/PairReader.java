package X;

/** Reads the parts of a pair. */
public final class PairReader {
    private PairReader() {
    }

    /**
     * Reads the field directly; a null pair throws NullPointerException.
     */
    public static Object getFirst(NameValuePair pair) {
        return pair.first;
    }

    public static Object getSecond(NameValuePair pair) {
        return pair.second;
    }
}
