package X;

import android.view.View;

import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;

/** Work that follows a configuration change, posted to run once the view has its new size. */
public final class ConfigurationUtils {
    private ConfigurationUtils() {
    }

    /** Index 8: the music editor stores its new width and builds its header and snippet timer again. */
    public static void post(View view, MusicEditorDialog dialog, int index) {
        // Only index 8 is handled; any other throws at once.
        if (index != 8) {
            throw new IllegalArgumentException("no configuration action " + index);
        }
        // Posted so getWidth reads the width after the new layout, not the old one.
        view.post(() -> {
            // The width is stored before initControllers runs.
            MusicEditorDialog.getState(dialog).screenWidth = view.getWidth();
            MusicEditorDialog.initControllers(view, dialog);
        });
    }
}
