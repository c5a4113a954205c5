/*
 * composer builds a ComposerStateManager over one photo, either restricted or not. Its view model
 * runs coroutines on the unconfined dispatcher, and its AbConfig, named viewOnceOn, reports id
 * 12810 as enabled. viewOnceButtonAfter runs the caption's initCaptionEditViewWithSuspendFunction
 * body against such a manager inside runBlocking and returns the visibility of the side button
 * holder. The test uses one caption for both managers, unrestricted first, so the second result
 * shows that a restricted photo also hides a button that was already shown.
 */
package com.lanvedor.mediacomposer.ui.caption;

import static org.junit.Assert.assertEquals;

import X.AbConfig;
import X.ComposerConfig;
import X.CoroutineScopeHolder;
import X.MediaConfig;
import X.MediaItemSource;
import X.MediaTypeResolver;
import X.StatusPlaybackSettings;

import android.net.Uri;
import android.view.View;

import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.mediacomposer.ComposerStateManager;
import com.lanvedor.mediacomposer.viewmodel.MediaComposerViewModel;
import com.pelnerio.StartApp;

import common.ComposerMediaItem;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The caption's view-once button follows the composer state: shown for a sendable photo, hidden once the photo is restricted. */
@RunWith(RobolectricTestRunner.class)
public class CaptionViewOnceTest {

    /**
     * Builds a new manager on each call; the flag sets whether the single photo is restricted.
     */
    private static ComposerStateManager composer(boolean restricted) {
        Uri photo = Uri.parse("content://media/photo.jpg");
        List<ComposerMediaItem> items = Collections.singletonList(new ComposerMediaItem(photo, restricted));
        // The unconfined dispatcher runs work in the calling thread until it first suspends, so no
        // looper idling is needed for the state to be ready.
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        MediaComposerViewModel viewModel = new MediaComposerViewModel(RuntimeEnvironment.getApplication(), null, null,
                new MediaItemSource(0), null, items, direct, direct, 0, 10, false);
        // Adds id 12810 to whatever the base AbConfig already enables and leaves every other id as
        // it was.
        AbConfig viewOnceOn = new AbConfig() {
            @Override
            public boolean isEnabled(int id) {
                return id == 12810 || super.isEnabled(id);
            }
        };
        MediaConfig config = new MediaConfig(Boolean.TRUE, null, null, null);
        ComposerStateManager manager = new ComposerStateManager(null, new ComposerConfig(config), viewOnceOn,
                viewModel.getSelectionList(), new MediaTypeResolver(), new MediaItemSource(0), viewModel, config,
                new StatusPlaybackSettings(viewOnceOn, true, false), Collections.singletonList(photo), 0, 10,
                true, true, true, false, false, true, false, false, true, false, true, false, false, false, true);
        // Tags the photo's uri with "view-once" before the caption reads the manager.
        manager.uriStateWriter.setValue(Collections.singletonMap(photo, Collections.singleton("view-once")));
        return manager;
    }

    private static int viewOnceButtonAfter(CaptionFragment caption, ComposerStateManager manager) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new CaptionFragment$initCaptionEditViewWithSuspendFunction$2(manager, caption, null).invoke(s, c));
        return caption.getCaptionView().sideButtonHolder.getVisibility();
    }

    @Test
    public void viewOnceButtonShowsOnlyForAnUnrestrictedPhoto() throws Exception {
        HomeActivity home = StartApp.launch();
        CaptionFragment caption = new CaptionFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, caption).commitNow();
        ShadowLooper.idleMainLooper();

        // The unrestricted photo shows the button; then the restricted photo hides it again on the
        // same caption.
        assertEquals(View.VISIBLE, viewOnceButtonAfter(caption, composer(false)));
        assertEquals(View.GONE, viewOnceButtonAfter(caption, composer(true)));
    }
}
