package X;

import android.view.View;
import android.view.ViewGroup;

/** A base of the program's activities (the layer the gallery and wallpaper screens build on). */
public class ActivityBase extends BaseActivity {
    /** The root of the content view, or null before one is set. */
    public View rootView;

    /** The system services the screen asks for (set by injection). */
    public SystemServices systemServices;

    /** The A/B flag store (set by injection). */
    public AbConfig abProps;

    /** The A/B flag store the screen's experiments are read from. */
    public AbConfig abConfig = AbConfig.defaultStore();

    /** The locale the screen's texts are shown in. */
    public java.util.Locale locale = java.util.Locale.getDefault();

    public ActivityBase() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public ActivityBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ViewGroup content = findViewById(android.R.id.content);
        rootView = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
    }
}
