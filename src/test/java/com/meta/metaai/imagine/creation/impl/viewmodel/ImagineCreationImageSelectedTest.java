/*
 * Checks that selecting a generated image whose bitmap sits in the repository's bitmap cache
 * writes it to a local file and publishes a selection. The selection carries the image's remote
 * URL, its size and its metadata. Every service call returns null, so the bitmap comes only from
 * the cache entry keyed by the image's id "img1". The selection closure runs under runBlocking,
 * and the main looper is then drained so that main-scope work finishes before selectedImages and
 * the tracking data are read.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.EditE2eeParams;
import X.GeneratedMedia;
import X.ImageRequest;
import X.ImagineConfig;
import X.ImagineCreationViewModel;
import X.ImagineGeneratedImage;
import X.ImagineImageMetadata;
import X.ImagineImageOrigin;
import X.ImagineImageType;
import X.ImagineRequestFactory;
import X.ImagineSession;
import X.NameValuePair;
import X.RequestConfig;
import X.SelectedImage;
import X.SelectedImagesPayload;
import X._1IP;

import android.graphics.Bitmap;
import android.net.Uri;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.io.File;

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

/** A picked Imagine image is saved as a local JPEG when it is cached and handed back as the creation's result. */
@RunWith(RobolectricTestRunner.class)
public class ImagineCreationImageSelectedTest {
    /**
     * Every call returns null, so nothing in this test depends on a service answer.
     */
    private final ImagineNetworkService service = new ImagineNetworkService() {
        public Object uploadImage(Bitmap bitmap, Continuation c) { return null; }
        public Object fetchSuggestions(String id, Continuation c) { return null; }
        public Object fetchEditSuggestions(EditE2eeParams p, String url, Continuation c) { return null; }
        public Object editImage(GeneratedMedia m, String prompt, Continuation c, boolean a, boolean b) { return null; }
        public Object animateImage(ImagineSession s, GeneratedMedia m, Continuation c) { return null; }
        public Object editBackdrop(GeneratedMedia m, String prompt, Continuation c, boolean a) { return null; }
        public Object fetchBackdropSuggestions(Continuation c, int count) { return null; }
        public Object regenerateImage(X.ImagineEditContext x, X.ImagineMedia m, X.ImagineMedia p, Continuation c) { return null; }
        public Object generateImage(ImageRequest request, String eventId, boolean second, Continuation c) { return null; }
    };

    @Test
    public void cachedImageIsSavedLocallyAndHandedBack() throws Exception {
        // A main-dispatcher scope, so the repository's and view model's launched work waits for
        // the main looper.
        _1IP scope = (_1IP) X.CoroutineScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        ImagineGenerationImageRepository repository = new ImagineGenerationImageRepository(RuntimeEnvironment.getApplication(),
                new ImagineConfig(), new RequestConfig(), new ImagineRequestFactory(), service, null, 2, null, scope,
                false, false, false, false, false, false);
        ImagineCreationViewModel viewModel = new ImagineCreationViewModel(repository);
        // Lets the view model's startup coroutines run before the test changes anything.
        ShadowLooper.idleMainLooper();
        // The key "img1" matches the id given to the image below. The 8x8 bitmap gives the saved
        // file some bytes.
        repository.bitmapCache.cache.put("img1", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The size pair (1024, 768) and the metadata's source id "src1" are what the selection is
        // expected to carry over.
        ImagineGeneratedImage image = new ImagineGeneratedImage("img1", "media1", "https://x/img1.jpg", null, "a fox", null,
                "req1", "resp1", ImagineImageType.IMAGE, ImagineImageOrigin.PROMPT, new NameValuePair(1024, 768), null,
                new ImagineImageMetadata("src1", "photo", null, "Fox", 5L, true));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ImagineCreationViewModelOnCreatedImageSelectedClosure(viewModel, image, null, true, false));
        // The save and the publication may continue on the main looper, so it is drained before
        // the payload is read.
        ShadowLooper.idleMainLooper();

        SelectedImage selected = (SelectedImage) ((SelectedImagesPayload) viewModel.selectedImages.getValue()).images.get(0);
        // localUri is parsed as a URI. A file at its path with a length above zero shows that the
        // bitmap was written.
        assertTrue(new File(Uri.parse(selected.localUri).getPath()).length() > 0);
        assertEquals("https://x/img1.jpg", selected.imageUri);
        assertEquals(1024, selected.width);
        assertEquals("src1", selected.metadata.sourceId);
        assertTrue(selected.isEdited);
        // Selecting the image also records create-flow tracking data on the repository.
        assertNotNull(repository.trackingData.createFlowData);
    }
}
