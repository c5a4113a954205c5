package X;

import android.view.View;

/** Sets a view's click listener to the owner's action of the given id (see ClickHandler). */
public class ClickUtils {
    public static void setClickListener(View view, Object owner, int id) {
        // Each call makes a new handler; the id is checked only on click.
        view.setOnClickListener(new ClickHandler(owner, id));
    }
}
