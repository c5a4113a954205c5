/*
 * Holds the dialer screen's state and derives everything else from rawNumberState, which the
 * constructor wires into several flows. The raw number is formatted into formattedNumberState,
 * which drives clearButtonVisible. It is also looked up in the phonebook to form
 * phonebookContactState, which drives addContactButtonVisible. A watcher launched at construction
 * passes rawNumberState through a timeout-policy operator and asks the repository to look numbers
 * up, while dialerState shares the repository's own state flow. Edits to numberBuilder reach the
 * flows only through updateFormattedNumber, and startCall reads numberBuilder and dialerState to
 * place a call or post one of three one-shot events.
 */
package com.lanvedor.calling.ui.dialer;

import X.ArrayListUtils;
import X.BaseViewModel;
import X.CallPermissionGate;
import X.CollectionUtils;
import X.ComponentBinder;
import X.ComponentLocator;
import X.ContactJid;
import X.ContactRow;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineConfig;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DataFlow;
import X.DialerAnalytics;
import X.DialerEnabledInitializer;
import X.DialerRepositoryFlow;
import X.DialerState;
import X.EqualityPolicy;
import X.EventFlow;
import X.FlowBuilder;
import X.FlowTransform;
import X.FlowUtils;
import X.IteratorUtils;
import X.JidConverter;
import X.JidUtils;
import X.KotlinHelpers;
import X.LazyFactory;
import X.LazyHolder;
import X.LazyValue;
import X.LiveEvent;
import X.LookupPhonebookContinuation;
import X.MutableValueFlow;
import X.NameValuePair;
import X.ResultUtils;
import X.ServiceInjector;
import X.ServiceLocator;
import X.SharingPolicy;
import X.SharingStrategies;
import X.StartCallContinuation;
import X.StateFlowFactory;
import X.StringUtils;
import X.TransformedFlow;
import X.Unit;
import X.UnsupportedCallChecker;
import X.ValueFlow;
import X.ViewModelScopes;
import X.ViewModelUtils;
import X.WrappedFlow;

import android.content.Context;

import com.lanvedor.calling.dialer.DialerDataSourceLocal;
import com.lanvedor.calling.dialer.DialerDataSourceLocalGetContactFromPhonebookClosure2;
import com.lanvedor.calling.dialer.DialerHelper;
import com.lanvedor.calling.dialer.DialerRepository;
import com.lanvedor.jid.UserJid;

public final class DialerViewModel extends BaseViewModel {
    public final DialerHelper dialerHelper = (DialerHelper) ComponentLocator.get(67733);
    public final LazyValue lazyContactsHelper = ViewModelUtils.createLazy();
    public final DialerRepository dialerRepository = (DialerRepository) ComponentLocator.get(67782);
    public final LazyValue lazyCallLogger = ServiceInjector.getLazy(32772);
    public final CoroutineScopeHolder dialerScope = ComponentBinder.createScope();
    public final LazyValue lazyPhoneLookup = ServiceInjector.getLazy(34128);
    public final CallPermissionGate callPermissionGate = (CallPermissionGate) ServiceLocator.get(34374);
    public final DialerAnalytics dialerAnalytics = ArrayListUtils.dialerAnalytics();
    public final LazyValue contactSyncer = ServiceInjector.getLazy(66103);
    public final LazyValue lazyDialerConfig = ServiceInjector.getLazy(33020);
    /**
     * Digit buffer that the paste closure rewrites. Nothing observes it, so after any change
     * updateFormattedNumber must copy it into rawNumberState.
     */
    public final StringBuilder numberBuilder = CollectionUtils.newStringBuilder();
    /**
     * Source of every number-driven flow below. It starts as an empty string so the derived flows
     * have an initial input.
     */
    public final MutableValueFlow rawNumberState = ArrayListUtils.newMutableValueFlow("");
    /**
     * Initialized lazily through DialerEnabledInitializer and read by AddContactButtonVisibility
     * on each emission.
     */
    public final LazyHolder isDialerEnabled = LazyFactory.create(new DialerEnabledInitializer(this));
    public final ValueFlow formattedNumberState;
    public final DataFlow clearButtonVisible;
    public final DataFlow phonebookContactState;
    public final ValueFlow addContactButtonVisible;
    public final EventFlow noNumberEvents;
    public final LiveEvent noNumberEventsView;
    public final EventFlow unsupportedCallEvents;
    public final LiveEvent unsupportedCallEventsView;
    public final EventFlow callFailedEvents;
    public final LiveEvent callFailedEventsView;
    public final ValueFlow dialerState;

    public DialerViewModel() {
        FormattedPhoneNumber formattedPhoneNumber = new FormattedPhoneNumber(this, null);
        TransformedFlow formattedFlow = FlowBuilder.transform(new FlowTransform(null, formattedPhoneNumber), this.rawNumberState);
        CoroutineConfig formattedScope = ViewModelScopes.of(this);
        SharingPolicy sharingPolicy = SharingStrategies.DEFAULT;
        // Readers see the empty-string initial value in the view model scope until the first
        // formatted result arrives.
        this.formattedNumberState = StateFlowFactory.create("", formattedScope, formattedFlow, sharingPolicy);
        ClearButtonVisibility clearButtonVisibility = new ClearButtonVisibility(null);
        // Built from the formatted number, not the raw one, so it follows formatting output.
        this.clearButtonVisible = FlowBuilder.transform(new FlowTransform(null, clearButtonVisibility), this.formattedNumberState);
        PhonebookContact phonebookContact = new PhonebookContact(this, null);
        // Kept as a plain transform of the raw number rather than passed through StateFlowFactory
        // like the formatted and add-contact flows.
        this.phonebookContactState = FlowBuilder.transform(new FlowTransform(null, phonebookContact), this.rawNumberState);
        AddContactButtonVisibility addContactButtonVisibility = new AddContactButtonVisibility(this, null);
        TransformedFlow addContactFlow = FlowBuilder.transform(new FlowTransform(null, addContactButtonVisibility), this.phonebookContactState);
        CoroutineConfig addContactScope = ViewModelScopes.of(this);
        // Holds IteratorUtils.defaultBoolean() until the first lookup pair has been mapped.
        this.addContactButtonVisible = StateFlowFactory.create(IteratorUtils.defaultBoolean(), addContactScope, addContactFlow, sharingPolicy);
        this.noNumberEvents = ArrayListUtils.newEventFlow();
        // Each view field is the same object as its event flow, exposed under the LiveEvent type
        // for observers.
        this.noNumberEventsView = this.noNumberEvents;
        this.unsupportedCallEvents = ArrayListUtils.newEventFlow();
        this.unsupportedCallEventsView = this.unsupportedCallEvents;
        this.callFailedEvents = ArrayListUtils.newEventFlow();
        this.callFailedEventsView = this.callFailedEvents;
        ValueFlow repositoryState = this.dialerRepository.stateFlow;
        DialerRepositoryFlow repositoryFlow = new DialerRepositoryFlow(this, repositoryState, 0);
        WrappedFlow wrappedFlow = new WrappedFlow(repositoryFlow, 25);
        // The wrapped repository flow goes through an operator under EqualityPolicy.DEFAULT before
        // it is shared.
        WrappedFlow distinctFlow = FlowUtils.applyOperator(EqualityPolicy.DEFAULT, wrappedFlow);
        CoroutineConfig stateScope = ViewModelScopes.of(this);
        // A DialerState of eight nulls and two false flags is the value seen until the repository
        // flow emits.
        this.dialerState = StateFlowFactory.create(new DialerState(null, null, null, null, null, null, null, null, false, false), stateScope, distinctFlow, sharingPolicy);
        CoroutineConfig watcherScope = ViewModelScopes.of(this);
        // Launches the watcher in the view model scope, so repository lookups begin as soon as the
        // view model is constructed.
        ViewModelUtils.launch(new RawNumberWatcher(this, null), watcherScope);
    }

    // Looks up the typed number in the phonebook and pairs it with the result.
    public static final Object lookupPhonebookContact(DialerViewModel model, String str, Continuation continuation) {
        Object number = str;
        LookupPhonebookContinuation lookupPhonebookContinuation;
        resume:
        {
            // Reuse the continuation when resuming, otherwise start a new one.
            if (continuation instanceof LookupPhonebookContinuation) {
                lookupPhonebookContinuation = (LookupPhonebookContinuation) continuation;
                int label = lookupPhonebookContinuation.label;
                // The top bit of label flags a resume. Subtracting Integer.MIN_VALUE clears it;
                // for example, a stored 0x80000001 becomes 1 and goes to the resume branch.
                if ((label & Integer.MIN_VALUE) != 0) {
                    lookupPhonebookContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            lookupPhonebookContinuation = new LookupPhonebookContinuation(model, continuation);
        }
        Object result = lookupPhonebookContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = lookupPhonebookContinuation.label;
        // Label 1 means the phonebook query has finished: the number saved in L$0 is restored and
        // the query's value is already in result.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResume();
            }
            number = lookupPhonebookContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            DialerRepository dialerRepository = model.dialerRepository;
            // The number is saved before the call so it survives a suspension and can still be
            // paired with the result on resume.
            lookupPhonebookContinuation.L$0 = str;
            lookupPhonebookContinuation.label = 1;
            DialerDataSourceLocal dialerDataSourceLocal = dialerRepository.localDataSource;
            // Runs the local data source's phonebook query on that source's own dispatcher.
            result = ContextSwitcher.withContext(lookupPhonebookContinuation, dialerDataSourceLocal.dispatcher, new DialerDataSourceLocalGetContactFromPhonebookClosure2(dialerDataSourceLocal, str, null));
            if (result == suspended) {
                return suspended;
            }
        }
        // Both paths pair the original number with the lookup result, for example ("123", result).
        // AddContactButtonVisibility then checks that first element.
        return NameValuePair.of(number, result);
    }

    /**
     * Publishing the buffer text here sets off the formatting, phonebook and watcher chains, so
     * callers must invoke it after every edit of numberBuilder.
     */
    public static final void updateFormattedNumber(DialerViewModel model) {
        model.rawNumberState.setValue(KotlinHelpers.asString(model.numberBuilder));
    }

    // Calls the matched contact, or posts the event that explains why no call was placed.
    public final Object startCall(Context context, Continuation continuation) {
        StartCallContinuation startCallContinuation;
        resume:
        {
            // Reuse the continuation when resuming, otherwise start a new one.
            if (continuation instanceof StartCallContinuation) {
                startCallContinuation = (StartCallContinuation) continuation;
                int label = startCallContinuation.label;
                // Uses the same top-bit resume check as lookupPhonebookContact.
                if ((label & Integer.MIN_VALUE) != 0) {
                    startCallContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            startCallContinuation = new StartCallContinuation(this, continuation);
        }
        Object result = startCallContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = startCallContinuation.label;
        DialerViewModel dialerViewModel;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // The number comes straight from numberBuilder rather than from any flow value.
            String number = KotlinHelpers.asString(this.numberBuilder);
            ContactRow contactRow = ((DialerState) this.dialerState.getValue()).contact;
            ContactJid contactJid;
            // With no contact or no jid, no call is placed. noNumberEvents is posted only for a
            // non-blank number, so an empty or whitespace-only entry returns silently.
            if (contactRow == null || (contactJid = contactRow.jid) == null) {
                if (!StringUtils.isBlank(number)) {
                    this.noNumberEvents.post(null);
                }
                return Unit.INSTANCE;
            }
            // Order matters here. An unsupported jid posts its event and stops before the callable
            // check, while a supported but non-callable jid returns with no event at all.
            if (UnsupportedCallChecker.isUnsupported(contactJid)) {
                this.unsupportedCallEvents.post(null);
                return Unit.INSTANCE;
            }
            if (!JidUtils.isCallable(contactJid)) {
                return Unit.INSTANCE;
            }
            DialerHelper dialerHelper = this.dialerHelper;
            UserJid userJid = JidConverter.toUserJid(contactJid);
            // A jid that cannot be converted to a user jid throws instead of returning quietly.
            if (userJid == null) {
                throw ViewModelUtils.unexpectedNull();
            }
            // The view model is saved so the resume branch can still post to its event flow once
            // the call returns.
            startCallContinuation.L$0 = this;
            startCallContinuation.label = 1;
            result = dialerHelper.startCall(context, userJid, startCallContinuation);
            if (result == suspended) {
                return suspended;
            }
            dialerViewModel = this;
        } else {
            if (label != 1) {
                throw CollectionUtils.illegalResume();
            }
            dialerViewModel = (DialerViewModel) startCallContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        }
        // Only a true result from dialerHelper.startCall posts callFailedEvents; false returns
        // Unit with nothing posted.
        if (CollectionUtils.isTrue(result)) {
            dialerViewModel.callFailedEvents.post(null);
        }
        return Unit.INSTANCE;
    }
}
