package X;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Opens other screens from a fragment. */
public class NavigationHandler {
    public final Fragment fragment;

    public NavigationHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the screen of the given class name in this app. */
    public void openScreen(String className) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(), className));
    }

    /** Opens a link in the browser. */
    public void openLink(android.net.Uri uri) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
