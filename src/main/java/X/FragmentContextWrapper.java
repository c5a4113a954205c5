/*
 * Wraps a context around a fragment so that views inflated through it get this wrapper, and
 * through it the fragment, as their context. Only the layout inflater service is replaced, and
 * every other service request goes to the base context.
 */
package X;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** A fragment's context: the host's context, tied to the fragment so views can find its component. */
public class FragmentContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;
    /**
     * Null when built from a bare context, in which case the inflater is taken from the base
     * context's service.
     */
    private final LayoutInflater baseInflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
        this.baseInflater = null;
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.fragment = fragment;
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            LayoutInflater source = baseInflater != null ? baseInflater : (LayoutInflater) getBaseContext().getSystemService(name);
            // Cloned once and cached, so each later request returns the same inflater, bound to
            // this wrapper rather than to the base context.
            inflater = source.cloneInContext(this);
        }
        return inflater;
    }

    /** A layout inflater whose context is a wrapper tied to fragment. */
    public static LayoutInflater inflaterFor(LayoutInflater inflater, Fragment fragment) {
        return LayoutInflater.from(new FragmentContextWrapper(inflater, fragment));
    }
}
