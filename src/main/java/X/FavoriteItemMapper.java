package X;

import java.util.Comparator;

/** Orders favorites list rows by their place in the favorites list. */
public final class FavoriteItemMapper implements Comparator<FavoriteListItem> {
    public static final FavoriteItemMapper INSTANCE = new FavoriteItemMapper();

    private FavoriteItemMapper() {
    }

    @Override
    public int compare(FavoriteListItem a, FavoriteListItem b) {
        // Unstored entries, at -1, sort before every stored one.
        return Integer.compare(a.favorite.A00, b.favorite.A00);
    }
}
