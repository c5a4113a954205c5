/*
 * Drives the sticker sheet's GIF send path through its coroutine closure under Robolectric and
 * checks what lands in the view model's message sender outbox. A file with GIF content but a .webp
 * name is written to the app cache and sent once. Then a send of a path that was never written is
 * tried. The outbox list read after the first send is checked again after the second. The view
 * model is wired with plain constructors and lambdas, and one star store serves both the pack
 * repository and the star supplier.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.ChatInfoFactory;
import X.ContactJid;
import X.Jid;
import X.MessageSender;
import X.StickerFiles;
import X.StickerNameResolver;
import X.StickerPackRepository;
import X.StickerPackStore;
import X.StickerPlaybackPolicy;
import X.StickerStarStore;

import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sending a GIF from the sticker sheet copies it under a .gif name and sends it to the chat; a file that can't be opened sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class StickerInfoViewModelSendGifTest {

    @Test
    public void aGifIsCopiedAndSentToTheChat() throws Exception {
        // The cache directory holds both the sticker files and the source GIF, so the StickerFiles
        // helper and the test work in one place.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        StickerStarStore stars = new StickerStarStore();
        StickerInfoViewModel viewModel = new StickerInfoViewModel(RuntimeEnvironment.getApplication(), () -> null, ChatInfoFactory::new,
                StickerNameResolver::new, new StickerFiles(dir), StickerPackStore::new, new StickerPackRepository(stars),
                StickerPlaybackPolicy::new, StickerPlaybackPolicy::new, () -> stars);
        // A 1x1 GIF.
        File source = new File(dir, "party.webp");
        int[] gif = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80, 0, 0, 0, 0, 0, 0xff, 0xff, 0xff, 0x21, 0xf9, 4, 1, 0, 0, 0, 0,
                0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};
        // Each int is narrowed with a cast because Java can't write byte literals above 127
        // directly; the bytes keep their order.
        byte[] bytes = new byte[gif.length];
        for (int i = 0; i < gif.length; i++) {
            bytes[i] = (byte) gif[i];
        }
        java.nio.file.Files.write(source.toPath(), bytes);
        ContactJid chat = (ContactJid) Jid.fromString("15550003001@s.whatsapp.net");

        // runBlocking waits for the suspend closure to finish before the asserts run; "hi" becomes
        // the caption checked below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new StickerInfoViewModelSendGifClosure(Uri.fromFile(source), chat, null, null, viewModel, null, "hi", null).invoke(s, c));
        List<MessageSender.OutgoingMedia> outbox = viewModel.messageSender.outbox;
        assertEquals(1, outbox.size());
        // The copy keeps the source's base name but takes a .gif extension, though the source file
        // was named .webp.
        assertEquals("party.gif", outbox.get(0).file.getName());
        assertEquals("hi", outbox.get(0).caption);
        assertEquals(List.of(chat), outbox.get(0).chats);
        // A finished send is expected to leave no send state behind.
        assertNull(viewModel.sendStateChannel.getValue());

        // This file was never written, so the send can't open it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new StickerInfoViewModelSendGifClosure(Uri.fromFile(new File(dir, "missing.gif")), chat, null, null, viewModel, null, "hi", null).invoke(s, c));
        // This is the list captured after the first send; a size still at one means the failed
        // send added no entry.
        assertEquals(1, outbox.size());
    }
}
