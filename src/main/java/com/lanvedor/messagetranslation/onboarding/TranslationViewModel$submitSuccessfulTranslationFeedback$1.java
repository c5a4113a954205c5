/*
 * Coroutine that logs a `FeedbackEvent` for a successful translation. It first looks up the stored
 * message info by row id. It then suspends while `TranslationViewModel$isLidAvailable$2` runs on
 * the view model's dispatcher. On resume it copies the message fields, the lengths, the outgoing
 * flag and the LID result into one event and hands it to the view model's event logger. The
 * message info is kept in `L$0` across the suspension, so both states of the label machine finish
 * with the same data.
 */
package com.lanvedor.messagetranslation.onboarding;

import X.MessageInfoProvider;
import X.MessageInfo;
import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArrayListUtils;
import X.FeedbackEvent;

public final class TranslationViewModel$submitSuccessfulTranslationFeedback$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int $messageLength;
    public final boolean $outgoingMessage;
    public final long $rowId;
    public final int $translationLength;
    public int label;
    public final TranslationViewModel viewModel;

    /**
     * The ints arrive as message length then translation length, and the long is the row id.
     * `create` passes the captured values back in this same order, so reordering the parameters
     * would silently swap the lengths.
     */
    public TranslationViewModel$submitSuccessfulTranslationFeedback$1(TranslationViewModel viewModel, Continuation continuation, int i, int i2, long j, boolean z) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$rowId = j;
        this.$messageLength = i;
        this.$translationLength = i2;
        this.$outgoingMessage = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationViewModel$submitSuccessfulTranslationFeedback$1(viewModel, continuation, $messageLength, $translationLength, $rowId, $outgoingMessage);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        return ((TranslationViewModel$submitSuccessfulTranslationFeedback$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MessageInfo messageInfo;
        // Label 0 is the first entry and label 1 is the resume after `withContext`. At label 1,
        // `obj` already holds the Boolean produced by the LID body.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            messageInfo = (MessageInfo) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The lookup may return null. Every later field read checks for null, so the event is
            // still logged, with the per-message fields left empty.
            messageInfo = ((MessageInfoProvider) viewModel.messageInfoProvider.get()).getByRowId(this.$rowId);
            TranslationViewModel viewModel = TranslationViewModel$submitSuccessfulTranslationFeedback$1.this.viewModel;
            // Saved before suspending so the resumed call at label 1 can restore the same message
            // info.
            L$0 = messageInfo;
            this.label = 1;
            obj = ContextSwitcher.withContext(this, viewModel.dispatcher, new TranslationViewModel$isLidAvailable$2(viewModel, null));
            // On suspension the caller gets the marker. The later resume re-enters at label 1 with
            // the Boolean as `obj`.
            if (obj == suspended) {
                return suspended;
            }
        }
        Boolean lidAvailable = (Boolean) obj;
        FeedbackEvent feedbackEvent = new FeedbackEvent();
        int i = $messageLength;
        int i2 = $translationLength;
        boolean z = $outgoingMessage;
        feedbackEvent.successful = true;
        feedbackEvent.sourceLanguage = messageInfo != null ? messageInfo.sourceLanguage : null;
        feedbackEvent.targetLanguage = messageInfo != null ? messageInfo.targetLanguage : null;
        feedbackEvent.modelVersion = messageInfo != null ? messageInfo.modelVersion : null;
        Long l = null;
        // Absent info or a null flag leaves `autoTranslated` unset. Otherwise true becomes 1L and
        // false becomes 0L.
        Boolean bool = messageInfo != null ? messageInfo.autoTranslated : null;
        if (bool != null) {
            feedbackEvent.autoTranslated = ArrayListUtils.boxLong(bool.booleanValue() ? 1L : 0);
        }
        // The count is narrowed through `intValue()` and then boxed as a long, so 3 becomes 3L. A
        // missing count leaves `translationCount` null.
        Number number = messageInfo != null ? messageInfo.translationCount : null;
        if (number != null) {
            l = ArrayListUtils.boxLong(number.intValue());
        }
        feedbackEvent.translationCount = l;
        feedbackEvent.messageLength = ArrayListUtils.boxLong(i);
        feedbackEvent.translationLength = ArrayListUtils.boxLong(i2);
        feedbackEvent.lidAvailable = lidAvailable;
        feedbackEvent.outgoingMessage = Boolean.valueOf(z);
        ArrayListUtils.logEvent(feedbackEvent, viewModel.eventLogger);
        return Unit.INSTANCE;
    }
}
