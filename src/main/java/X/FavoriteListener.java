package X;

import android.view.View;

/** What the favorites list's rows and drag helper tell their screen. */
public interface FavoriteListener {
    /** Opens the picker of chats to add as favorites. */
    void openChats();

    /** The row at position was removed by the user. */
    void onFavoriteRemoved(Favorite favorite, int position);

    /** A dragged row moved from one position to another. */
    void onFavoriteMoved(int fromPosition, int toPosition);

    /** A drag ended: the rows' order is final. */
    void onFavoritesReordered();

    /** The user grabbed the row's drag handle. */
    void startDrag(DraggableHolder viewHolder);

    /** The user tapped the row: show its menu. */
    void onFavoriteMenuClicked(View view, FavoriteListItem favoriteListItem);
}
