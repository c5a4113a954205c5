/*
 * Defines the contract the remediation screens use: getters read the current state, the on methods
 * report user input, and collect and the await methods take an explicit continuation as suspend
 * functions do.
 */
package X;

import java.util.List;

/** What the date-of-birth remediation screens ask of their view model. */
public interface RemediationActions {
    boolean isFinished();

    RemediationState getState();

    List getItems();

    UiFlow getUiFlow();

    boolean isEnabled();

    Object collect(SuspendContinuation continuation, CoroutineScopeRef scope);

    Object awaitResult(SuspendContinuation continuation, int value);

    Object awaitDone(SuspendContinuation continuation);

    Object awaitLoad(SuspendContinuation continuation);

    void onEvent(int first, int second, int third);

    void onSelect(int value);

    void onClear();

    void onReset();
}
