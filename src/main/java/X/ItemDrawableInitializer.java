package X;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanvedor.settings.ui.chat.theme.fragment.ChatThemeSelectionFragment;
import com.pelnerio.R;

import kotlin.jvm.functions.Function0;

/** The mark the theme picker puts on the theme in use; null while the screen has no context. */
public final class ItemDrawableInitializer implements Function0<Object> {
    public final ChatThemeSelectionFragment fragment;

    public ItemDrawableInitializer(ChatThemeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // A fragment that is not attached has no context. Null is returned instead of throwing, so
        // callers must accept null.
        Context context = fragment.getContext();
        // Each call loads the drawable anew rather than reusing one.
        return context == null ? null : ContextCompat.getDrawable(context, R.drawable.ic_check_circle);
    }
}
