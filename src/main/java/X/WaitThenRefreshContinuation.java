/*
 * Carries waitThenRefresh's suspended state between resumptions. When the awaited work completes,
 * invokeSuspend stores the result and calls the activity's static function again with this same
 * object.
 */
package X;

import com.lanvedor.interopui.setting.InteropReachNotificationSettingsActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of InteropReachNotificationSettingsActivity.waitThenRefresh while it waits. */
public final class WaitThenRefreshContinuation extends ContinuationImpl implements Continuation.Handle {
    public final InteropReachNotificationSettingsActivity activity;
    public Object L$0;
    public Object result;
    public int label;

    public WaitThenRefreshContinuation(InteropReachNotificationSettingsActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry and leaves the low bits alone, so they still
        // hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return InteropReachNotificationSettingsActivity.waitThenRefresh(activity, this);
    }
}
