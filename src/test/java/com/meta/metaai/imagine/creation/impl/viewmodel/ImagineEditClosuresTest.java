package com.meta.metaai.imagine.creation.impl.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import X.EditE2eeParams;
import X.EditHistory;
import X.EditHistoryEntry;
import X.EditUiState;
import X.GeneratedMedia;
import X.ImageRequest;
import X.ImagineEditConfig;
import X.ImagineEditViewModel;
import X.ImagineMedia;
import X.ImagineSession;
import X.MarkerLogger;
import X.Success;

import android.content.Context;
import android.graphics.Bitmap;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepositoryRegenerateEditedImageClosure;
import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edit screen's closures: a local image's size and upload, synthetic history, and a regenerated edit. */
@RunWith(RobolectricTestRunner.class)
public class ImagineEditClosuresTest {
    /**
     * Returned in a Success by every regenerateImage call. The regenerate test checks for this
     * exact instance.
     */
    private final ImagineMedia regenerated = new ImagineMedia("r1", "https://x/r1.jpg", "https://x/r1.jpg", null, null);

    private final ImagineNetworkService service = new ImagineNetworkService() {
        // The width makes each upload's id distinct, so the assertions can tell which image ended
        // up where.
        public Object uploadImage(Bitmap bitmap, Continuation c) { return "upload-" + bitmap.getWidth(); }
        public Object fetchSuggestions(String id, Continuation c) { return "https://cdn/" + id; }
        public Object fetchEditSuggestions(EditE2eeParams p, String url, Continuation c) { return null; }
        public Object editImage(GeneratedMedia m, String prompt, Continuation c, boolean a, boolean b) { return null; }
        public Object animateImage(ImagineSession s, GeneratedMedia m, Continuation c) { return null; }
        public Object editBackdrop(GeneratedMedia m, String prompt, Continuation c, boolean a) { return null; }
        public Object fetchBackdropSuggestions(Continuation c, int count) { return null; }
        public Object regenerateImage(X.ImagineEditContext x, ImagineMedia m, ImagineMedia p, Continuation c) { return new Success(regenerated); }
        public Object generateImage(ImageRequest request, String eventId, boolean second, Continuation c) { return null; }
    };

    private ImagineEditRepository repository() {
        // Uses a null scope and () -> false, so these tests need no looper draining.
        return new ImagineEditRepository(RuntimeEnvironment.getApplication(), new ImagineEditConfig(), new MarkerLogger(),
                new ImagineSession("s1"), service, null, () -> false, (X.CoroutineScope) null, false, false);
    }

    private static String imageFile(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    @Test
    public void localImageGetsItsAspectRatioAndIsUploaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 60 wide by 120 high gives an aspect ratio of 60 / 120 = 0.5.
        String url = imageFile("a.png", 60, 120);
        ImagineEditRepository repository = repository();
        // The current entry starts with an empty second media field and the local file URL. The
        // closure is expected to replace its url with the uploaded one.
        repository.pushMedia(new EditHistoryEntry(null, new GeneratedMedia(null, "", url, null, null), null, null, false, false), null);
        ImagineEditViewModel viewModel = new ImagineEditViewModel(repository);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, X.ContextSwitcher.block(
                new ImagineEditViewModelHandleAuthenticImageClosure(context, viewModel, url, null)));

        // The ratio is compared to 0.5 within 0.001.
        assertEquals(0.5f, ((EditUiState) viewModel.editState.getValue()).aspectRatio, 0.001f);
        // The view model keeps a pending job under the image's URL.
        assertNotNull(viewModel.pendingJobs.get(url));
        assertEquals("https://cdn/upload-60", repository.getCurrentMedia().media.url);
    }

    @Test
    public void syntheticHistoryAddsEachLoadedImageAndSavesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String first = imageFile("b.png", 40, 40);
        // Widths 40 and 80 give upload ids "upload-40" and "upload-80", so the last entry's url
        // must end in "upload-80".
        String second = imageFile("c.png", 80, 40);
        ImagineEditRepository repository = repository();
        // Nothing is pushed first, so both history entries come from the closure.
        ImagineEditViewModel viewModel = new ImagineEditViewModel(repository);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, X.ContextSwitcher.block(new ImagineEditViewModelAddSyntheticHistoryClosure(
                context, viewModel, "a cat", Arrays.asList(first, second), null, 2)));

        EditHistory history = (EditHistory) repository.history.getValue();
        assertEquals(2, history.entries.size());
        EditHistoryEntry last = (EditHistoryEntry) history.entries.get(1);
        assertEquals("a cat", last.prompt);
        // originalUrl keeps the local file URL, while url holds the uploaded address.
        assertEquals(second, last.media.originalUrl);
        assertEquals("https://cdn/upload-80", last.media.url);
    }

    @Test
    public void regeneratedEditBecomesTheShownEntry() throws Exception {
        ImagineEditRepository repository = repository();
        ImagineMedia parent = new ImagineMedia("p", "https://x/p.jpg", "https://x/p.jpg", null, null);
        ImagineMedia edited = new ImagineMedia("e", "https://x/e.jpg", "https://x/e.jpg", null, null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ImagineEditRepositoryRegenerateEditedImageClosure(repository, edited, parent, "make it blue", null));

        EditHistoryEntry current = repository.getCurrentMedia();
        assertSame(regenerated, current.media);
        // previousMedia is the parent, not the edited media that was regenerated.
        assertSame(parent, current.previousMedia);
        assertEquals("make it blue", current.prompt);
    }
}
