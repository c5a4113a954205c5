package X;

import java.util.Comparator;

/** Orders the calls tab's favorites: the ones that can be called first, each group in list order. */
public final class FavoriteItemComparator implements Comparator<FavoriteItemModel> {
    public static final FavoriteItemComparator INSTANCE = new FavoriteItemComparator();

    private FavoriteItemComparator() {
    }

    @Override
    public int compare(FavoriteItemModel a, FavoriteItemModel b) {
        // Callable favorites sort before the rest, whatever their place in the list.
        if (a.isActive != b.isActive) {
            return a.isActive ? -1 : 1;
        }
        // Ties break on list place, and equal places compare as equal.
        return Integer.compare(a.favorite.getPosition(), b.favorite.getPosition());
    }
}
