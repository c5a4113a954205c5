/*
 * Outer step of the call-button path. It checks whether a call to the user jid is allowed, using
 * the row's context, the business profile for that jid, the app config and the jid returned by
 * jidResolver. It then switches to the main dispatcher so that
 * ConversationRowCallLog$fillView$5$3$1$1 can show the matching confirmation sheet. Unlike the
 * other outer steps, it passes the inner step's result through, so a null from the inner step
 * becomes this coroutine's result. label 0 runs the check; label 1 resumes after the switch.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.AppConfig;
import X.RuntimeChecks;
import X.CoroutineScopeHolder;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Preconditions2;
import X.CallAllowance;
import X.CallPermissionChecker;
import X.CallMessage;

import android.content.Context;

import com.lanvedor.jid.UserJid;

public final class ConversationRowCallLog$fillView$5$3$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final UserJid $it;
    public final CallMessage $fMessage;

    public ConversationRowCallLog$fillView$5$3$1(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, UserJid userJid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowCallLog;
        this.$it = userJid;
        this.$fMessage = callMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        UserJid userJid = this.$it;
        CallMessage callMessage = this.$fMessage;
        return new ConversationRowCallLog$fillView$5$3$1(callMessage, conversationRowCallLog, userJid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$5$3$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // On resume, obj holds the inner step's value, so it is returned as is rather than
            // replaced with Unit.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The permission check needs a Context, which is taken from the row.
        Context contextOrNull = Preconditions2.requireContext(this.this$0);
        // appConfig is checked before use, and the cast narrows the checked value back to
        // AppConfig.
        AppConfig appConfig = (AppConfig) RuntimeChecks.checkNotNull(this.this$0.appConfig);
        // The booleans false and true are fixed for every check made from this row. The business
        // profile and the resolved jid are both looked up from the same user jid.
        CallAllowance check = CallPermissionChecker.check(contextOrNull, this.this$0.getBusinessProfileManager().getBusinessProfile(this.$it), appConfig, false, true, this.this$0.jidResolver.resolve(this.$it));
        CoroutineScopeHolder mainDispatcher = this.this$0.getMainDispatcher();
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        UserJid userJid = this.$it;
        CallMessage callMessage = this.$fMessage;
        // The allowance result is captured by the inner step, which runs on the main dispatcher
        // and decides which sheet to show.
        ConversationRowCallLog$fillView$5$3$1$1 conversationRowCallLog$fillView$5$3$1$1 = new ConversationRowCallLog$fillView$5$3$1$1(check, callMessage, conversationRowCallLog, userJid, null);
        // label is set before withContext so that a resume goes to the label 1 branch and returns
        // the inner result.
        this.label = 1;
        Object withContext = ContextSwitcher.withContext(this, mainDispatcher, conversationRowCallLog$fillView$5$3$1$1);
        // If withContext finished without suspending, its value, Unit or null, is returned
        // directly.
        return withContext == coroutineSingletons ? coroutineSingletons : withContext;
    }
}
