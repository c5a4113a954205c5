package X;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Asks for the microphone when a voice chat is wanted: each true value, while the app may not
 * record audio, launches the permission request.
 */
public class MicPermissionCollector implements FlowCollector<Object> {
    public final ActivityResultLauncher<String> launcher;
    public final Fragment fragment;
    public final int index;

    public MicPermissionCollector(ActivityResultLauncher<String> launcher, Fragment fragment, int index) {
        this.launcher = launcher;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // getContext is checked first because requireContext throws when the fragment is not
        // attached. Values other than Boolean TRUE, null included, do nothing.
        if (Boolean.TRUE.equals(value) && fragment.getContext() != null
                && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.RECORD_AUDIO);
        }
        // Returns Unit at once, so the collector never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
