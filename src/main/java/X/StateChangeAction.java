package X;

import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Copies each music item the editor's view model selects into the dialog's state. */
public class StateChangeAction implements Function1<Object, Unit> {
    public final MusicEditorDialog dialog;

    public StateChangeAction(MusicEditorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object item) {
        // Replaces the previous selection each time; null clears it, and anything but a MusicItem
        // throws ClassCastException.
        MusicEditorDialog.getState(dialog).selectedMusicItem = (MusicItem) item;
        return Unit.INSTANCE;
    }
}
