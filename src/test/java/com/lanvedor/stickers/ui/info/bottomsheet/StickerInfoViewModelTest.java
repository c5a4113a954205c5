/*
 * Checks the sticker info view model's three steps in order against in-memory stores: starring a
 * sticker, loading its info, and dismissing for a sticker without a file. Pack details live in a
 * repository that shares one star store with the view model. The link from sticker to pack lives
 * in a pack store handed in through a supplier. Starring runs first so that the later info load
 * sees the star. Each step is a suspend closure run to completion by the run helper before its
 * results are read from the state channel.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ChatInfoFactory;
import X.StickerFiles;
import X.StickerInfoDismissed;
import X.StickerInfoState;
import X.StickerItem;
import X.StickerNameResolver;
import X.StickerPackDetails;
import X.StickerPackInfo;
import X.StickerPackRepository;
import X.StickerPackStore;
import X.StickerPlaybackPolicy;
import X.StickerStarStore;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticker info sheet: a sticker on this device gets its pack's info and star; starring it refreshes it; one not on this device closes the sheet. */
@RunWith(RobolectricTestRunner.class)
public class StickerInfoViewModelTest {

    /**
     * Blocks the test thread on an empty coroutine context until the closure's suspend body
     * returns, so state read afterwards is final.
     */
    private static void run(kotlin.jvm.functions.Function2<Object, Object, Object> closure) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> closure.invoke(s, c));
    }

    @Test
    public void infoStarAndDismiss() throws Exception {
        StickerStarStore stars = new StickerStarStore();
        StickerPackRepository packs = new StickerPackRepository(stars);
        StickerPackDetails details = new StickerPackDetails("pack-1");
        details.packName = "Cats";
        details.packAuthor = "Ana";
        details.isVerified = true;
        // Details are keyed by pack id; the pack store below links sticker "s1" to the same id.
        packs.put(details);
        StickerPackStore packStore = new StickerPackStore();
        StickerPackInfo info = new StickerPackInfo("pack-1");
        info.storeUrl = "https://example.invalid/pack-1";
        packStore.put("s1", info);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        StickerInfoViewModel viewModel = new StickerInfoViewModel(RuntimeEnvironment.getApplication(), () -> null, ChatInfoFactory::new,
                StickerNameResolver::new, new StickerFiles(dir), () -> packStore, packs, StickerPlaybackPolicy::new,
                StickerPlaybackPolicy::new, () -> stars);

        StickerItem sticker = new StickerItem("s1");
        File file = new File(dir, "s1.webp");
        // A one-byte file is enough for the sticker to count as present on the device; its
        // absolute path becomes the cached path.
        java.nio.file.Files.write(file.toPath(), new byte[] {1});
        sticker.cachedPath = file.getAbsolutePath();

        run((s, c) -> new StickerInfoViewModelStarStickerClosure(sticker, viewModel, null).invoke(s, c));
        assertTrue(stars.isStarred(sticker));
        // Starring asks the pack repository for exactly one refresh.
        assertEquals(1, packs.refreshCount);

        // The info load takes pack name, author and verified flag from the repository and the star
        // from the shared store.
        run((s, c) -> new StickerInfoViewModelProcessStickerClosure(null, sticker, viewModel, null, false, false).invoke(s, c));
        StickerInfoState state = (StickerInfoState) viewModel.stateChannel.getValue();
        assertEquals("Cats", state.info.packName);
        assertEquals("Ana", state.info.packAuthor);
        assertTrue(state.info.isVerified);
        assertTrue(state.info.isStarred);
        // The store URL set on the pack info above is not expected to reach the state.
        assertNull(state.info.storeUrl);
        assertFalse(state.info.isNotOfficial);

        // No file is written and no cached path is set for "s2", so loading it is expected to
        // replace the state with the dismissed marker.
        StickerItem missing = new StickerItem("s2");
        run((s, c) -> new StickerInfoViewModelProcessStickerClosure(null, missing, viewModel, null, false, false).invoke(s, c));
        assertSame(StickerInfoDismissed.INSTANCE, viewModel.stateChannel.getValue());
    }
}
