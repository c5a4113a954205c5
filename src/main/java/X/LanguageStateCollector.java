/*
 * Sends each emitted language state to the owner that matches (owner, n). The view model receives
 * the loaded list. The activity either fills its single-choice list or, for a selection, returns
 * the chosen tag, its row and the caller's key as a RESULT_OK intent and then finishes. A click on
 * a row launches a coroutine in the activity's lifecycle scope with the row's index, counted from
 * below the header.
 */
package X;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageActivity;
import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageActivity$setUpListView$1$1;
import com.pelnerio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the language states of the transcription language screen; (owner, n) names the call
 * site: 2 is the screen rendering its view model's state, 3 the view model taking the loaded
 * languages.
 */
public final class LanguageStateCollector implements FlowCollector {
    public final Object owner;
    public final int n;

    public LanguageStateCollector(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation continuation) {
        // The owner's type must match n; any other pair throws rather than being silently ignored.
        if (n == 3 && owner instanceof TranscriptionChooseLanguageViewModel) {
            ((TranscriptionChooseLanguageViewModel) owner).onLanguagesLoaded((List<LanguageItem>) value);
        } else if (n == 2 && owner instanceof TranscriptionChooseLanguageActivity) {
            render((TranscriptionChooseLanguageActivity) owner, value);
        } else {
            throw new IllegalArgumentException("No language state collector " + n + " for " + owner);
        }
        // Every handled state completes at once with Unit; nothing here suspends.
        return Unit.INSTANCE;
    }

    /** Shows the languages as a single-choice list, or returns the chosen one to the caller. */
    private static void render(TranscriptionChooseLanguageActivity activity, Object state) {
        if (state instanceof List) {
            setUpListView(activity, (List<LanguageItem>) state);
        } else if (state instanceof LanguageSelected) {
            LanguageSelected selected = (LanguageSelected) state;
            Intent result = new Intent();
            // The caller's languageSelectionKey is sent back unchanged, so the caller can tell
            // which request this result answers.
            result.putExtra("languageSelectionKey", activity.getIntent().getStringExtra("languageSelectionKey"));
            result.putExtra("selectedLanguage", selected.language);
            result.putExtra("selectedLanguagePosition", selected.position);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }

    private static void setUpListView(TranscriptionChooseLanguageActivity activity, List<LanguageItem> items) {
        ListView listView = (ListView) activity.listView.getValue();
        // The header is inflated and bound only while the list has none, so a later render leaves
        // the existing header alone.
        if (listView.getHeaderViewsCount() == 0) {
            View header = TranscriptionChooseLanguageActivity.inflateListHeader(activity, R.layout.transcription_choose_language_header);
            TranscriptionChooseLanguageActivity.bindDescriptionHeader(header);
        }
        List<String> names = new ArrayList<>();
        for (LanguageItem item : items) {
            names.add(item.name);
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The adapter is rebuilt on each render, and its rows keep the items' order, so a row
        // index is also the item's index in the list.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows below the header: the header takes the first list positions.
            int realPosition = position - listView.getHeaderViewsCount();
            // For example, with one header a click at position 0 gives -1 and is ignored, while
            // position 3 gives row 2.
            if (realPosition >= 0) {
                Preconditions2.launch(new TranscriptionChooseLanguageActivity$setUpListView$1$1(activity, null, realPosition),
                        FragmentResourceHelper.getLifecycleScope(activity));
            }
        });
    }
}
