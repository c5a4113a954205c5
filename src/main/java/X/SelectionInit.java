package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes the music browse screen's selection: the id of the song already chosen (argument "selected_song_id"), or null. */
public class SelectionInit implements Function0<MutableStateFlow<String>> {
    public final Fragment fragment;

    public SelectionInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MutableStateFlow<String> invoke() {
        Bundle arguments = fragment.getArguments();
        // Missing arguments, or a missing "selected_song_id" among them, start the selection at
        // null.
        return StateFlowKt.MutableStateFlow(arguments == null ? null : arguments.getString("selected_song_id"));
    }
}
