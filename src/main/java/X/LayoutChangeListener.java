package X;

import android.view.View;

import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;

/**
 * Sets the music editor up once its view is laid out (index 3): the width is stored, the header and
 * snippet timer are built and the selected song is observed; then the listener goes.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final MusicEditorDialog dialog;
    public final int index;

    public LayoutChangeListener(View view, MusicEditorDialog dialog, int index) {
        this.view = view;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onLayoutChange(View changed, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the setup runs only once, even though later layouts fire this callback
        // again.
        view.removeOnLayoutChangeListener(this);
        // getWidth is 0 until the view is laid out, which is why setup waits for this callback.
        MusicEditorDialog.getState(dialog).screenWidth = view.getWidth();
        MusicEditorDialog.initControllers(view, dialog);
        MusicEditorDialog.observeState(dialog);
    }
}
