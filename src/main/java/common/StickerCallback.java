package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer giving the fragment manager of a sticker sheet's host, through which the sheet
 * hands its result (a fragment result) back to the screen that showed it.
 */
public final class StickerCallback implements Function0<FragmentManager> {
    public final Fragment sheet;

    public StickerCallback(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public FragmentManager invoke() {
        // Read only when invoked, since getParentFragmentManager throws IllegalStateException
        // while the sheet is not attached to a fragment manager.
        return sheet.getParentFragmentManager();
    }
}
