package X;

import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;

/** Stores the shape picked in the music editor's shape picker and publishes the editor state that holds it. */
public class ShapePickerListener {
    public final MusicEditorDialog editor;

    public ShapePickerListener(MusicEditorDialog editor) {
        this.editor = editor;
    }

    public void onShapeSelected(ShapeType shape) {
        // The state is changed in place and then set again, so observers of shapeLiveData see the
        // new shape.
        MusicEditorState state = MusicEditorDialog.getState(editor);
        state.shapeType = shape;
        // LiveData.setValue must be called on the main thread.
        JsonHelper.stateOf(editor.editorViewModel).shapeLiveData.setValue(state);
    }
}
