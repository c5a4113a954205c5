package X;

import android.content.Context;
import android.content.Intent;

/** Intents that open the screens about chats. */
public final class ChatIntents {
    /** The favorites picker: choose chats to add as favorites. */
    public static final String FAVORITES_PICKER = "com.lanvedor.favorites.ui.picker.FavoritesPickerActivity";

    private ChatIntents() {
    }

    /** Opens the favorites picker, suggesting chats of the mode; entryPoint says where it was opened from. */
    public static Intent chatsIntent(Context context, SuggestionMode mode, int entryPoint) {
        // The activity is named by string, so a rename shows only when it starts. The mode travels
        // by its constant's name.
        return new Intent().setClassName(context, FAVORITES_PICKER)
                .putExtra("suggestion_mode", mode.name())
                .putExtra("ENTRY_POINT", entryPoint);
    }
}
