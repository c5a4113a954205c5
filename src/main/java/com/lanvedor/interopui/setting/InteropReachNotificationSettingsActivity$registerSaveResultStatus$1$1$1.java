/*
 * Handles each SaveResult from the view model's saveResults flow according to its status code.
 * Status 0 resets reachSwitch to the stored interop_reach_enabled preference, which defaults to
 * true. It then shows a failure message if the error code is 811, or otherwise waits and
 * refreshes. Status 3 or 4 only waits and refreshes, and every other status does nothing. create
 * stores the emitted item in L$0, and labels 1 and 2 mark which branch suspended inside
 * waitThenRefresh.
 */
package com.lanvedor.interopui.setting;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.Function2;
import X.PreferenceHolder;
import X.ResultUtils;
import X.SaveResult;
import X.SharedHelpers;
import X.SuspendLambda;
import X.Unit;

import android.widget.CompoundButton;

import com.pelnerio.R;

public final class InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1$1 extends SuspendLambda implements Function2 {
   /**
    * Holds the SaveResult passed to create; it is read once, at label 0.
    */
   public Object L$0;
   /**
    * 0 before handling, 1 after suspending on the status-0 path, 2 after suspending on the
    * status-3/4 path.
    */
   public int label;
   public final InteropReachNotificationSettingsActivity this$0;

   public InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1$1(InteropReachNotificationSettingsActivity activity,
         Continuation completion) {
      super(2, completion);
      this$0 = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InteropReachNotificationSettingsActivity activity = this$0;
      InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1$1 lambda = new InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1$1(activity,
            completion);
      // The emitted item reaches invokeSuspend only through this field, because invokeSuspend
      // receives just the resume result.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((InteropReachNotificationSettingsActivity$registerSaveResultStatus$1$1$1) CoroutineInvoker.create(completion, value, this))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1 && label != 2) {
            throw SharedHelpers.illegalResumeState();
         }
         // Both suspension points share this resume: nothing remains after waitThenRefresh, so the
         // method returns Unit.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         SaveResult saveResult = (SaveResult) L$0;
         int status = saveResult.status.intValue();
         InteropReachNotificationSettingsActivity activity;
         if (status != 0) {
            // For example, status 1 or 2 leaves the screen untouched and returns at once.
            if (status != 3 && status != 4) {
               return Unit.INSTANCE;
            }
            activity = this$0;
            this.label = 2;
         } else {
            // Restore the switch to the stored preference
            InteropReachNotificationSettingsActivity outer = this$0;
            // reachSwitch comes from the row's toggle and can be null, so it is checked before
            // being reset.
            CompoundButton button = outer.reachSwitch;
            if (button != null) {
               button.setChecked(CursorUtils.getPreferences(((PreferenceHolder) outer.preferencesProvider.get()).context)
                     .getBoolean("interop_reach_enabled", true));
            }
            Number errorCode = saveResult.errorCode;
            // Only this error code gets the failure message, and that path skips the wait; a null
            // code or any other value goes on to waitThenRefresh.
            if (errorCode != null && errorCode.longValue() == 811L) {
               this$0.showErrorMessage(R.string.interop_reach_setting_update_failed);
               return Unit.INSTANCE;
            }
            activity = this$0;
            this.label = 1;
         }
         // If waitThenRefresh suspends, COROUTINE_SUSPENDED is returned and the coroutine later
         // resumes at the label set above.
         if (InteropReachNotificationSettingsActivity.waitThenRefresh(activity, this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
