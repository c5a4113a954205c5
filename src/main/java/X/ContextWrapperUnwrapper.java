package X;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Creates and keeps a fragment's component (from the activity it is attached to), and finds the
 * activity beneath a chain of context wrappers.
 */
public class ContextWrapperUnwrapper {
    public final Fragment fragment;
    /**
     * volatile lets the unlocked check see a fully built component from another thread.
     */
    private volatile FragmentComponentImpl component;

    public ContextWrapperUnwrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment's component, created on first use once the fragment has a host activity. */
    public Object generatedComponent() {
        // This is double-checked locking, so only one component is ever built per fragment.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Activity activity = fragment.getActivity();
                    // Before attach, or after detach, getActivity() is null, so the component
                    // cannot be made.
                    if (activity == null) {
                        throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
                    }
                    component = new FragmentComponentImpl(ActivityComponent.of(activity), fragment);
                }
            }
        }
        return component;
    }

    /** The activity beneath context's wrappers, or null. */
    public static Activity unwrap(Context context) {
        Context current = context;
        // Activity is itself a ContextWrapper, so it is checked inside the loop. The walk stops at
        // the first context that is not a wrapper.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        // For example, an application context ends at a base that is not a wrapper, and gives
        // null.
        return null;
    }

    public static Activity findActivity(Context context) {
        return unwrap(context);
    }

    public static Activity A00(Context context) {
        return unwrap(context);
    }

    public static Activity unwrapActivity(Context context) {
        return unwrap(context);
    }

    /**
     * This returns the Activity or null, typed as Context. It never returns a non-Activity base
     * context.
     */
    public static Context unwrapContext(Context context) {
        return unwrap(context);
    }
}
