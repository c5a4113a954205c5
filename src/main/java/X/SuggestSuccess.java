package X;

/** Groups were suggested to a community's admins: how many suggestions were made. */
public final class SuggestSuccess extends LinkResult {
    /**
     * The number of suggestions made; nothing here rules out zero.
     */
    public final int count;

    public SuggestSuccess(int count) {
        this.count = count;
    }
}
