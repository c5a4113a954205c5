package com.lanvedor.settings.ui.chat.theme.fragment;

import X.OwnerActions;

import androidx.fragment.app.Fragment;

/**
 * The theme selection screen's list items: 42 (message colour) shows the message colour screen,
 * 43 (wallpaper) the wallpaper categories, each in the screen's place, back leading to it.
 */
final class ChatThemeSelectionFragmentActions {
    static {
        OwnerActions.register(ChatThemeSelectionFragment.class.getName(), (owner, index, value) -> {
            ChatThemeSelectionFragment screen = (ChatThemeSelectionFragment) owner;
            Fragment next;
            switch (index) {
                case 42:
                    next = new ChatThemeMessageColorFragment();
                    break;
                case 43:
                    next = new ThemesWallpaperCategoryFragment();
                    break;
                default:
                    // Only items 42 and 43 belong to this screen.
                    throw new IllegalStateException("no action " + index + " for the theme selection screen");
            }
            // The next screen replaces this one in the same container of the parent manager.
            // addToBackStack makes back undo the replace and show this screen again.
            screen.getParentFragmentManager().beginTransaction().replace(screen.getId(), next).addToBackStack(null).commit();
        });
    }

    private ChatThemeSelectionFragmentActions() {
    }
}
