package X;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The consent prompts ready to be shown, by prompt id; a prompt screen reads its flow here. */
public class ConsentPromptRegistry {
    /**
     * ConcurrentHashMap lets several threads read and write prompts at once. It rejects null keys
     * and values, so a missing prompt reads back as null.
     */
    public static final Map<String, MultiScreenFlowData> prompts = new ConcurrentHashMap<>();

    /** A prompt screen was opened for an id that has no prompt: the screen goes away. */
    public static void onPromptMissing(Fragment screen, String promptId) {
        Log.w("ConsentPromptRegistry", "no consent prompt " + promptId);
        // commitAllowingStateLoss removes the screen even after its state was saved, so the
        // removal may be lost when that state is restored.
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitAllowingStateLoss();
    }
}
