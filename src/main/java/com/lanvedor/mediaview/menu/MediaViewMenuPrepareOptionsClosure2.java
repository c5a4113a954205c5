/*
 * Runs MediaViewMenu.prepareMenuItems as a coroutine body and passes true as its last argument.
 * The call uses the captured context, menu, jid, message, menu style and flags. invoke makes a
 * fresh instance through create and runs invokeSuspend with Unit. That starts the call at label 0
 * and resumes at label 1 if it suspended. Nothing here catches exceptions, so a failure from the
 * call, cancellation included, propagates to whoever awaits this lambda.
 */
package com.lanvedor.mediaview.menu;

import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MessageRecord;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.view.Menu;

public final class MediaViewMenuPrepareOptionsClosure2 extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 once prepareMenuItems has been started; other values make
     * invokeSuspend throw.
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

    public MediaViewMenuPrepareOptionsClosure2(Context context, Menu menu, ContactJid contactJid, MediaViewMenu mediaViewMenu, MessageRecord messageRecord, Continuation continuation, int i, boolean z, boolean z2) {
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
        MediaViewMenu mediaViewMenu = this.this$0;
        Menu menu = this.$menu;
        ContactJid contactJid = this.$jid;
        Context context = this.$context;
        boolean z = this.$hasPager;
        boolean z2 = this.$noGallery;
        MessageRecord messageRecord = this.$message;
        int i = this.$menuStyle;
        return new MediaViewMenuPrepareOptionsClosure2(context, menu, contactJid, mediaViewMenu, messageRecord, continuation, i, z, z2);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((MediaViewMenuPrepareOptionsClosure2) CoroutineInvoker.createInstance(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            // On resume, a failed outcome of the suspended call is rethrown here unchanged instead
            // of being logged or swallowed.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MediaViewMenu mediaViewMenu = this.this$0;
            Menu menu = this.$menu;
            ContactJid contactJid = this.$jid;
            Context context = this.$context;
            boolean z = this.$hasPager;
            boolean z2 = this.$noGallery;
            MessageRecord messageRecord = this.$message;
            int i2 = this.$menuStyle;
            // Set before the call so that a suspended call resumes in the label 1 branch instead
            // of invoking prepareMenuItems a second time.
            this.label = 1;

            if (MediaViewMenu.prepareMenuItems(context, menu, contactJid, mediaViewMenu, messageRecord, this, i2, z, z2, true) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached when prepareMenuItems completes without suspending, or after a successful
        // resume.
        return Unit.INSTANCE;
    }
}
