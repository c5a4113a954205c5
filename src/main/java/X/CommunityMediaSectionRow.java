package X;

/** A fixed row of the community media list (a header, a chip, a footer), named by its kind. */
public final class CommunityMediaSectionRow {
    public final String kind;

    public CommunityMediaSectionRow(String kind) {
        this.kind = kind;
    }

    /**
     * Prints as its kind, such as "see_all" for the bottom row.
     */
    @Override
    public String toString() {
        return kind;
    }
}
