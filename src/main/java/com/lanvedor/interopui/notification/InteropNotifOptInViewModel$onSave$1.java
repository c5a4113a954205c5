/*
 * Saves the opt-in choice and then refreshes the screen state from the outcome, as a resumable
 * coroutine with eight resume steps tracked in label. It sends the enabled flag and the selected
 * ids to the integrator manager's setReachabilitySettings on that manager's dispatcher, then
 * branches on the result. A loaded result publishes reachability true, and an unavailable result
 * publishes the default reachability; in both cases the given integrator list is then published
 * and a saved event is emitted through settingsRepository. An error result emits a code 810 event
 * and then shows a dialog whose OK listener receives the same context, view model, integrators and
 * flag. Any other result ends the run without side effects.
 */
package com.lanvedor.interopui.notification;

import X.ArrayListUtils;
import X.BooleanDefaults;
import X.CollectionUtils;
import X.Constants;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DialogHelper;
import X.EmptyList;
import X.FlowEmitter;
import X.Function2;
import X.IntegratorId;
import X.IntegratorManager;
import X.InteropNotifOptInViewModel;
import X.Intrinsics;
import X.IteratorUtils;
import X.NumberUtils;
import X.OkButtonListener;
import X.ReachabilityError;
import X.ReachabilitySettingsLoaded;
import X.ReachabilityUnavailable;
import X.ResultUtils;
import X.SettingEvent;
import X.SettingsRepository;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

import com.pelnerio.R;
import com.lanvedor.interop.integrator.IntegratorManager$setReachabilitySettings$2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InteropNotifOptInViewModel$onSave$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 1 after the save call; 2, 3 and 4 along the loaded path; 5, 6 and 7 along the
     * unavailable path; 8 after the error event.
     */
    public int label;
    public final InteropNotifOptInViewModel this$0;
    public final boolean $isEnabled;
    /**
     * The ids the user chose. They are read as longs when building the request and are also passed
     * through unchanged.
     */
    public final List $selectedIntegratorIds;
    /**
     * Published as-is to integratorsFlow on both success paths and handed to the dialog listener
     * on error; this coroutine never filters it.
     */
    public final List $integrators;
    public final Context $context;

    public InteropNotifOptInViewModel$onSave$1(Context context, InteropNotifOptInViewModel viewModel, List selectedIntegratorIds, List integrators, Continuation continuation, boolean isEnabled) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$isEnabled = isEnabled;
        this.$selectedIntegratorIds = selectedIntegratorIds;
        this.$integrators = integrators;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InteropNotifOptInViewModel$onSave$1(this.$context, this.this$0, this.$selectedIntegratorIds, this.$integrators, continuation, this.$isEnabled);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((InteropNotifOptInViewModel$onSave$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        errorEventEmitted: {
            SettingsRepository settingsRepository;
            SettingEvent settingEvent;
            int nextLabel;
            emitSavedEvent: {
                defaultIntegratorsEmitted: {
                    defaultReachabilityEmitted: {
                        loadedIntegratorsEmitted: {
                            reachabilityEnabledEmitted: {
                                // The labeled blocks encode the resume targets, since breaking out
                                // of one continues with the step after it. Case 2 goes on to emit
                                // the integrators, case 3 to the saved event, case 5 to the
                                // unavailable path's integrator emit, case 6 to its saved event,
                                // and case 8 to the dialog.
                                switch (this.label) {
                                    case 0: {
                                        ResultUtils.throwOnFailure($result);
                                        IntegratorManager integratorManager = (IntegratorManager) this.this$0.integratorManagerProvider.get();
                                        boolean isEnabled = this.$isEnabled;
                                        List selectedIds = this.$selectedIntegratorIds;
                                        // Set before the request is built so that a suspended
                                        // withContext resumes in case 1 with the save result.
                                        this.label = 1;
                                        String enabledFlag;
                                        List integratorIds;
                                        // When enabled, each selected id is wrapped as an
                                        // IntegratorId with second argument 9; for ids 5 and 8 the
                                        // request carries two IntegratorId objects and the flag
                                        // "true". When disabled, the flag is "false" and the id
                                        // list is empty, but the raw selected ids are still passed
                                        // alongside.
                                        if (isEnabled) {
                                            enabledFlag = "true";
                                            ArrayList idList = new ArrayList(selectedIds.size());
                                            integratorIds = idList;
                                            Iterator iterator = selectedIds.iterator();
                                            while (iterator.hasNext()) {
                                                long id = IteratorUtils.nextLong(iterator);
                                                idList.add(new IntegratorId(id, 9));
                                            }
                                        } else {
                                            enabledFlag = "false";
                                            integratorIds = EmptyList.INSTANCE;
                                        }
                                        $result = ContextSwitcher.withContext(this, integratorManager.dispatcher,
                                                new IntegratorManager$setReachabilitySettings$2(integratorManager, enabledFlag, integratorIds, selectedIds,
                                                null, isEnabled));
                                        if ($result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                    case 1:
                                        ResultUtils.throwOnFailure($result);
                                        break;
                                    case 2:
                                        ResultUtils.throwOnFailure($result);
                                        break reachabilityEnabledEmitted;
                                    case 3:
                                        ResultUtils.throwOnFailure($result);
                                        break loadedIntegratorsEmitted;
                                    case 4:
                                    // Steps 4 and 7 follow the saved event of either success path,
                                    // so nothing remains to do.
                                    case 7:
                                        ResultUtils.throwOnFailure($result);
                                        return Unit.INSTANCE;
                                    case 5:
                                        ResultUtils.throwOnFailure($result);
                                        break defaultReachabilityEmitted;
                                    case 6:
                                        ResultUtils.throwOnFailure($result);
                                        break defaultIntegratorsEmitted;
                                    case 8:
                                        ResultUtils.throwOnFailure($result);
                                        break errorEventEmitted;
                                    default:
                                        throw CollectionUtils.createIllegalState();
                                }
                                // The save result picks the path. A result that is neither loaded,
                                // unavailable nor an error falls through to the plain return
                                // below.
                                if (!($result instanceof ReachabilitySettingsLoaded)) {
                                    if (Intrinsics.areEqual($result, ReachabilityUnavailable.INSTANCE)) {
                                        FlowEmitter reachabilityFlow = this.this$0.reachabilityFlow;
                                        Boolean defaultReachability = BooleanDefaults.defaultReachability();
                                        this.label = 5;
                                        if (reachabilityFlow.emit(defaultReachability, this) == suspended) {
                                            return suspended;
                                        }
                                        // Continues with publishing the integrator list on the
                                        // unavailable path.
                                        break defaultReachabilityEmitted;
                                    }
                                    // On error the event is emitted first, and the dialog appears
                                    // only after that emit completes, including when the run
                                    // resumes at step 8.
                                    if ($result instanceof ReachabilityError) {
                                        SettingsRepository errorRepository = this.this$0.settingsRepository;
                                        SettingEvent errorEvent = SettingEvent.fromCode(810L);
                                        this.label = 8;
                                        if (errorRepository.emitEvent(errorEvent, this) == suspended) {
                                            return suspended;
                                        }
                                        break errorEventEmitted;
                                    }
                                    return Unit.INSTANCE;
                                }
                                FlowEmitter reachabilityFlow = this.this$0.reachabilityFlow;
                                Boolean enabled = true;
                                // Set before the emit so that a suspension resumes in case 2,
                                // which goes straight on to publishing the integrators.
                                this.label = 2;
                                if (reachabilityFlow.emit(enabled, this) == suspended) {
                                    return suspended;
                                }
                            }
                            FlowEmitter integratorsFlow = this.this$0.integratorsFlow;
                            List integrators = this.$integrators;
                            this.label = 3;
                            if (integratorsFlow.emit(integrators, this) == suspended) {
                                return suspended;
                            }
                        }
                        // The saved event uses the constant type with no further data. nextLabel 4
                        // makes a suspended emit resume at the terminal case.
                        settingsRepository = this.this$0.settingsRepository;
                        settingEvent = new SettingEvent(Constants.SETTING_SAVED_EVENT_TYPE, null, null);
                        nextLabel = 4;
                        break emitSavedEvent;
                    }
                    FlowEmitter integratorsFlow = this.this$0.integratorsFlow;
                    List integrators = this.$integrators;
                    this.label = 6;
                    if (integratorsFlow.emit(integrators, this) == suspended) {
                        return suspended;
                    }
                }
                // The unavailable path emits the same saved event, but with resume step 7, so a
                // later resume also ends at the terminal case.
                settingsRepository = this.this$0.settingsRepository;
                settingEvent = new SettingEvent(Constants.SETTING_SAVED_EVENT_TYPE, null, null);
                nextLabel = 7;
            }
            // Shared tail for both success paths. label is copied from nextLabel before emitting
            // so it is already in place if the emit suspends.
            this.label = nextLabel;
            if (settingsRepository.emitEvent(settingEvent, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // Saving failed: offer the user a confirmation dialog to proceed anyway
        Context context = this.$context;
        // The dialog title and message are string resources boxed to Integer, while the two button
        // labels are passed as plain ints.
        Integer titleRes = NumberUtils.boxInt(R.string.APKTOOL_DUMMYVAL_0x7f122646);
        Integer messageRes = NumberUtils.boxInt(R.string.APKTOOL_DUMMYVAL_0x7f1236e7);
        InteropNotifOptInViewModel viewModel = this.this$0;
        boolean isEnabled = this.$isEnabled;
        List integrators = this.$integrators;
        // The listener gets the same context, view model, integrator list and flag, so whatever it
        // runs uses the values from this save attempt.
        DialogHelper.showDialog(context, new OkButtonListener(context, viewModel, integrators, isEnabled), titleRes, messageRes,
                R.string.APKTOOL_DUMMYVAL_0x7f122648, R.string.APKTOOL_DUMMYVAL_0x7f122649);
        return Unit.INSTANCE;
    }
}
