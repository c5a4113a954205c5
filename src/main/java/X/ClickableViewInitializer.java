package X;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

/** Finds a sheet's close button in its view, for a lazy value read once the view exists. */
public class ClickableViewInitializer implements kotlin.jvm.functions.Function0<View> {
    private final Fragment fragment;

    public ClickableViewInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View invoke() {
        // requireView throws before the view is created or after it is destroyed; a view with no
        // such button gives null.
        return fragment.requireView().findViewById(R.id.close_button);
    }
}
