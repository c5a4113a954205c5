/*
 * Request function for the intro step. Called with a draft id, it forwards that id and the
 * captured intro text to AiCreationService.updateIntro and returns the service's result. create
 * stores the argument in L$0 for the single run of invokeSuspend, which may suspend once inside
 * updateIntro.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreationAttributeViewModel;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.creation.AiCreationService;

public final class CreationAttributeViewModelUpdateIntroClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $intro;
    public Object L$0;
    public int label;
    public final /* synthetic */ CreationAttributeViewModel this$0;

    public CreationAttributeViewModelUpdateIntroClosure(CreationAttributeViewModel creationAttributeViewModel, String intro, Continuation continuation) {
        super(2, continuation);
        this.this$0 = creationAttributeViewModel;
        this.$intro = intro;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreationAttributeViewModelUpdateIntroClosure closure = new CreationAttributeViewModelUpdateIntroClosure(this.this$0, this.$intro, continuation);
        // The argument to create is the draft id, read back at the start of invokeSuspend.
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreationAttributeViewModelUpdateIntroClosure) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(result);
            String draftId = (String) this.L$0;
            AiCreationService aiCreationService = this.this$0.aiCreationService;
            String intro = this.$intro;
            // Set before the call so that a suspension in updateIntro resumes in the label 1
            // branch.
            this.label = 1;
            result = aiCreationService.updateIntro(draftId, intro, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Resumption carries the service result, or a failure that is rethrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 are ever set, so reaching any other value is an invalid resume.
            throw CollectionUtils.illegalResumeState();
        }
        return result;
    }
}
