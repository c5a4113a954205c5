/*
 * Sends an SMS invite in the background. The coroutine body first suspends for two seconds. It
 * then sends the message as multipart SMS to each phone number, and may post an in-app message to
 * a group. Last, it shows a message on the enclosing InviteContactUtils root view. The label field
 * records where to resume: invokeSuspend runs with label 0, and if the delay suspended, it runs
 * again with label 1 and falls through to the sending steps. create copies the captured values
 * into a new instance, and invoke builds one through CoroutineUtils.createCoroutine before running
 * it.
 */
package com.lanvedor.contact.picker.invite;

import X.ChatJid;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayHelper;
import X.InviteContactUtils;
import X.InviteTarget;
import X.IteratorUtils;
import X.Jid;
import X.ProviderUtils;
import X.ResultUtils;
import X.SendMessageCallback;
import X.ServiceUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.ValuePair;
import X.ValueUtils;

import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1 extends SuspendLambda implements SuspendFunction2 {
    public final Jid $groupJid;
    public final List $nonWaUserJids;
    public final List $phoneNumbers;
    public final String $message;
    /**
     * Resume point of the state machine: 0 before the delay, 1 after it, and any other value
     * raises a coroutine state error.
     */
    public int label;
    public final InviteContactUtils this$0;

    public InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1(InviteContactUtils inviteContactUtils, Jid jid, String str, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = inviteContactUtils;
        this.$message = str;
        this.$phoneNumbers = list;
        this.$groupJid = jid;
        this.$nonWaUserJids = list2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Set before the delay so that a suspended call resumes in the label 1 branch instead
            // of delaying a second time.
            this.label = 1;
            // Wait two seconds before sending the invites.
            if (DelayHelper.delay(this, 2000L) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ThrowableFactory.coroutineStateError();
        }
        SmsManager smsManager = ServiceUtils.getSystemService(this.this$0.contextProvider.get().context, SmsManager.class);
        // The message is split once and the same parts are reused for every number. If no
        // SmsManager can be obtained, divideMessage stays null and the loop sends nothing.
        ArrayList divideMessage = smsManager != null ? smsManager.divideMessage(this.$message) : null;
        Iterator it = this.$phoneNumbers.iterator();
        while (it.hasNext()) {
            String str = IteratorUtils.nextString(it);
            // A null entry is not skipped: its address stays empty and only the send step below
            // decides whether anything goes out. For example, "+1 (555) 010-2000" becomes
            // "15550102000".
            String str2 = "";
            // Keep only the digits of the phone number.
            if (str != null) {
                str2 = str.replaceAll("\\D", "");
            }
            if (smsManager != null) {
                smsManager.sendMultipartTextMessage(str2, null, divideMessage, null, null);
            }
        }
        InviteContactUtils inviteContactUtils = this.this$0;
        Jid jid = this.$groupJid;
        List list = this.$nonWaUserJids;
        // The group message goes out only when both the group jid and the $nonWaUserJids list were
        // captured. The SMS sends above do not depend on them.
        if (jid != null && list != null) {
            // By the casts below, the pair's first element is the message text and its second is
            // the target whose jid is used as the chat.
            ValuePair resolveInvite = inviteContactUtils.resolveInvite(jid, list);
            String str3 = (String) resolveInvite.first;
            InviteTarget inviteTarget = (InviteTarget) resolveInvite.second;
            ProviderUtils.getMessageSender(inviteContactUtils.messageSenderProvider).sendMessage(new SendMessageCallback(0), (ChatJid) inviteTarget.jid, str3, 408, 0L);
        }
        InviteContactUtils inviteContactUtils2 = this.this$0;
        // Reached on every path that does not throw, whether or not any SMS or group message was
        // sent.
        inviteContactUtils2.showMessage(inviteContactUtils2.rootView, ValueUtils.valueOf(2));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives the new coroutine its own copy of the captured arguments, with label back at 0.
        return new InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1(this.this$0, this.$groupJid, this.$message, this.$phoneNumbers, this.$nonWaUserJids, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The instance returned by createCoroutine is run straight away with a unit result, so its
        // label 0 branch starts the delay.
        return ((InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
}
