/*
 * View model for date-of-birth remediation that implements RemediationActions by forwarding every
 * call to a single RemediationDelegate. The constructor checks both arguments and pulls the
 * repository and ConsentHelper from service lookups. It takes a coroutine scope holder from the
 * host scope in the context and builds the delegate from these together with the params. The
 * ConsentRemediationHelper is fetched separately and kept beside the delegate. All remediation
 * state lives in the delegate, so queries such as isFinished or getState report the delegate's
 * current values.
 */
package com.lanvedor.consent;

import X.AbPropsFlags;
import X.ConsentHelper;
import X.ConsentRemediationHelper;
import X.CoroutineScopeHolder;
import X.CoroutineScopeRef;
import X.FragmentResourceHelper;
import X.NullChecks;
import X.RemediationActions;
import X.RemediationDelegate;
import X.RemediationParams;
import X.RemediationRepository;
import X.RemediationState;
import X.ScopedViewModel;
import X.ServiceLocator;
import X.ServiceProvider;
import X.SuspendContinuation;
import X.UiFlow;
import X.ViewModelContext;

import java.util.List;

public final class DateOfBirthRemediationViewModel extends ScopedViewModel implements RemediationActions {
   public final RemediationDelegate delegate;
   public final ConsentRemediationHelper helper;

   public DateOfBirthRemediationViewModel(ViewModelContext context, RemediationParams params) {
      super();
      // Both constructor arguments are checked before any service is looked up or the delegate is
      // built.
      NullChecks.checkBothNotNull(context, params);
      RemediationRepository repository = (RemediationRepository) ServiceLocator.get(49380);
      ConsentHelper consentHelper = (ConsentHelper) ServiceProvider.get(49378);
      CoroutineScopeHolder scopeHolder = FragmentResourceHelper.getScopeHolder(context.host.scope);
      // The delegate receives the scope holder derived from the host, so its coroutine work runs
      // in that holder rather than in a scope of its own.
      this.delegate = new RemediationDelegate(consentHelper, repository, params, scopeHolder);
      this.helper = (ConsentRemediationHelper) ServiceProvider.get(50977);
   }

   @Override
   public boolean isFinished() {
      return this.delegate.isFinished();
   }

   @Override
   public RemediationState getState() {
      return this.delegate.getState();
   }

   @Override
   public List getItems() {
      return this.delegate.getItems();
   }

   @Override
   public UiFlow getUiFlow() {
      // Converted from the delegate's uiState on every call instead of being kept in a field.
      return AbPropsFlags.toFlow(this.delegate.uiState);
   }

   @Override
   public boolean isEnabled() {
      return this.delegate.isEnabled();
   }

   @Override
   public Object collect(SuspendContinuation continuation, CoroutineScopeRef scope) {
      return this.delegate.collect(continuation, scope);
   }

   @Override
   public Object awaitResult(SuspendContinuation continuation, int value) {
      return this.delegate.awaitResult(continuation, value);
   }

   @Override
   public Object awaitDone(SuspendContinuation continuation) {
      return this.delegate.awaitDone(continuation);
   }

   @Override
   public Object awaitLoad(SuspendContinuation continuation) {
      return this.delegate.awaitLoad(continuation);
   }

   /**
    * The three ints are passed through unchanged, in the same order.
    */
   @Override
   public void onEvent(int first, int second, int third) {
      this.delegate.onEvent(first, second, third);
   }

   @Override
   public void onSelect(int value) {
      this.delegate.onSelect(value);
   }

   @Override
   public void onClear() {
      this.delegate.onClear();
   }

   @Override
   public void onReset() {
      this.delegate.onReset();
   }
}
