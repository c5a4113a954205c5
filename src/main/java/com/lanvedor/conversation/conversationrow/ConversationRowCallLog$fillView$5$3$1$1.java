/*
 * Main-dispatcher step that opens a calling confirmation bottom sheet after the permission check
 * in ConversationRowCallLog$fillView$5$3$1. The CallAllowance result decides which sheet. A
 * CallAllowanceDetails value produces a CapiCallingConfirmationBottomSheet built from its name,
 * phone number and verified flag. Any other value produces a CallingConfirmationBottomSheet with
 * the call-origin code from getCallFromUi. Either sheet is shown through the fragment host's
 * FragmentShower under one fixed tag. When there is no shower, the step returns null and nothing
 * is shown.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.RuntimeChecks;
import X.Unit;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.Function2;
import X.SuspendLambda;
import X.ResultUtils;
import X.CallAllowance;
import X.CallAllowanceDetails;
import X.CapiCallingConfirmationBottomSheet;
import X.CallingConfirmationBottomSheet;
import X.FragmentShower;
import X.CallMessage;

import com.lanvedor.jid.UserJid;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public final class ConversationRowCallLog$fillView$5$3$1$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Holds the result of the outer step's permission check; its runtime type selects the sheet.
     */
    public final CallAllowance $isCallAllowed;
    public final ConversationRowCallLog this$0;
    public final UserJid $it;
    public final CallMessage $fMessage;

    public ConversationRowCallLog$fillView$5$3$1$1(CallAllowance callAllowance, CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, UserJid userJid, Continuation continuation) {
        super(2, continuation);
        this.$isCallAllowed = callAllowance;
        this.this$0 = conversationRowCallLog;
        this.$it = userJid;
        this.$fMessage = callMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallAllowance callAllowance = this.$isCallAllowed;
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        UserJid userJid = this.$it;
        CallMessage callMessage = this.$fMessage;
        return new ConversationRowCallLog$fillView$5$3$1$1(callAllowance, callMessage, conversationRowCallLog, userJid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$5$3$1$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only label 0 is valid, since the body never suspends.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        CallAllowance callAllowance = this.$isCallAllowed;
        // The shower is read once here, and both branches check it before building a sheet.
        FragmentShower fragmentShower = this.this$0.fragmentHost.fragmentShower;
        WDSBottomSheetDialogFragment fragment;
        // Here the check returned details to display. The sheet receives the jid, the name, the
        // phone number, the name combined with the jid by buildName, and the verified flag.
        if (callAllowance instanceof CallAllowanceDetails) {
            // With no FragmentShower there is nowhere to show the sheet, so the step ends early
            // with null instead of Unit. The outer step then returns that null as its own result.
            if (fragmentShower == null) {
                return null;
            }
            ConversationRowCallLog.prepareFragment(this.this$0);
            UserJid userJid = this.$it;
            CallAllowanceDetails callAllowanceDetails = (CallAllowanceDetails) callAllowance;
            String displayName = callAllowanceDetails.displayName;
            String phoneNumber = callAllowanceDetails.phoneNumber;
            fragment = CapiCallingConfirmationBottomSheet.newInstance(userJid, displayName, phoneNumber, RuntimeChecks.buildName(userJid, displayName), callAllowanceDetails.verified);
        } else {
            if (fragmentShower == null) {
                return null;
            }
            ConversationRowCallLog.prepareFragment(this.this$0);
            UserJid userJid2 = this.$it;
            // The plain sheet needs the call-origin code for this message, which getCallFromUi
            // derives from the message and the row.
            int callFromUi = ConversationRowCallLog.getCallFromUi(this.$fMessage, this.this$0);
            // The jid is checked before it is passed to the plain sheet.
            RuntimeChecks.checkParameter(userJid2, 0);
            fragment = CallingConfirmationBottomSheet.newInstance(userJid2, callFromUi);
        }
        ConversationRowCallLog.prepareFragment(this.this$0);
        // Both sheet types are shown under the same tag string, so a lookup by that tag finds
        // whichever one is open.
        fragmentShower.showFragment(fragment, "CapiCallingConfirmationBottomSheetDialogFragment");
        return Unit.INSTANCE;
    }
}
