/*
 * prepare runs the prepareData coroutine body for one file inside runBlocking and reads back the
 * state that the view model publishes. It also checks that the uri and the file are passed through
 * unchanged. The test calls prepare on a file that starts with a GIF header and on a path that
 * does not exist, and expects isValid to be true and then false.
 */
package com.lanvedor.mediacomposer.viewmodel;

import static org.junit.Assert.assertEquals;

import X.CoroutineScopeHolder;

import android.net.Uri;

import common.GifPreparedState;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GIF composer's prepareData: the file is checked off the main dispatcher and the result published as its state. */
@RunWith(RobolectricTestRunner.class)
public class GifComposerViewModelTest {

    private static GifPreparedState prepare(File file) throws Exception {
        // Unconfined dispatching lets work queued by the view model run inside the blocking call,
        // so the state is set by the time the call returns.
        GifComposerViewModel viewModel = new GifComposerViewModel(new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        Uri uri = Uri.parse("content://media/external/file/7");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new GifComposerViewModel$prepareData$1(uri, viewModel, file, null).invoke(scope, continuation));
        GifPreparedState state = (GifPreparedState) viewModel.state.getValue();
        assertEquals(uri, state.uri);
        assertEquals(file, state.file);
        return state;
    }

    @Test
    public void aReadableFileIsPreparedAndAMissingOneIsNot() throws Exception {
        File gif = File.createTempFile("composer", ".gif");
        // The six bytes spell the GIF89a signature that a GIF file starts with.
        Files.write(gif.toPath(), new byte[] {'G', 'I', 'F', '8', '9', 'a'});
        assertEquals(true, prepare(gif).isValid);

        // nanoTime makes a name that almost surely does not exist in the temp directory, so the
        // file is missing.
        File missing = new File(gif.getParentFile(), "missing-" + System.nanoTime() + ".gif");
        assertEquals(false, prepare(missing).isValid);
    }
}
