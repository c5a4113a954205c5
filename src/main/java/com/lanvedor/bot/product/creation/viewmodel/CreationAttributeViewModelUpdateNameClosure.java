/*
 * Request function for the name step. Called with a draft id, it builds an update-fields mutation
 * whose step is NAME of type TEXT, with the captured name as input. It asks for a suggestion for
 * the next step and sends the request through AiCreationService. create stores the argument in
 * L$0. invokeSuspend returns sendMutation's result directly or after one suspension.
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
import com.lanvedor.infra.graphql.generated.aihome.enums.GraphQLXFBAIStudioImmersiveCreationStepName;

public final class CreationAttributeViewModelUpdateNameClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $name;
    public Object L$0;
    public int label;
    public final /* synthetic */ CreationAttributeViewModel this$0;

    public CreationAttributeViewModelUpdateNameClosure(CreationAttributeViewModel creationAttributeViewModel, String name, Continuation continuation) {
        super(2, continuation);
        this.this$0 = creationAttributeViewModel;
        this.$name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreationAttributeViewModelUpdateNameClosure closure = new CreationAttributeViewModelUpdateNameClosure(this.this$0, this.$name, continuation);
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreationAttributeViewModelUpdateNameClosure) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(result);
            String draftId = (String) this.L$0;
            AiCreationService aiCreationService = this.this$0.aiCreationService;
            String name = this.$name;
            // The next step for which a suggestion is requested is the INTRO step, in its string
            // form. The same string is also passed to sendMutation.
            String suggestionStepName = GraphQLXFBAIStudioImmersiveCreationStepName.INTRO.toString();
            // The label is set before the request is built, so a suspension inside sendMutation
            // resumes in the label 1 branch.
            this.label = 1;
            MutationBuilder params = GraphQlRequests.newParams();
            XFBAiStudioImmersiveCreationUpdateFieldsData data = UpdateFieldsInputs.newUpdateFieldsData(draftId);
            CallInputFactory factory = GraphQlCallInput.FACTORY;
            CallInputBuilder step = CallInputs.newWith(factory, "NAME", "step_name");
            CallInputBuilder.put(step, "TEXT", "step_type");
            CallInputs.attach(step, data, "step");
            // The name is sent as the step's TEXT input, attached under input beside the step
            // descriptor.
            CallInputs.attach(CallInputs.newWith(factory, name, "TEXT"), data, "input");
            params.putObject(data, "input");
            int length = suggestionStepName.length();
            // A non-empty suggestion step name is sent as given. Only an empty one falls back to
            // NAME.
            params.putString("suggestion_step_name", length != 0 ? suggestionStepName : "NAME");
            // request_suggestion is derived from the same length, so it follows whether a
            // suggestion step name exists.
            params.putBoolean("request_suggestion", CollectionUtils.isNonZero(length));
            // The response type and operation name match the avatar request. The step, the input,
            // the suggestion fields and the extra arguments differ.
            result = AiCreationService.sendMutation(MutationRequests.build(params, ImmersiveCreationUpdateNameFieldMutationResponseImpl.class,
                    "ImmersiveCreationUpdateNameFieldMutation"), aiCreationService, suggestionStepName, this, 8);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resume, result holds the mutation's response, which is returned as is.
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalResumeState();
        }
        return result;
    }
}
