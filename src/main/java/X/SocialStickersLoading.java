package X;

/** The social stickers are loading: this many placeholders are shown. */
public final class SocialStickersLoading extends SocialStickersState {
    public final int placeholders;

    public SocialStickersLoading(int placeholders) {
        this.placeholders = placeholders;
    }

    @Override
    public boolean equals(Object o) {
        // Two loading states with the same count are equal, and hashCode agrees.
        return o instanceof SocialStickersLoading && ((SocialStickersLoading) o).placeholders == placeholders;
    }

    @Override
    public int hashCode() {
        return placeholders;
    }
}
