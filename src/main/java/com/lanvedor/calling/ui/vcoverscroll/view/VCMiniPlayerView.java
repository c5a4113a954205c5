package com.lanvedor.calling.ui.vcoverscroll.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import X.CoroutineLauncher;
import X.LifecycleOwner;
import X.MiniPlayerStateHolder;
import X.ObjectRef;
import X.StateCollector;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The video call mini player shown by the pull-down entry point: it follows its state holder's
 * UI state while its host is started.
 */
public class VCMiniPlayerView extends FrameLayout implements StateCollector.HolderTarget {
    public MiniPlayerStateHolder stateHolder;
    /** The UI state shown last, or null. */
    public Object uiState;

    public VCMiniPlayerView(Context context) {
        this(context, null);
    }

    public VCMiniPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the view to its state holder and follows its UI state while lifecycleOwner is started. */
    public void init(MiniPlayerStateHolder stateHolder, LifecycleOwner lifecycleOwner) {
        this.stateHolder = stateHolder;
        // The coroutine runs in the owner's lifecycle scope, so it is cancelled when the owner is
        // destroyed.
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                new VCMiniPlayerViewInitClosure(lifecycleOwner, this, null));
    }

    /** Where the UI state is worked out: off the main thread, kept short for a smooth player. */
    public CoroutineContext getLatencySensitiveDispatcher() {
        return Dispatchers.getDefault();
    }

    /** Each new UI state (index 22: the mini player's state) is kept in the holder and shown. */
    @Override
    public void onCollect(int index, Object value, Object holder) {
        ObjectRef last = (ObjectRef) holder;
        // Only index 22 is acted on. A state equal to the last one is skipped, so repeats cause no
        // repost; the holder keeps the last state between calls.
        if (index == 22 && !java.util.Objects.equals(last.element, value)) {
            last.element = value;
            // post moves the update to the UI thread, since collection may run on the default
            // dispatcher; a null state hides the player.
            post(() -> {
                uiState = value;
                setVisibility(value == null ? GONE : VISIBLE);
            });
        }
    }
}
