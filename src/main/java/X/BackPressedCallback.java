package X;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;

/** An enabled back-press callback that hands each back press to its handler. */
public class BackPressedCallback extends OnBackPressedCallback {
    public final Function0<?> handler;

    public BackPressedCallback(Function0<?> handler) {
        // Enabled from the start, so it takes every back press until it is disabled or removed.
        super(true);
        this.handler = handler;
    }

    @Override
    public void handleOnBackPressed() {
        handler.invoke();
    }
}
