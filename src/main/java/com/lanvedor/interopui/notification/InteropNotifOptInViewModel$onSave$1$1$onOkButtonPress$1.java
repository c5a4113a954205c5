/*
 * Runs the confirmation step of a save. It first emits a setting event built from code 811 through
 * the view model's settingsRepository, and only after that emit completes does it call
 * InteropNotifOptInViewModel.saveSettings with the captured context, integrator list and enabled
 * flag. label records whether the emit has already happened, so a resumed call skips straight to
 * the save.
 */
package com.lanvedor.interopui.notification;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.InteropNotifOptInViewModel;
import X.ResultUtils;
import X.SettingEvent;
import X.SettingsRepository;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

import java.util.List;

public final class InteropNotifOptInViewModel$onSave$1$1$onOkButtonPress$1 extends SuspendLambda implements Function2 {
    public int label;
    public final InteropNotifOptInViewModel this$0;
    public final Context $context;
    public final boolean $isEnabled;
    public final List $integrators;

    /**
     * The flag is the last constructor argument, and create passes the captured values back in the
     * same order so they survive each new start.
     */
    public InteropNotifOptInViewModel$onSave$1$1$onOkButtonPress$1(Context context, InteropNotifOptInViewModel interopNotifOptInViewModel, List list, Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = interopNotifOptInViewModel;
        this.$context = context;
        this.$isEnabled = z;
        this.$integrators = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InteropNotifOptInViewModel$onSave$1$1$onOkButtonPress$1(this.$context, this.this$0, this.$integrators, continuation, this.$isEnabled);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((InteropNotifOptInViewModel$onSave$1$1$onOkButtonPress$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                SettingsRepository settingsRepository = this.this$0.settingsRepository;
                SettingEvent settingEvent = SettingEvent.fromCode(811L);
                // Set before emitting so that a suspended emit resumes in case 1 instead of
                // emitting a second time.
                this.label = 1;
                if (settingsRepository.emitEvent(settingEvent, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            // Resumed after the event emit; any failure carried in $result is rethrown before the
            // save is attempted.
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        // Reached either directly or after resuming, so the save runs once per run and always
        // after the event.
        InteropNotifOptInViewModel.saveSettings(this.$context, this.this$0, this.$integrators, this.$isEnabled);
        return Unit.INSTANCE;
    }
}
