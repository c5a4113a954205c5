package common;

import X.ContactRow;
import X.JidUtils;

import com.lanvedor.favorites.ui.picker.FavoritesPickerViewModel;

/**
 * Answers true for the picker rows that can't become favorites: rows with no chat, and chats that
 * are neither one-to-one chats nor groups (the only kinds a favorite can be).
 */
public class PickerExclusionFilter implements kotlin.jvm.functions.Function1<Object, Boolean> {
    /** The filter of the view model's picker (the rule is the same for every picker). */
    public PickerExclusionFilter(FavoritesPickerViewModel viewModel) {
    }

    @Override
    public Boolean invoke(Object row) {
        // Rows that are not ContactRow count as having no chat, so they are excluded too.
        Object jid = row instanceof ContactRow ? ((ContactRow) row).jid : null;
        // True means excluded; a null jid decides it before the JidUtils checks run.
        return jid == null || !(JidUtils.isOneToOne(jid) || JidUtils.isGroup(jid));
    }
}
