/*
 * On submit, hides the soft keyboard from the view's window, then hands the query to the
 * fragment's browse view model with a null second argument.
 */
package X;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvedor.music.ui.MusicBrowseFragment;

import kotlin.jvm.functions.Function1;

/** The music browse search field's submit listener: it hides the keyboard and loads the query. */
public class QuerySubmitListener implements Function1<String, kotlin.Unit> {
    public final View view;
    public final MusicBrowseFragment fragment;

    public QuerySubmitListener(View view, MusicBrowseFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(String query) {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then only the keyboard step is skipped and the query
        // still loads.
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        ((BrowseViewModel) fragment.browseViewModel.getValue()).load(query, null);
        return kotlin.Unit.INSTANCE;
    }
}
