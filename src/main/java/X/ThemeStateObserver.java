package X;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.lanvedor.settings.ui.chat.theme.fragment.ChatThemeSelectionFragment;
import com.lanvedor.settings.ui.chat.theme.fragment.ChatThemeSelectionFragmentOnViewCreatedClosure1x1;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Hands each theme picker state to the theme selection screen: the screen keeps it, and the
 * screen's items are built from its themes (in the view's lifecycle scope).
 */
public final class ThemeStateObserver implements Observer<Object> {
    public final View view;
    public final ChatThemeSelectionFragment fragment;

    public ThemeStateObserver(View view, ChatThemeSelectionFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            // The initial null state, before the themes are read, changes nothing.
            return;
        }
        ThemeStateFlow.State state = (ThemeStateFlow.State) value;
        // Kept first, so the screen holds the current state before its items are rebuilt.
        fragment.selectedThemeState.setValue(state);
        // Each new state starts another build with its themes, tied to the view lifecycle owner's
        // scope.
        _1cc.A01(0, EmptyCoroutineContext.INSTANCE,
                new ChatThemeSelectionFragmentOnViewCreatedClosure1x1(view, fragment, state.themes, null),
                LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()));
    }
}
