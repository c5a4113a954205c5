package X;

import com.lanvedor.settings.ui.chat.theme.fragment.ChatThemeSelectionFragment;
import com.lanvedor.settings.ui.chat.theme.fragment.PreviewThemePickerBottomSheetFragment;

import java.util.List;

/**
 * A tap on a preview of the theme picker: a theme is put in use; the AI theme generator's entry
 * opens the preview theme picker.
 */
public final class SelectionClickListener {
    public final ChatThemeSelectionFragment fragment;
    public final List items;

    public SelectionClickListener(ChatThemeSelectionFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    public void onItemClicked(int position) {
        // Ignores taps on positions that are no longer in the list.
        if (position < 0 || position >= items.size()) {
            return;
        }
        SelectionItem item = (SelectionItem) items.get(position);
        // This id marks the generator's entry, not a real theme, so a tap opens the picker
        // instead.
        if ("genAICTAThemeId".equals(item.id)) {
            new PreviewThemePickerBottomSheetFragment().show(fragment.getParentFragmentManager(), "preview_theme_picker");
        } else if (fragment.viewModel != null) {
            fragment.viewModel.selectTheme(fragment.requireActivity(), item.id);
        }
    }
}
