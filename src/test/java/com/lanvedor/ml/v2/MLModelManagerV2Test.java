/*
 * Drives a model download manager for one transcription model through a double enqueue, a cancel
 * and a new enqueue, and reads the scheduler's list of work after each step. The manager gets one
 * provider, a repository factory over a temp folder, and a coroutine scope on the unconfined
 * dispatcher, which starts coroutines on the calling thread. After the model file is created in
 * that folder, the test collects the status flow and checks the provider's last stored status.
 */
package com.lanvedor.ml.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.MLModel;
import X.MLModelManagerV2;
import X.MLModelProvider;
import X.MLModelSpec;
import X.ModelStatusIdle;
import X.ModelStatusReady;
import X.ModelType;
import X.WorkData;
import X.WorkInfo;
import X.WorkScheduler;

import com.lanvedor.ml.v2.repo.MLModelRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ML model's download work: enqueued once, kept while unfinished, replaced after a cancel; its status follows. */
@RunWith(RobolectricTestRunner.class)
public class MLModelManagerV2Test {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void enqueuesKeepsAndReplacesTheDownloadAndReportsTheStatus() throws Exception {
        // The temp folder is handed to the repository factory, so the model file created later is
        // looked up there.
        File folder = Files.createTempDirectory("models").toFile();
        MLModel model = new MLModel("asr.bin");
        MLModelProvider provider = new MLModelProvider(new MLModelSpec("transcription_v2", ModelType.TRANSCRIPTION, WorkData.DEFAULT),
                Collections.singletonList(model), true);
        WorkScheduler scheduler = new WorkScheduler();
        // Each repository request builds a new MLModelRepository over the same folder.
        MLModelManagerV2 manager = new MLModelManagerV2(Collections.singletonList(provider), () -> new MLModelRepository(folder),
                () -> null, scheduler, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        manager.enqueueDownload(ModelType.TRANSCRIPTION);
        // The second enqueue happens while the first work is unfinished, so the first work is kept
        // rather than doubled.
        manager.enqueueDownload(ModelType.TRANSCRIPTION);
        // The name passed here is a prefix joined to the spec name "transcription_v2", and every
        // enqueue in this test lands under it.
        List<WorkInfo> works = scheduler.getWorkInfos("ml_model_transcription_v2").get();
        assertEquals(1, works.size());
        // One entry remains, in state 0.
        assertEquals(Integer.valueOf(0), works.get(0).state);

        manager.cancelDownload(ModelType.TRANSCRIPTION, false);
        // Enqueuing after the cancel adds new work instead of keeping the cancelled entry.
        manager.enqueueDownload(ModelType.TRANSCRIPTION);
        works = scheduler.getWorkInfos("ml_model_transcription_v2").get();
        assertEquals(2, works.size());
        // The cancelled entry stays listed in state 5, ahead of the new entry in state 0.
        assertEquals(Integer.valueOf(5), works.get(0).state);
        assertEquals(Integer.valueOf(0), works.get(1).state);

        // The file takes the model's name, "asr.bin", and is created before the flow is collected.
        new File(folder, "asr.bin").createNewFile();
        // take(2) ends collection after two statuses, so runBlocking returns the filled list
        // instead of waiting on the flow.
        Object statuses = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> FlowKt.toList(FlowKt.take(manager.getFlow("transcription_v2"), 2),
                        new ArrayList<>(), (kotlin.coroutines.Continuation) continuation));
        assertEquals(List.of(ModelStatusReady.INSTANCE, ModelStatusIdle.INSTANCE), statuses);
        // The provider keeps the last status emitted, Idle.
        assertSame(ModelStatusIdle.INSTANCE, provider.latestStatus);
    }
}
