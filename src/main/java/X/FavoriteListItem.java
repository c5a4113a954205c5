package X;

/** One row of the favorites list: the favorite, its contact (null when unknown) and whether rows are highlighted. */
public class FavoriteListItem {
    public final ContactRow contact;
    public final Favorite favorite;
    public final boolean highlighted;

    /**
     * contact may be null; highlighted is the list-wide flag, so every row built together carries
     * the same value.
     */
    public FavoriteListItem(ContactRow contact, Favorite favorite, boolean highlighted) {
        this.contact = contact;
        this.favorite = favorite;
        this.highlighted = highlighted;
    }
}
