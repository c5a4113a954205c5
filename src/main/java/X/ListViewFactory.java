package X;

import android.widget.ListView;

import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageActivity;
import com.pelnerio.R;

import kotlin.jvm.functions.Function0;

/** Finds the transcription language screen's list in its layout (the lazy behind its listView). */
public final class ListViewFactory implements Function0<ListView> {
    private final TranscriptionChooseLanguageActivity activity;

    public ListViewFactory(TranscriptionChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public ListView invoke() {
        // Null if the layout lacks this id or is not yet set, so read this only after
        // setContentView. The cast passes a null through.
        return (ListView) activity.findViewById(R.id.transcription_choose_language_list);
    }
}
