/*
 * A two-stage suspend lambda that requests a chat summary and then shows it while the host
 * activity is started. Stage one takes SummaryManager from the view and calls requestSummary with
 * chatJid, requestId and chatInfo.summaryStartRowId. Stage two wraps the resulting SummaryResponse
 * in a MetaAiSummarizationViewShowSummarizationClosure2x1x1 block. RepeatOnLifecycle.repeat runs
 * that block on hostActivity at STARTED. Label 0 is the start, label 1 is waiting for the
 * response, and label 2 is suspended inside repeat.
 */
package com.lanvedor.metaai.summarization;

import X.ChatThemeHostActivity;
import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleState;
import X.MetaAiSummarizationView;
import X.RepeatOnLifecycle;
import X.ResultUtils;
import X.SummaryResponse;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.summarization.SummaryManager;

public final class MetaAiSummarizationViewShowSummarizationClosure2x1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The same id goes to both the summary request and the collecting block.
     */
    public final String requestId;
    public final MetaAiSummarizationView view;

    public MetaAiSummarizationViewShowSummarizationClosure2x1(MetaAiSummarizationView metaAiSummarizationView, String str, Continuation continuation) {
        super(2, continuation);
        this.view = metaAiSummarizationView;
        this.requestId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        String str = this.requestId;
        return new MetaAiSummarizationViewShowSummarizationClosure2x1(metaAiSummarizationView, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike its siblings, this lambda gets its new instance from
        // CoroutineInvoker.createCoroutine, passing the continuation and the first argument, and
        // casts the result back to this class.
        return ((MetaAiSummarizationViewShowSummarizationClosure2x1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw CollectionUtils.illegalResumeException();
                }
                // Resumed after repeat: the result is checked and Unit is returned at once, so
                // neither the request nor the collection runs again.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Resumed with the response: obj now holds the SummaryResponse and flows into the code
            // below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            SummaryManager summaryManager = this.view.getSummaryManager().get();
            MetaAiSummarizationView metaAiSummarizationView = this.view;
            ContactJid contactJid = metaAiSummarizationView.chatJid;
            long j = metaAiSummarizationView.chatInfo.summaryStartRowId;
            String str = this.requestId;
            this.label = 1;
            // The result is stored in obj so that the response is read from the same variable
            // whether requestSummary returned at once or the lambda is resumed later with label 1.
            obj = summaryManager.requestSummary(contactJid, str, this, j);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        SummaryResponse summaryResponse = (SummaryResponse) obj;
        ChatThemeHostActivity chatThemeHostActivity = this.view.hostActivity;
        LifecycleState regular = LifecycleState.STARTED;
        String str2 = this.requestId;
        MetaAiSummarizationViewShowSummarizationClosure2x1x1 collectBlock = new MetaAiSummarizationViewShowSummarizationClosure2x1x1(this.view, str2, null, summaryResponse);
        // The label is set to 2 before repeat, so a resume lands on the early-return branch rather
        // than starting a new request.
        this.label = 2;
        if (RepeatOnLifecycle.repeat(regular, chatThemeHostActivity, this, collectBlock) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
