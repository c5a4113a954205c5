/*
 * Runs MediaViewMenu.prepareMenuItems as a coroutine body and passes false as its last argument.
 * The call uses the context, menu, jid, message, menu style and two flags captured at
 * construction. invoke makes a fresh copy through create and starts invokeSuspend with Unit.
 * invokeSuspend is a two-state machine keyed on label, so a call that suspends re-enters it later
 * with label 1 and the awaited outcome. A failure from the call becomes a result value, which is
 * logged unless it is a cancellation, and the body then finishes with Unit.
 */
package com.lanvedor.mediaview.menu;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MessageRecord;
import X.ResultHolder;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.view.Menu;

import com.lanvedor.util.Log;

import java.util.concurrent.CancellationException;

public final class MediaViewMenuPrepareOptionsClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the receiver handed to create; invokeSuspend never reads it.
     */
    public Object L$0;
    /**
     * State of the machine: 0 before the first run, 1 once prepareMenuItems has been started, and
     * any other value is rejected.
     */
    public int label;
    public final MediaViewMenu this$0;
    public final Menu $menu;
    public final ContactJid $jid;
    public final Context $context;
    public final boolean $hasPager;
    public final boolean $noGallery;
    public final MessageRecord $message;
    public final int $menuStyle;

    /**
     * The argument order here differs from the field order, and create must follow this
     * constructor's order; the two booleans share a type, so swapping them would still compile.
     */
    public MediaViewMenuPrepareOptionsClosure(Context context, Menu menu, ContactJid contactJid, MediaViewMenu mediaViewMenu, MessageRecord messageRecord, Continuation continuation, int i, boolean z, boolean z2) {
        super(2, continuation);

        this.this$0 = mediaViewMenu;
        this.$menu = menu;
        this.$jid = contactJid;
        this.$context = context;

        this.$hasPager = z;
        this.$noGallery = z2;

        this.$message = messageRecord;
        this.$menuStyle = i;
    }

    @Override

    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds a new instance from the same captured values, so each invocation gets its own
        // label starting at 0 and shares no machine state with this one.
        MediaViewMenu mediaViewMenu = this.this$0;

        Menu menu = this.$menu;

        ContactJid contactJid = this.$jid;

        Context context = this.$context;

        boolean z = this.$hasPager;

        boolean z2 = this.$noGallery;

        MessageRecord messageRecord = this.$message;

        int i = this.$menuStyle;

       MediaViewMenuPrepareOptionsClosure mediaViewMenuPrepareOptionsClosure = new MediaViewMenuPrepareOptionsClosure(context, menu, contactJid, mediaViewMenu, messageRecord, continuation, i, z, z2);

        mediaViewMenuPrepareOptionsClosure.L$0 = receiver;

        return mediaViewMenuPrepareOptionsClosure;
    }
    @Override

    public Object invoke(Object receiver, Object continuation) {
        // The instance from create, not this one, runs the body, so a lambda object can be invoked
        // more than once.
        return ((MediaViewMenuPrepareOptionsClosure) CoroutineInvoker.createInstance(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object result;
        if (i != 0) {
            // Only label 1 can resume; any other value means the instance was driven out of order.
            if (i != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            try {
                // On resume obj carries the outcome of the suspended prepareMenuItems call; a
                // failure is rethrown here and caught below, so it reaches the same logging path
                // as a synchronous throw.
                ResultUtils.throwOnFailure(obj);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ArrayListUtils.createFailure(th);
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            MediaViewMenu mediaViewMenu = this.this$0;
            Menu menu = this.$menu;
            ContactJid contactJid = this.$jid;
            Context context = this.$context;
            boolean z2 = this.$hasPager;
            boolean z3 = this.$noGallery;
            MessageRecord messageRecord = this.$message;
            int i2 = this.$menuStyle;
            try {
                // label is set before the call so that, if it suspends, the resume lands in the
                // label 1 branch instead of starting the work again.
                this.label = 1;
                if (MediaViewMenu.prepareMenuItems(context, menu, contactJid, mediaViewMenu, messageRecord, this, i2, z2, z3, false) == coroutineSingletons) {
                    // Returning the marker tells the caller to wait; nothing is logged on this
                    // path.
                    return coroutineSingletons;
                }
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ArrayListUtils.createFailure(th);
            }
        }
        // Failures other than cancellation are only logged
        Throwable th2 = ResultHolder.exceptionOrNull(result);
        // For example, a CancellationException passes silently, while an IllegalStateException
        // from prepareMenuItems is logged with the tag below.
        if (th2 != null && !(th2 instanceof CancellationException)) {
            Log.e("MediaViewMenu/prepareOptions/From Background Thread/Failed", th2);
        }
        // Unit is returned even after a failure, so whoever awaits this lambda never sees the
        // exception.
        return Unit.INSTANCE;
    }
}
