/*
 * Drives FoaImagineLauncherSendMediaClosure3 with a single MediaResult and checks what reaches a
 * MessageSender and the SendListenerHolder. The send helper wires a FoaImagineLauncher whose
 * sender provider returns the test's MessageSender and whose FileStorage is rooted in a temporary
 * directory. It runs the closure under runBlocking, then waits on a latch that the holder's
 * callback releases. Each test then reads the holder's flags and the sender's outbox.
 */
package com.lanvedor.metaai.foa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ChatInfo;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.FileStorage;
import X.FoaImagineLauncher;
import X.MediaBackend;
import X.MediaRepository;
import X.MediaResult;
import X.MediaType;
import X.MessageSender;
import X.Provider;
import X.ResultHolder;
import X.SendListenerHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The Imagine media send: a generated video is prepared in a fresh file and sent; a missing one is reported as not sent. */
@RunWith(RobolectricTestRunner.class)
public class FoaImagineLauncherSendMediaClosure3Test {

    /**
     * Returns only after the holder's callback has fired, and fails the test after five seconds
     * otherwise, so callers read flags that are already set.
     */
    private static SendListenerHolder send(MediaResult result, MessageSender sender, File dir) throws Exception {
        MediaRepository repository = new MediaRepository();
        // The launcher's scope runs on the IO dispatcher, so work it starts can outlive
        // runBlocking; this is why the helper waits on a latch.
        FoaImagineLauncher launcher = new FoaImagineLauncher(new CoroutineScopeHolder(Dispatchers.getIO()),
                (Provider<MessageSender>) () -> sender, new FileStorage(dir), (Provider<Object>) () -> null,
                (Provider<Object>) () -> null, (Provider<MediaRepository>) () -> repository, MediaBackend::new, null, null);
        CountDownLatch told = new CountDownLatch(1);
        // The latch starts at 1, so the first callback releases the await below.
        SendListenerHolder holder = new SendListenerHolder(h -> told.countDown());
        ChatInfo chat = () -> null;
        // ContextSwitcher.block turns the closure into the block runBlocking takes; the
        // ResultHolder's list holds just the one result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new FoaImagineLauncherSendMediaClosure3(
                new ResultHolder(Collections.<Object>singletonList(result)), chat, holder, launcher, null)));
        assertTrue(told.await(5, TimeUnit.SECONDS));
        return holder;
    }

    @Test
    public void aGeneratedVideoIsPreparedAndSent() throws Exception {
        File dir = Files.createTempDirectory("foa").toFile();
        // The generated file lies outside dir, so the sent file being inside dir shows the sender
        // got a newly prepared file.
        File generated = File.createTempFile("generated", ".mp4");
        Files.write(generated.toPath(), new byte[] {1, 2, 3});
        MessageSender sender = new MessageSender();

        SendListenerHolder holder = send(new MediaResult(MediaType.VIDEO, generated.getPath(), true, false), sender, dir);

        assertTrue(holder.done);
        assertTrue(holder.resultedInSend);
        assertTrue(holder.hasCaption);
        assertEquals(1, sender.outbox.size());
        // The sent file is tmp-animate.mp4 in the storage directory, not the generated path.
        assertEquals(new File(dir, "tmp-animate.mp4"), sender.outbox.get(0).file);
    }

    @Test
    public void aMissingVideoIsReportedAsNotSent() throws Exception {
        MessageSender sender = new MessageSender();

        // The path cannot exist: nothing is sent, yet the holder still completes, with its reply
        // flag set.
        SendListenerHolder holder = send(new MediaResult(MediaType.VIDEO, "/nonexistent/generated.mp4", false, true), sender,
                Files.createTempDirectory("foa").toFile());

        assertTrue(holder.done);
        assertFalse(holder.resultedInSend);
        assertTrue(holder.isReply);
        assertEquals(0, sender.outbox.size());
    }
}
