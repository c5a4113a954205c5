/*
 * Implements ContextualAgeContract by forwarding each contract method to a
 * ContextualAgeCollectionDelegate built in the constructor. The constructor checks both arguments,
 * then gathers analytics, eligibility, server-flag, scheduler, clock, app-config and
 * analytics-handler dependencies from ServiceLocator, Injector and helper factories. It passes
 * them, with the repository and a scope holder taken from args, to the delegate.
 * handleOver18Answered is outside the contract and goes straight to the repository the delegate
 * holds.
 */
package com.lanvedor.contextualagecollection;

import X.AbPropsFlags;
import X.AnalyticsDataSource;
import X.AppConfig;
import X.ArrayListUtils;
import X.Clock;
import X.Continuation;
import X.ContextSwitcher;
import X.ContextualAgeArgs;
import X.ContextualAgeCollectionDelegate;
import X.ContextualAgeContract;
import X.ContextualAgeRemediationAnalyticsDataHandler;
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
import com.lanvedor.dobverification.ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2;

import java.util.List;

public final class ContextualAgeCollectionViewModel extends ViewModel implements ContextualAgeContract {
    /**
     * Receives every dependency built in the constructor. handleOver18Answered reads the
     * repository back from it, since this class keeps no second reference.
     */
    public final ContextualAgeCollectionDelegate delegate;

    public ContextualAgeCollectionViewModel(ContextualAgeArgs args, ContextualAgeCollectionRepository repository) {
        NullChecks.checkNotNullArgs(args, repository);
        AnalyticsDataSource analyticsDataSource = (AnalyticsDataSource) ServiceLocator.get(49382);
        RemediationHelper eligibilityDataSource = (RemediationHelper) Injector.get(49381);
        // The scope holder is derived from args.component.scope, which is why args must pass the
        // null check before this line.
        CoroutineScopeHolder scopeHolder = FragmentResourceHelper.scopeHolderOf(args.component.scope);
        // Checks the three values fetched so far before the remaining dependencies are fetched.
        JsonHelper.requireNonNullValues(analyticsDataSource, eligibilityDataSource, scopeHolder, 2);
        ContextualAgeServerFlagDataSource serverFlagDataSource = (ContextualAgeServerFlagDataSource) Injector.get(50771);
        SchedulerConfig schedulerConfig = SchedulerFactory.create(6);
        Clock clock = ContinuationCallbackFactory.getClock();
        AppConfig appConfig = ArrayListUtils.getAppConfig();
        ContextualAgeRemediationAnalyticsDataHandler analyticsDataHandler = (ContextualAgeRemediationAnalyticsDataHandler) ServiceLocator.get(50773);
        // The arguments follow the delegate's parameter order, not fetch order. For example, clock
        // goes third although it is fetched after serverFlagDataSource.
        this.delegate = new ContextualAgeCollectionDelegate(analyticsDataSource, eligibilityDataSource, clock, serverFlagDataSource, analyticsDataHandler, appConfig, repository, schedulerConfig, scopeHolder);
    }

    @Override
    public StateFlowHolder getStateFlow() {
        // Returns the delegate's stateFlow passed through AbPropsFlags.asReadOnly rather than the
        // field itself.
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

    /**
     * Bypasses the delegate. ContextSwitcher.withContext runs a
     * ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2, built from the repository and
     * isOver18, on repository.dispatcher. ArrayListUtils.wrapResult then wraps whatever that call
     * returns.
     */
    public final Object handleOver18Answered(Continuation continuation, boolean isOver18) {
        ContextualAgeCollectionRepository repository = this.delegate.repository;
        return ArrayListUtils.wrapResult(ContextSwitcher.withContext(continuation, repository.dispatcher,
                new ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2(repository, null, isOver18)));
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
        return this.delegate.onConfirmed(continuation);
    }

    @Override
    public Object onDismissed(Continuation continuation) {
        return this.delegate.onDismissed(continuation);
    }
}
