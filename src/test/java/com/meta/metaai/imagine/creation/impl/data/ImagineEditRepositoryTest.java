/*
 * Checks how the edit repository maintains its history. An edit's answer is appended as the new
 * current entry; a failed edit publishes its error on errors and on the current entry, and the
 * next pushed entry takes over; a pushed image gets its edit suggestions. Every edit-type service
 * call returns whatever the answer field holds, so each test sets answer before it runs the edit
 * closure. Edit closures run under runBlocking. The suggestion test instead gives the repository a
 * main-dispatcher scope and drains the main looper.
 */
package com.meta.metaai.imagine.creation.impl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.EditE2eeParams;
import X.EditFailure;
import X.EditHistory;
import X.EditHistoryEntry;
import X.EditSuggestion;
import X.Failure;
import X.GeneratedMedia;
import X.ImageRequest;
import X.ImagineEditConfig;
import X.ImagineSession;
import X.MarkerLogger;
import X.Success;

import android.graphics.Bitmap;

import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An edit request's answer goes onto the edit history; a failed one publishes its error; a pushed image gets its suggestions. */
@RunWith(RobolectricTestRunner.class)
public class ImagineEditRepositoryTest {
    /**
     * Set by each test before an edit runs, and returned by every edit, animate, backdrop,
     * backdrop-suggestion and regenerate call. It is null until set.
     */
    private Object answer;

    /**
     * Only fetchEditSuggestions returns a fixed value. uploadImage, fetchSuggestions and
     * generateImage return null.
     */
    private final ImagineNetworkService service = new ImagineNetworkService() {
        public Object uploadImage(Bitmap bitmap, Continuation c) { return null; }
        public Object fetchSuggestions(String id, Continuation c) { return null; }
        // The order matters: the suggestion test reads "add a hat" at index 1.
        public Object fetchEditSuggestions(EditE2eeParams p, String url, Continuation c) { return new Success(Arrays.asList("make it blue", "add a hat")); }
        public Object editImage(GeneratedMedia m, String prompt, Continuation c, boolean a, boolean b) { return answer; }
        public Object animateImage(ImagineSession s, GeneratedMedia m, Continuation c) { return answer; }
        public Object editBackdrop(GeneratedMedia m, String prompt, Continuation c, boolean a) { return answer; }
        public Object fetchBackdropSuggestions(Continuation c, int count) { return answer; }
        public Object regenerateImage(X.ImagineEditContext x, X.ImagineMedia m, X.ImagineMedia p, Continuation c) { return answer; }
        public Object generateImage(ImageRequest request, String eventId, boolean second, Continuation c) { return null; }
    };

    /**
     * Passes () -> false and a null scope. The suggestion test builds its repository with the same
     * arguments except () -> true and a main-dispatcher scope.
     */
    private ImagineEditRepository repository() {
        ImagineEditRepository repository = new ImagineEditRepository(RuntimeEnvironment.getApplication(), new ImagineEditConfig(),
                new MarkerLogger(), new ImagineSession("s1"), service, null, () -> false,
                (X.CoroutineScope) null, false, false);
        return repository;
    }

    /**
     * The one URL fills the first three media fields, and the last two stay null.
     */
    private static GeneratedMedia media(String url) {
        return new GeneratedMedia(url, url, url, null, null);
    }

    @Test
    public void editedImageBecomesTheCurrentEntry() throws Exception {
        ImagineEditRepository repository = repository();
        GeneratedMedia original = media("https://x/1.jpg");
        // The original is pushed first so that the history holds one entry at index 0. The edit
        // then appends, giving 2 entries and currentIndex 1.
        repository.pushMedia(new EditHistoryEntry(null, original, null, null, false, false), null);
        GeneratedMedia edited = media("https://x/2.jpg");
        // The edit closure receives this Success, carrying the edited media, as the service's
        // answer.
        answer = new Success(edited);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ImagineEditRepository$editImage$1(repository, original, "make it blue", null, false, false));

        EditHistory history = (EditHistory) repository.history.getValue();
        assertEquals(2, history.entries.size());
        assertEquals(1, history.currentIndex);
        EditHistoryEntry current = repository.getCurrentMedia();
        assertSame(edited, current.media);
        // previousMedia links the new entry back to the media that was edited, and prompt keeps
        // the text that produced it.
        assertSame(original, current.previousMedia);
        assertEquals("make it blue", current.prompt);
    }

    @Test
    public void failedEditPublishesTheErrorAndIsUndoneByTheNextEdit() throws Exception {
        ImagineEditRepository repository = repository();
        GeneratedMedia original = media("https://x/1.jpg");
        repository.pushMedia(new EditHistoryEntry(null, original, null, null, false, false), null);
        EditFailure failure = new EditFailure("blocked", false);
        answer = new Failure(failure);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ImagineEditRepository$editImage$1(repository, original, "bad", null, false, false));

        // The same failure object is published on errors and also attached to the current entry.
        assertSame(failure, repository.errors.getValue());
        assertSame(failure, repository.getCurrentMedia().error);
        // The pushed entry names original as its previousMedia and carries the prompt "ok". After
        // it, the history must hold exactly 2 entries with this entry current.
        repository.pushMedia(new EditHistoryEntry(null, media("https://x/3.jpg"), original, "ok", true, false), null);
        EditHistory history = (EditHistory) repository.history.getValue();
        assertEquals(2, history.entries.size());
        assertEquals("ok", repository.getCurrentMedia().prompt);
    }

    @Test
    public void pushedMediaGetsItsEditSuggestions() {
        // A main-dispatcher scope and () -> true are what this test changes. Any coroutine the
        // repository starts waits on the main looper until it is drained.
        ImagineEditRepository repository = new ImagineEditRepository(RuntimeEnvironment.getApplication(), new ImagineEditConfig(),
                new MarkerLogger(), new ImagineSession("s1"), service, null, () -> true,
                (X.CoroutineScope) X.CoroutineScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain())), false, false);

        repository.pushMedia(new EditHistoryEntry(null, media("https://x/1.jpg"), null, null, false, false), null);
        // Draining the main looper runs the queued work, so the suggestions are attached before
        // the assertions read them.
        ShadowLooper.idleMainLooper();

        // The suggestions land on the current entry's media, in the order the service returned
        // them.
        List suggestions = repository.getCurrentMedia().media.suggestions;
        assertEquals(2, suggestions.size());
        assertEquals("add a hat", ((EditSuggestion) suggestions.get(1)).prompt);
    }
}
