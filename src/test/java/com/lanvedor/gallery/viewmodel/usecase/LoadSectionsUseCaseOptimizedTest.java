/*
 * Drives the gallery view model's optimized section load over an in-memory cursor of three
 * timestamps. It checks the resulting month buckets, their counts, the fragment's running total
 * and that the cursor ends up closed. The fragment is stubbed so its media store returns that
 * cursor for any chat and view mode, and the view model gets the use case through a provider
 * lambda. The load closure is run to completion with runBlocking.
 */
package com.lanvedor.gallery.viewmodel.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.lanvedor.gallery.ui.MediaGalleryFragment;
import com.lanvedor.gallery.ui.viewmodel.MediaGalleryViewModelLoadSectionsOptimizedClosure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import X.BucketGrouper;
import X.CoroutineScopeHolder;
import X.FragmentHolder;
import X.LoadRequest;
import X.MediaBucket;
import X.MediaGalleryViewModel;
import X.MessageViewModeProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The gallery view model's section load groups a chat's media rows into month buckets. */
@RunWith(RobolectricTestRunner.class)
public class LoadSectionsUseCaseOptimizedTest {

    @Test
    public void loadSectionsGroupsRowsByMonthAndClosesTheCursor() throws Exception {
        // The cursor has a single timestamp column in milliseconds. The rows are newest first, and
        // the expected section list is also newest month first.
        MatrixCursor cursor = new MatrixCursor(new String[]{"timestamp"});
        cursor.addRow(new Object[]{1706745600000L}); // 2024-02-01
        cursor.addRow(new Object[]{1705276800000L}); // 2024-01-15
        cursor.addRow(new Object[]{1704844800000L}); // 2024-01-10

        // An anonymous subclass whose two dependencies are swapped for lambdas, so no real store
        // or view-mode manager is needed.
        MediaGalleryFragment fragment = new MediaGalleryFragment() { };
        fragment.mediaMessageStore = (chat, viewMode) -> cursor;
        fragment.messageViewModeManager = () -> (MessageViewModeProvider) () -> 0;
        // The same stub fragment goes into the request here and into the FragmentHolder below.
        LoadRequest request = new LoadRequest(null);
        request.fragment = fragment;

        MediaGalleryViewModel viewModel = new MediaGalleryViewModel();
        LoadSectionsUseCaseOptimized useCase =
            new LoadSectionsUseCaseOptimized(new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        viewModel.loadSectionsUseCaseProvider = () -> useCase;

        List<Object> sections = new ArrayList<>();
        // The grouper is fixed to UTC, so the three epoch times fall into the same months on any
        // machine. The closure fills the sections list, which is compared afterwards.
        MediaGalleryViewModelLoadSectionsOptimizedClosure closure = new MediaGalleryViewModelLoadSectionsOptimizedClosure(
            new BucketGrouper(TimeZone.getTimeZone("UTC")), viewModel, new FragmentHolder(fragment), request, sections,
            null, 50);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, closure);

        // Months are zero-based, as in java.util.Calendar: 1 is February and 0 is January. The
        // list comparison relies on MediaBucket equality.
        MediaBucket february = new MediaBucket(2024, 1);
        MediaBucket january = new MediaBucket(2024, 0);
        assertEquals(Arrays.asList(february, january), sections);
        // One February row and two January rows give bucket counts of 1 and 2, and the fragment's
        // total adds them up to 3.
        assertEquals(1, ((MediaBucket) sections.get(0)).bucketCount);
        assertEquals(2, ((MediaBucket) sections.get(1)).bucketCount);
        assertEquals(3, fragment.totalBucketCount);
        assertTrue(cursor.isClosed());
    }
}
