package X;

import androidx.lifecycle.Observer;

/** Hands each new sticker state to action 41 of its screen (see {@link OwnerActions}). */
public final class StickerObserver implements Observer<Object> {
    public final Object fragment;

    public StickerObserver(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object state) {
        // Forwards every state, null included.
        OwnerActions.run(fragment, 41, state);
    }
}
