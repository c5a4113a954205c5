/*
 * Tests TranslationViewModel.checkLidAvailable against whether the file named by
 * LidFeature.MODEL_FILE exists in the app's files directory. Each test creates or removes that
 * file, calls the suspending check through runBlocking, and reads both its return value and the
 * lidAvailable field it leaves behind.
 */
package com.lanvedor.messagetranslation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.ApplicationScope;
import X.LidFeature;
import X.SuspendLambda;

/** The translation view model's check of language identification, run on its dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class TranslationViewModelTest {
    private Application app;
    private TranslationViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApplicationScope scope = new ApplicationScope();
        viewModel = new TranslationViewModel(scope);
    }

    /**
     * Bridges the suspend call to a plain boolean: runBlocking supplies the continuation,
     * SuspendLambda.handle wraps it for checkLidAvailable, and the Boolean result is unboxed on
     * return.
     */
    private boolean check() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> viewModel.checkLidAvailable(SuspendLambda.handle(k)));
    }

    @Test
    public void lidIsAvailableOnceItsModelIsDownloaded() throws Exception {
        // try-with-resources closes the file before check runs; the three bytes themselves are not
        // asserted on.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), LidFeature.MODEL_FILE))) {
            out.write(new byte[] {1, 2, 3});
        }
        assertTrue(check());
        assertTrue(viewModel.lidAvailable);
        // With the model present, the source language tag is left as the empty string.
        assertEquals("", viewModel.sourceLanguageTag);
    }

    @Test
    public void lidIsUnavailableWithoutItsModel() throws Exception {
        // delete returns false when the file is already absent, and that result is ignored, so the
        // test starts without the file either way.
        new File(app.getFilesDir(), LidFeature.MODEL_FILE).delete();
        assertFalse(check());
        assertFalse(viewModel.lidAvailable);
    }
}
