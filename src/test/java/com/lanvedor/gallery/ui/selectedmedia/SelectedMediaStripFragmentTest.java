/*
 * Checks under Robolectric that a selected-media strip fragment lists a view model's selection map
 * and, when its done button is clicked, finishes the host activity with the selected uris as the
 * result. The test builds a host activity and puts a hand-made view model into that activity's
 * ViewModelProvider before the fragment is attached. It then pushes a two-item selection and
 * drains the main looper before it counts the list and clicks done.
 */
package com.lanvedor.gallery.ui.selectedmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.CoroutineScopeHolder;
import X.MediaItem;
import X.MediaItemSource;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel;
import com.pelnerio.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The selected-media strip: it lists the activity's selection, and its done button returns the selected uris. */
@RunWith(RobolectricTestRunner.class)
public class SelectedMediaStripFragmentTest {

    /**
     * Builds a small media item whose uri, source id and cache id all come from the given number.
     * Calling item(3) twice yields two different objects with equal uris, which is why the
     * assertions compare uris rather than items.
     */
    private static MediaItem item(int id) {
        Uri uri = Uri.parse("content://media/external/file/" + id);
        return new MediaItem() {
            public String getSourceId() { return String.valueOf(id); }
            public Uri getUri() { return uri; }
            public int getType() { return 1; }
            public String getCacheId() { return "item" + id; }
            public File getFile() { return null; }
            public Boolean getBlocked() { return false; }
        };
    }

    @Test
    public void stripShowsSelectionAndDoneReturnsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One holder backed by the unconfined dispatcher is passed for both holder arguments, so
        // coroutines it starts run on the calling thread until their first suspension instead of
        // waiting on a background dispatcher.
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        // The factory's create ignores modelClass and always returns a SelectedMediaViewModel. The
        // provider caches the result per activity, so a later lookup of the same class from this
        // activity gets this instance.
        SelectedMediaViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SelectedMediaViewModel(activity.getApplication(), null, null, null, new MediaItemSource(0), null,
                        new ArrayList<>(), direct, direct, 0, 30, true);
            }
        }).get(SelectedMediaViewModel.class);

        SelectedMediaStripFragment strip = new SelectedMediaStripFragment();
        // commitNow attaches the fragment synchronously, so requireView works right after it; a
        // plain commit would leave the transaction pending.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, strip).commitNow();
        // A LinkedHashMap keeps insertion order, so item 3 comes before item 5. The checks on the
        // result's data and on clip item 1 depend on that order.
        Map<Uri, MediaItem> selection = new LinkedHashMap<>();
        selection.put(item(3).getUri(), item(3));
        selection.put(item(5).getUri(), item(5));
        viewModel.mutableSelection.setValue(selection);
        // Drains work queued on the main looper, such as any posted list update, before the
        // adapter is counted.
        ShadowLooper.idleMainLooper();

        RecyclerView list = strip.requireView().findViewById(R.id.gallery_selected_media);
        assertEquals(2, list.getAdapter().getItemCount());

        strip.requireView().findViewById(R.id.gallery_done_btn).performClick();
        // The test expects the first uri as the intent data and the second uri at clip index 1, so
        // the clip holds the selection in map order starting at index 0.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(item(3).getUri(), result.getData());
        assertEquals(item(5).getUri(), result.getClipData().getItemAt(1).getUri());
        assertTrue(activity.isFinishing());
    }
}
