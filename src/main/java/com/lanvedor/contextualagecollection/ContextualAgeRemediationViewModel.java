/*
 * Implements ContextualAgeContract for the remediation flow by forwarding each contract method to
 * a ContextualAgeRemediationDelegate. The constructor fetches dependencies with the same keys as
 * ContextualAgeCollectionViewModel and null-checks them in two stages. It then builds the delegate
 * with the repository and a scope holder taken from args.component.scope. No method here touches
 * the repository directly.
 */
package com.lanvedor.contextualagecollection;

import X.AbPropsFlags;
import X.AnalyticsDataSource;
import X.AppConfig;
import X.ArrayListUtils;
import X.Clock;
import X.Continuation;
import X.ContextualAgeContract;
import X.ContextualAgeRemediationAnalyticsDataHandler;
import X.ContextualAgeRemediationArgs;
import X.ContextualAgeRemediationDelegate;
import X.ContextualAgeServerFlagDataSource;
import X.ContextualAgeUiState;
import X.ContinuationCallbackFactory;
import X.CoroutineScopeHolder;
import X.FragmentResourceHelper;
import X.Injector;
import X.JsonHelper;
import X.NullChecks;
import X.ProgressListener;
import X.RemediationHelper;
import X.SchedulerConfig;
import X.SchedulerFactory;
import X.ServiceLocator;
import X.StateFlowHolder;
import X.ViewModel;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

import java.util.List;

public final class ContextualAgeRemediationViewModel extends ViewModel implements ContextualAgeContract {
    /**
     * Built once in the constructor and used by every method below.
     */
    public final ContextualAgeRemediationDelegate delegate;

    public ContextualAgeRemediationViewModel(ContextualAgeRemediationArgs args, ContextualAgeCollectionRepository repository) {
        NullChecks.checkNotNullArgs(args, repository);
        AnalyticsDataSource analyticsDataSource = (AnalyticsDataSource) ServiceLocator.get(49382);
        RemediationHelper eligibilityDataSource = (RemediationHelper) Injector.get(49381);
        CoroutineScopeHolder scopeHolder = FragmentResourceHelper.scopeHolderOf(args.component.scope);
        // The first check covers the three values fetched so far, before the server flag source,
        // scheduler, clock, config and analytics handler are fetched.
        JsonHelper.requireNonNullValues(analyticsDataSource, eligibilityDataSource, scopeHolder, 2);
        ContextualAgeServerFlagDataSource serverFlagDataSource = (ContextualAgeServerFlagDataSource) Injector.get(50771);
        // Built with 7, where ContextualAgeCollectionViewModel passes 6. The result reaches the
        // delegate unchanged.
        SchedulerConfig schedulerConfig = SchedulerFactory.create(7);
        Clock clock = ContinuationCallbackFactory.getClock();
        AppConfig appConfig = ArrayListUtils.getAppConfig();
        ContextualAgeRemediationAnalyticsDataHandler analyticsDataHandler = (ContextualAgeRemediationAnalyticsDataHandler) ServiceLocator.get(50773);
        // serverFlagDataSource, clock, appConfig and analyticsDataHandler are each checked here,
        // so a null one fails before the delegate is constructed, not inside it.
        NullChecks.checkNotNull(serverFlagDataSource, 1);
        NullChecks.checkNotNullValues(clock, appConfig);
        NullChecks.checkNotNull(analyticsDataHandler, 6);
        // The arguments follow the delegate's parameter order, the same order
        // ContextualAgeCollectionViewModel uses for its delegate.
        this.delegate = new ContextualAgeRemediationDelegate(analyticsDataSource, eligibilityDataSource, clock, serverFlagDataSource, analyticsDataHandler, appConfig, repository, schedulerConfig, scopeHolder);
    }

    @Override
    public StateFlowHolder getStateFlow() {
        // Returns the delegate's stateFlow through AbPropsFlags.asReadOnly, not the field itself.
        return AbPropsFlags.asReadOnly(this.delegate.stateFlow);
    }

    @Override
    public Object onYearSelected(Continuation continuation, int selectedYear) {
        return this.delegate.onYearSelected(continuation, selectedYear);
    }

    @Override
    public void onItemSelected(int position) {
        this.delegate.onItemSelected(position);
    }

    @Override
    public void onBirthDateSelected(int birthMonth, int birthDate, int birthYear) {
        this.delegate.onBirthDateSelected(birthMonth, birthDate, birthYear);
    }

    @Override
    public boolean isSubmitEnabled() {
        return this.delegate.isSubmitEnabled();
    }

    @Override
    public ContextualAgeUiState getUiState() {
        return this.delegate.getUiState();
    }

    @Override
    public List getOptions() {
        return this.delegate.getOptions();
    }

    @Override
    public boolean isInputValid() {
        return this.delegate.isInputValid();
    }

    @Override
    public Object submit(Continuation continuation, ProgressListener progressListener) {
        return this.delegate.submit(continuation, progressListener);
    }

    @Override
    public void onShown() {
        this.delegate.onShown();
    }

    @Override
    public void onCancelled() {
        this.delegate.onCancelled();
    }

    @Override
    public Object onConfirmed(Continuation continuation) {
        // Confirmation and dismissal are suspending calls on the delegate; the continuation is
        // passed through unchanged.
        return this.delegate.onConfirmed(continuation);
    }

    @Override
    public Object onDismissed(Continuation continuation) {
        return this.delegate.onDismissed(continuation);
    }
}
