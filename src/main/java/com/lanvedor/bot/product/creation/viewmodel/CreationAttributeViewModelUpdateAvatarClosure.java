/*
 * Request function for the avatar step. Given a draft id as its argument, it builds an
 * immersive-creation update-fields mutation with an AVATAR step of type IMAGE, the image id and an
 * optional prompt, and sends it through AiCreationService. create stores the argument in L$0.
 * invokeSuspend returns whatever sendMutation produces, either directly or after one suspension.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CallInputBuilder;
import X.CallInputFactory;
import X.CallInputs;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreationAttributeViewModel;
import X.Function2;
import X.GraphQlRequests;
import X.MutationBuilder;
import X.MutationRequests;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.UpdateFieldsInputs;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.lanvedor.bot.creation.AiCreationService;
import com.lanvedor.infra.graphql.generated.aihome.ImmersiveCreationUpdateNameFieldMutationResponseImpl;
import com.lanvedor.infra.graphql.generated.aihome.calls.XFBAiStudioImmersiveCreationUpdateFieldsData;

public final class CreationAttributeViewModelUpdateAvatarClosure extends SuspendLambda implements Function2 {
    /**
     * Captured image id and optional prompt text, both sent as the step's input.
     */
    public final /* synthetic */ String $imageId;
    public final /* synthetic */ String $prompt;
    public Object L$0;
    public int label;
    public final /* synthetic */ CreationAttributeViewModel this$0;

    public CreationAttributeViewModelUpdateAvatarClosure(CreationAttributeViewModel creationAttributeViewModel, String imageId, String prompt, Continuation continuation) {
        super(2, continuation);
        this.this$0 = creationAttributeViewModel;
        this.$imageId = imageId;
        this.$prompt = prompt;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreationAttributeViewModelUpdateAvatarClosure closure = new CreationAttributeViewModelUpdateAvatarClosure(this.this$0, this.$imageId, this.$prompt, continuation);
        // The value passed to create is the draft id, which invokeSuspend reads from L$0 on its
        // first run.
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreationAttributeViewModelUpdateAvatarClosure) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(result);
            String draftId = (String) this.L$0;
            AiCreationService aiCreationService = this.this$0.aiCreationService;
            String imageId = this.$imageId;
            String prompt = this.$prompt;
            // The label is set before the request is built, so a suspension inside sendMutation
            // resumes in the label 1 branch.
            this.label = 1;
            MutationBuilder params = GraphQlRequests.newParams();
            // The update data is created for the draft id. The step descriptor and the input are
            // then attached to it under step and input.
            XFBAiStudioImmersiveCreationUpdateFieldsData data = UpdateFieldsInputs.newUpdateFieldsData(draftId);
            CallInputFactory factory = GraphQlCallInput.FACTORY;
            CallInputBuilder step = CallInputs.newWith(factory, "AVATAR", "step_name");
            CallInputBuilder.put(step, "IMAGE", "step_type");
            CallInputs.attach(step, data, "step");
            // The image id is always put under the IMAGE key of the input.
            CallInputBuilder input = CallInputs.newWith(factory, imageId, "IMAGE");
            // The prompt is only sent when one was given.
            if (prompt != null && prompt.length() != 0) {
                CallInputBuilder.put(input, prompt, "TEXT");
            }
            CallInputs.attach(input, data, "input");
            // The whole update data object becomes the mutation's input variable.
            params.putObject(data, "input");
            int length = "".length();
            // suggestion_step_name and request_suggestion are both derived from the length
            // measured on the line above.
            params.putString("suggestion_step_name", length == 0 ? "NAME" : "");
            params.putBoolean("request_suggestion", CollectionUtils.isNonZero(length));
            // The request uses the name-field mutation's response type and operation name. The
            // service's response is returned to the caller unchanged.
            result = AiCreationService.sendMutation(MutationRequests.build(params, ImmersiveCreationUpdateNameFieldMutationResponseImpl.class,
                    "ImmersiveCreationUpdateNameFieldMutation"), aiCreationService, "", this, 4);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resume, result already holds the mutation's response, or a failure that is
            // rethrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalResumeState();
        }
        return result;
    }
}
