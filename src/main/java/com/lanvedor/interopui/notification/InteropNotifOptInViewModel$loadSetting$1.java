/*
 * Loads the state of the notification opt-in screen as a resumable coroutine. It refreshes the
 * integrator list and then fetches the reachability settings, running both on the integrator
 * manager's dispatcher, and pushes the results into the view model's reachabilityFlow and
 * integratorsFlow. At each suspension point, label records where to resume, and L$0 and L$1 keep
 * any fetched results that later steps still need. A loaded settings result publishes reachability
 * true and then a list of eligible integrators marked by selection. An unavailable result
 * publishes only the default reachability value, and any other result from either call ends the
 * run without emitting.
 */
package com.lanvedor.interopui.notification;

import X.ArrayListUtils;
import X.BooleanDefaults;
import X.CollectionChecks;
import X.CollectionUtils;
import X.Constants;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.IntegratorItem;
import X.IntegratorManager;
import X.IntegratorResult;
import X.IntegratorsLoaded;
import X.Integrator;
import X.InteropNotifOptInViewModel;
import X.ListFactory;
import X.ReachabilitySettingsLoaded;
import X.ReachabilityUnavailable;
import X.ResultUtils;
import X.SettingsResult;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.interop.integrator.IntegratorManager$getReachabilitySettings$2;
import com.lanvedor.interop.integrator.IntegratorManager$refreshIntegrators$2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class InteropNotifOptInViewModel$loadSetting$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the IntegratorResult across the suspensions at steps 2 and 3 so the resumed call can
     * still build the item list; it is cleared before the final emits.
     */
    public Object L$0;
    /**
     * Holds the SettingsResult across the suspension at step 3, because its selected ids are read
     * after resuming.
     */
    public Object L$1;
    /**
     * Resume point: 0 at start, 1 after the refresh, 2 after the settings fetch, 3 after emitting
     * reachability true, and 4 or 5 after the last emit of either branch.
     */
    public int label;
    public final InteropNotifOptInViewModel this$0;

    public InteropNotifOptInViewModel$loadSetting$1(InteropNotifOptInViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance, so label and the saved results never carry over
        // between runs.
        return new InteropNotifOptInViewModel$loadSetting$1(this.this$0, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new InteropNotifOptInViewModel$loadSetting$1(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object emitResult;
        emitting: {
            IntegratorResult integratorResult;
            SettingsResult settingsResult;
            settingsLoaded: {
                integratorsLoaded: {
                    // Each case restores its saved locals and jumps out of the labeled block that
                    // matches where it left off: break integratorsLoaded continues at the settings
                    // check, and break settingsLoaded continues at building the item list.
                    switch (this.label) {
                        case 0:
                            ResultUtils.throwOnFailure($result);
                            IntegratorManager integratorManager = (IntegratorManager) this.this$0.integratorManagerProvider.get();
                            // label is set before the call so that, if withContext suspends, the
                            // resumed invocation lands in case 1 with the refresh result in
                            // $result.
                            this.label = 1;
                            $result = ContextSwitcher.withContext(this, integratorManager.dispatcher, new IntegratorManager$refreshIntegrators$2(integratorManager, null));
                            if ($result == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultUtils.throwOnFailure($result);
                            break;
                        case 2:
                            integratorResult = (IntegratorResult) this.L$0;
                            ResultUtils.throwOnFailure($result);
                            break integratorsLoaded;
                        case 3:
                            settingsResult = (SettingsResult) this.L$1;
                            integratorResult = (IntegratorResult) this.L$0;
                            ResultUtils.throwOnFailure($result);
                            break settingsLoaded;
                        case 4:
                        // Both final emits resume here, and nothing is left to do.
                        case 5:
                            ResultUtils.throwOnFailure($result);
                            return Unit.INSTANCE;
                        default:
                            throw CollectionUtils.createIllegalState();
                    }
                    integratorResult = (IntegratorResult) $result;
                    // If the refresh did not load integrators, the run stops here: neither flow is
                    // touched and the settings are never fetched.
                    if (!(integratorResult instanceof IntegratorsLoaded)) {
                        return Unit.INSTANCE;
                    }
                    IntegratorManager integratorManager = (IntegratorManager) this.this$0.integratorManagerProvider.get();
                    // Saved because the integrator list is still needed after the settings fetch
                    // suspends.
                    this.L$0 = integratorResult;
                    this.label = 2;
                    Object reachabilityResult = ContextSwitcher.withContext(this, integratorManager.dispatcher, new IntegratorManager$getReachabilitySettings$2(integratorManager, null));
                    if (reachabilityResult == suspended) {
                        return suspended;
                    }
                    $result = reachabilityResult;
                }
                settingsResult = (SettingsResult) $result;
                if (!(settingsResult instanceof ReachabilitySettingsLoaded)) {
                    // When settings are unavailable, only the default reachability is emitted and
                    // the integrator list is not published; the saved integrator result is dropped
                    // since no later step reads it.
                    if (settingsResult instanceof ReachabilityUnavailable) {
                        FlowEmitter reachabilityFlow = this.this$0.reachabilityFlow;
                        Boolean defaultReachability = BooleanDefaults.defaultReachability();
                        this.L$0 = null;
                        this.label = 5;
                        emitResult = reachabilityFlow.emit(defaultReachability, this);
                        break emitting;
                    }
                    // Any other settings result ends the run without emitting anything.
                    return Unit.INSTANCE;
                }
                FlowEmitter reachabilityFlow = this.this$0.reachabilityFlow;
                Boolean enabled = true;
                // Both results are saved because building the items after this suspending emit
                // needs the integrators and the selected ids.
                this.L$0 = integratorResult;
                this.L$1 = settingsResult;
                this.label = 3;
                if (reachabilityFlow.emit(enabled, this) == suspended) {
                    return suspended;
                }
            }
            FlowEmitter integratorsFlow = this.this$0.integratorsFlow;
            List integrators = ((IntegratorsLoaded) integratorResult).integrators;
            List selectedIntegratorIds = ((ReachabilitySettingsLoaded) settingsResult).selectedIntegratorIds;
            ArrayList eligibleIntegrators = ListFactory.newArrayList(integrators, 0);
            // Only integrators in one of these two states are offered for opt-in
            for (Object candidate : integrators) {
                Integer status = ((Integrator) candidate).status;
                if (status != Constants.INTEGRATOR_STATUS_ELIGIBLE && status != Constants.INTEGRATOR_STATUS_ACTIVE) {
                    continue;
                }
                eligibleIntegrators.add(candidate);
            }
            // Items keep the order of the filtered list. For example, with A eligible, B active, C
            // in another state, and selected ids containing only B's id, the items are A
            // unselected and B selected.
            AbstractCollection items = new ArrayList(eligibleIntegrators.size());
            for (Integrator integrator : (ArrayList<Integrator>) eligibleIntegrators) {
                // The selected flag comes from CollectionChecks.contains applied to the saved
                // selected ids and this integrator's id.
                boolean selected = CollectionChecks.contains(selectedIntegratorIds, integrator.id);
                items.add(new IntegratorItem(integrator, selected));
            }
            // Cleared so the results are not held while the last emit is pending.
            this.L$0 = null;
            this.L$1 = null;
            this.label = 4;
            emitResult = integratorsFlow.emit(items, this);
        }
        // Shared tail for the emits at steps 4 and 5. A suspended emit returns the marker, and the
        // later resume goes to case 4 or 5.
        if (emitResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
