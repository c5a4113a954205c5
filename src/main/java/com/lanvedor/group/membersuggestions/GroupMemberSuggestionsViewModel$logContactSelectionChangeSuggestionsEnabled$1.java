/*
 * A one-shot coroutine block that, when it runs, passes the captured contact and entry point to
 * the model's logContactSelectionChange and returns Unit. create copies the captured values into a
 * new block bound to the given completion. invoke builds that copy and runs it at once, so each
 * invocation works on its own instance.
 */
package com.lanvedor.group.membersuggestions;

import X.ContactRow;
import X.SuspendBlock;

/** Logs, on the view model's background dispatcher, a selection change made while suggestions are shown. */
public final class GroupMemberSuggestionsViewModel$logContactSelectionChangeSuggestionsEnabled$1 extends SuspendBlock
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ContactRow contact;
    private final GroupMemberSuggestionsViewModel model;
    /**
     * This is captured at launch and passed through, not read from the model's entryPoint field,
     * so a later setExistingMembers call does not change what gets logged.
     */
    private final int entryPoint;

    public GroupMemberSuggestionsViewModel$logContactSelectionChangeSuggestionsEnabled$1(ContactRow contact,
            GroupMemberSuggestionsViewModel model, kotlin.coroutines.Continuation completion, int entryPoint) {
        // Arity 2 matches the (scope, completion) pair that invoke takes.
        super(2, completion);
        this.contact = contact;
        this.model = model;
        this.entryPoint = entryPoint;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new GroupMemberSuggestionsViewModel$logContactSelectionChangeSuggestionsEnabled$1(contact, model, completion, entryPoint);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GroupMemberSuggestionsViewModel$logContactSelectionChangeSuggestionsEnabled$1)
                create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so nothing is logged in that case.
        kotlin.ResultKt.throwOnFailure(result);
        model.logContactSelectionChange(contact, entryPoint);
        return kotlin.Unit.INSTANCE;
    }
}
