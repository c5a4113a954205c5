/*
 * A view model for a contact picker that keeps a set of selected jids and four suggestion lists,
 * and fills them through suspending helpers. loadSelectedJids rebuilds selectedJids from a label's
 * jids in ListsRepository plus the chat jids. loadSuggestions then runs up to four loaders, each
 * limited to 5000 ms, and appends their results to the four list fields. Both helpers keep their
 * locals in a continuation object between suspensions, and updateSelection marks contact rows
 * against a lazily built label map.
 */
package com.lanvedor.lists.product.picker;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.BaseViewModel;
import X.Clock;
import X.CollectionUtils;
import X.ComponentResolver;
import X.Continuation;
import X.ContactFlow;
import X.ContactRow;
import X.ContinuationCallbackFactory;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineTimeout;
import X.CursorUtils;
import X.DependencyProvider;
import X.ElementRef;
import X.ExperimentConfig;
import X.ExperimentFlags;
import X.LabelInfo;
import X.LabelInfoChecker;
import X.LabelMapProvider;
import X.LazyFactory;
import X.LazyValue;
import X.LoadSelectedJidsContinuation;
import X.LoadSuggestionsContinuation;
import X.MutableUiState;
import X.NullChecks;
import X.ProviderFactory;
import X.ResultUtils;
import X.ServiceLocator;
import X.ServiceRegistry;
import X.Unit;

import android.os.SystemClock;

import com.lanvedor.lists.ListsRepository;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListsContactPickerViewModel extends BaseViewModel {
    /**
     * Must be non-null; the constructor checks it before storing it.
     */
    public final CoroutineScopeHolder savedStateHandle;
    public final ExperimentConfig experimentConfig;
    /**
     * A lazy provider of ListsContactPickerSuggestionManager; each suggestion loader calls get()
     * on it when it runs.
     */
    public final DependencyProvider suggestionManagerProvider;
    /**
     * The source of a label's jids in loadSelectedJids.
     */
    public final ListsRepository listsRepository;
    /**
     * The AB configuration that loadSuggestions reads to decide, together with labelInfo, whether
     * the fourth loader runs.
     */
    public final AbConfig prefs;
    public final MutableUiState uiState;
    public final Clock mutableState;
    /**
     * loadSuggestions appends to these four lists with addAll and never clears them first, so a
     * second completed run adds its results after the first.
     */
    public final List frequentlyContacted;
    public final List nonWhatsAppContacts;
    public final List otherContacts;
    public final List recentChats;
    /**
     * A hash set, so a jid present both in the label and in the chat jids is kept once;
     * loadSelectedJids clears and refills it only when a label is given.
     */
    public final HashSet selectedJids;
    /**
     * Built from LabelMapProvider.INSTANCE on the first getValue(); updateSelection treats the
     * value as a Map whose keys are the rows to mark selected.
     */
    public final LazyValue labelMapFlow;
    /**
     * May be null, in which case the get* loader blocks finish without loading.
     */
    public ContactFlow contactFlow;
    /**
     * Read by loadSuggestions when deciding whether the fourth loader runs.
     */
    public LabelInfo labelInfo;

    public ListsContactPickerViewModel(CoroutineScopeHolder savedStateHandle) {
        super();
        // Fails before any field is set when savedStateHandle is null.
        NullChecks.checkParameter(savedStateHandle, 1);
        this.savedStateHandle = savedStateHandle;
        this.experimentConfig = (ExperimentConfig) ServiceLocator.get(32999);
        this.suggestionManagerProvider = ProviderFactory.lazy(34224);
        this.listsRepository = (ListsRepository) ServiceRegistry.getService(33359);
        this.prefs = CursorUtils.createAbConfig();
        this.uiState = ContinuationCallbackFactory.createUiState();
        this.mutableState = CursorUtils.createClock();
        this.frequentlyContacted = CollectionUtils.newArrayList();
        this.nonWhatsAppContacts = CollectionUtils.newArrayList();
        this.otherContacts = CollectionUtils.newArrayList();
        this.recentChats = CollectionUtils.newArrayList();
        this.selectedJids = CursorUtils.newHashSet();
        this.labelMapFlow = LazyFactory.lazy(LabelMapProvider.INSTANCE);
    }

    // Suspending state machine: replaces the selection with the label's jids followed by the given chat jids.
    public static final Object access$loadSelectedJids(LabelInfo labelInfo, ListsContactPickerViewModel model, List chatJids, Continuation continuation) {
        Collection collection = chatJids;
        LoadSelectedJidsContinuation selectedJidsContinuation;
        resolveContinuation: {
            // A LoadSelectedJidsContinuation whose label has bit 31 set is treated as a resume:
            // the bit is cleared and the object reused. For example, 0x80000001 -
            // Integer.MIN_VALUE = 1, so state 1 runs. Any other continuation is wrapped in a new
            // LoadSelectedJidsContinuation.
            if (continuation instanceof LoadSelectedJidsContinuation) {
                selectedJidsContinuation = (LoadSelectedJidsContinuation) continuation;
                int label = selectedJidsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    selectedJidsContinuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            selectedJidsContinuation = new LoadSelectedJidsContinuation(model, continuation);
        }
        Object result = selectedJidsContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = selectedJidsContinuation.label;
        AbstractCollection selectedJids;
        // State 1 means getLabelJids suspended earlier: the spilled model, chat jids and target
        // set are restored, and the label's jids arrive as result.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            selectedJids = (AbstractCollection) selectedJidsContinuation.L$2;
            collection = (Collection) selectedJidsContinuation.L$1;
            model = (ListsContactPickerViewModel) selectedJidsContinuation.L$0;
            ResultUtils.throwOnFailure(result);
            // Label jids go in first, then chat jids; L$2 is the same HashSet as
            // model.selectedJids, so both additions land in one set.
            selectedJids.addAll((Collection) result);
            model.selectedJids.addAll(collection);
        } else {
            ResultUtils.throwOnFailure(result);
            // With no label the selection is left as it is and chatJids are not added either; the
            // function returns Unit at once.
            if (labelInfo != null) {
                selectedJids = model.selectedJids;
                // Cleared before the repository call so that the result replaces, rather than
                // extends, the previous selection.
                selectedJids.clear();
                ListsRepository repository = model.listsRepository;
                // Locals are stored in the continuation before the call so that state 1 can
                // rebuild them if getLabelJids suspends.
                selectedJidsContinuation.L$0 = model;
                selectedJidsContinuation.L$1 = chatJids;
                selectedJidsContinuation.L$2 = selectedJids;
                selectedJidsContinuation.label = 1;
                result = repository.getLabelJids(labelInfo, selectedJidsContinuation);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // getLabelJids returned without suspending, so the same two additions as in state
                // 1 run inline.
                selectedJids.addAll((Collection) result);
                model.selectedJids.addAll(collection);
            }
        }
        return Unit.INSTANCE;
    }

    // Suspending state machine: each suggestion source is loaded with a 5 second timeout.
    public static final Object access$loadSuggestions(ListsContactPickerViewModel model, Continuation continuation) {
        LoadSuggestionsContinuation suggestionsContinuation;
        resolveContinuation: {
            // This is the same resume test as in loadSelectedJids: a LoadSuggestionsContinuation
            // whose label has bit 31 set is reused with the bit cleared; otherwise a fresh one
            // wraps the caller's continuation.
            if (continuation instanceof LoadSuggestionsContinuation) {
                suggestionsContinuation = (LoadSuggestionsContinuation) continuation;
                int label = suggestionsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    suggestionsContinuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            suggestionsContinuation = new LoadSuggestionsContinuation(model, continuation);
        }
        Object result = suggestionsContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label names the pending stage: 1 is the first suggestion loader, 2 recent chats, 3 other
        // contacts, and 4 the fourth list. Each resume branch below restores the spilled refs and
        // jumps past the stages already done.
        int label = suggestionsContinuation.label;
        ElementRef nonWhatsAppContacts;
        ElementRef otherContacts;
        ElementRef recentChats;
        ElementRef frequentlyContacted;
        // Slot use: L$0 holds the model, L$1 to L$4 the four result refs, L$5 the clock, L$6 the
        // ref the pending stage writes to, L$7 the model again, and J$0 the start time. Breaking
        // out of a labeled block skips to the stage after it.
        suggestionsLoaded: {
            ElementRef resumedRef;
            long startTime;
            Object spilledModel;
            Object clock;
            otherContactsLoaded: {
                ElementRef pendingOtherContacts;
                recentChatsLoaded: {
                    ElementRef pendingRecentChats;
                    ElementRef pendingFrequentlyContacted;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw CollectionUtils.createIllegalStateException();
                                    }
                                    resumedRef = (ElementRef) suggestionsContinuation.L$6;
                                    nonWhatsAppContacts = (ElementRef) suggestionsContinuation.L$4;
                                    otherContacts = (ElementRef) suggestionsContinuation.L$3;
                                    recentChats = (ElementRef) suggestionsContinuation.L$2;
                                    frequentlyContacted = (ElementRef) suggestionsContinuation.L$1;
                                    model = (ListsContactPickerViewModel) suggestionsContinuation.L$0;
                                    ResultUtils.throwOnFailure(result);
                                    // State 4 resumed: the result belongs to the fourth list's ref
                                    // (spilled in L$6), and only the final copy step remains.
                                    resumedRef.element = result;
                                    break suggestionsLoaded;
                                }
                                startTime = suggestionsContinuation.J$0;
                                spilledModel = suggestionsContinuation.L$7;
                                pendingOtherContacts = (ElementRef) suggestionsContinuation.L$6;
                                clock = suggestionsContinuation.L$5;
                                nonWhatsAppContacts = (ElementRef) suggestionsContinuation.L$4;
                                otherContacts = (ElementRef) suggestionsContinuation.L$3;
                                recentChats = (ElementRef) suggestionsContinuation.L$2;
                                frequentlyContacted = (ElementRef) suggestionsContinuation.L$1;
                                model = (ListsContactPickerViewModel) suggestionsContinuation.L$0;
                                ResultUtils.throwOnFailure(result);
                                // State 3 resumed: the other-contacts result is stored, and
                                // control goes on to the label check for stage 4.
                                pendingOtherContacts.element = result;
                                break otherContactsLoaded;
                            }
                            startTime = suggestionsContinuation.J$0;
                            spilledModel = suggestionsContinuation.L$7;
                            recentChats = (ElementRef) suggestionsContinuation.L$6;
                            clock = suggestionsContinuation.L$5;
                            nonWhatsAppContacts = (ElementRef) suggestionsContinuation.L$4;
                            pendingOtherContacts = (ElementRef) suggestionsContinuation.L$3;
                            pendingRecentChats = (ElementRef) suggestionsContinuation.L$2;
                            frequentlyContacted = (ElementRef) suggestionsContinuation.L$1;
                            model = (ListsContactPickerViewModel) suggestionsContinuation.L$0;
                            ResultUtils.throwOnFailure(result);
                            // State 2 resumed: recentChats briefly holds the L$6 ref to store the
                            // result and is then set back to the L$2 ref; both slots were spilled
                            // from the same ref.
                            recentChats.element = result;
                            recentChats = pendingRecentChats;
                            break recentChatsLoaded;
                        }
                        startTime = suggestionsContinuation.J$0;
                        spilledModel = suggestionsContinuation.L$7;
                        pendingFrequentlyContacted = (ElementRef) suggestionsContinuation.L$6;
                        clock = suggestionsContinuation.L$5;
                        nonWhatsAppContacts = (ElementRef) suggestionsContinuation.L$4;
                        pendingOtherContacts = (ElementRef) suggestionsContinuation.L$3;
                        recentChats = (ElementRef) suggestionsContinuation.L$2;
                        frequentlyContacted = (ElementRef) suggestionsContinuation.L$1;
                        model = (ListsContactPickerViewModel) suggestionsContinuation.L$0;
                        // State 1 resumed: nothing is stored here, because the common line after
                        // this if/else writes the result into the frequently contacted ref.
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Four fresh refs, one per suggestion list. A skipped stage leaves its ref
                        // as created, and the copy step at the end skips any null element.
                        pendingFrequentlyContacted = ArrayListUtils.newRef();
                        recentChats = ArrayListUtils.newRef();
                        pendingOtherContacts = ArrayListUtils.newRef();
                        nonWhatsAppContacts = ArrayListUtils.newRef();
                        clock = model.mutableState;
                        // Taken once and carried in J$0 so that it survives every suspension.
                        startTime = SystemClock.uptimeMillis();
                        ListsContactPickerViewModel$loadSuggestions$2$1 suggestionsLoader = new ListsContactPickerViewModel$loadSuggestions$2$1(model,
                                null);
                        suggestionsContinuation.L$0 = model;
                        suggestionsContinuation.L$1 = pendingFrequentlyContacted;
                        suggestionsContinuation.L$2 = recentChats;
                        suggestionsContinuation.L$3 = pendingOtherContacts;
                        suggestionsContinuation.L$4 = nonWhatsAppContacts;
                        suggestionsContinuation.L$5 = clock;
                        suggestionsContinuation.L$6 = pendingFrequentlyContacted;
                        suggestionsContinuation.L$7 = model;
                        suggestionsContinuation.J$0 = startTime;
                        suggestionsContinuation.label = 1;
                        // Stage 1 always runs, bounded to 5000 ms, and its loader itself picks
                        // getFrequentlyContacted or getSuggestions.
                        result = CoroutineTimeout.withTimeout(suggestionsContinuation, suggestionsLoader, 5000L);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        frequentlyContacted = pendingFrequentlyContacted;
                        spilledModel = model;
                    }
                    pendingFrequentlyContacted.element = result;
                    // Stages 2 and 3 run only under the same ComponentResolver.isEnabled check the
                    // first loader used. When enabled, frequently contacted, recent chats and
                    // other contacts are fetched; when disabled, only the getSuggestions result is
                    // fetched, plus stage 4 if its own check passes.
                    if (ComponentResolver.isEnabled(model.experimentConfig)) {
                        ListsContactPickerViewModel$loadSuggestions$2$2 suggestionsLoader = new ListsContactPickerViewModel$loadSuggestions$2$2(model,
                                null);
                        suggestionsContinuation.L$0 = model;
                        suggestionsContinuation.L$1 = frequentlyContacted;
                        suggestionsContinuation.L$2 = recentChats;
                        suggestionsContinuation.L$3 = pendingOtherContacts;
                        suggestionsContinuation.L$4 = nonWhatsAppContacts;
                        suggestionsContinuation.L$5 = clock;
                        suggestionsContinuation.L$6 = recentChats;
                        suggestionsContinuation.L$7 = spilledModel;
                        suggestionsContinuation.J$0 = startTime;
                        suggestionsContinuation.label = 2;
                        result = CoroutineTimeout.withTimeout(suggestionsContinuation, suggestionsLoader, 5000L);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        pendingRecentChats = recentChats;
                        recentChats.element = result;
                        recentChats = pendingRecentChats;
                    }
                }
                // When disabled, otherContacts is pointed at its untouched ref so the copy step
                // still has a ref to read.
                if (!ComponentResolver.isEnabled(model.experimentConfig)) {
                    otherContacts = pendingOtherContacts;
                } else {
                    ListsContactPickerViewModel$loadSuggestions$2$3 suggestionsLoader = new ListsContactPickerViewModel$loadSuggestions$2$3(model,
                            null);
                    suggestionsContinuation.L$0 = model;
                    suggestionsContinuation.L$1 = frequentlyContacted;
                    suggestionsContinuation.L$2 = recentChats;
                    suggestionsContinuation.L$3 = pendingOtherContacts;
                    suggestionsContinuation.L$4 = nonWhatsAppContacts;
                    suggestionsContinuation.L$5 = clock;
                    suggestionsContinuation.L$6 = pendingOtherContacts;
                    suggestionsContinuation.L$7 = spilledModel;
                    suggestionsContinuation.J$0 = startTime;
                    suggestionsContinuation.label = 3;
                    result = CoroutineTimeout.withTimeout(suggestionsContinuation, suggestionsLoader, 5000L);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    otherContacts = pendingOtherContacts;
                    pendingOtherContacts.element = result;
                }
            }
            LabelInfoChecker labelInfoChecker = LabelInfoChecker.INSTANCE;
            AbConfig abConfig = model.prefs;
            // The gate for stage 4: AB flag 14768 from prefs, made boolean, is passed with
            // model.labelInfo to LabelInfoChecker, and only a true check starts the loader.
            boolean abPropEnabled = CursorUtils.toBoolean(ExperimentFlags.getFlag(AbExperiment.EXPERIMENT, abConfig, 14768));
            if (labelInfoChecker.check(model.labelInfo, abPropEnabled)) {
                ListsContactPickerViewModel$loadSuggestions$2$4 suggestionsLoader = new ListsContactPickerViewModel$loadSuggestions$2$4(model,
                        null);
                suggestionsContinuation.L$0 = model;
                suggestionsContinuation.L$1 = frequentlyContacted;
                suggestionsContinuation.L$2 = recentChats;
                suggestionsContinuation.L$3 = otherContacts;
                suggestionsContinuation.L$4 = nonWhatsAppContacts;
                suggestionsContinuation.L$5 = clock;
                suggestionsContinuation.L$6 = nonWhatsAppContacts;
                suggestionsContinuation.L$7 = spilledModel;
                suggestionsContinuation.J$0 = startTime;
                suggestionsContinuation.label = 4;
                result = CoroutineTimeout.withTimeout(suggestionsContinuation, suggestionsLoader, 5000L);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                resumedRef = nonWhatsAppContacts;
                // Stored into the same ref that the state 4 resume branch writes, so both routes
                // reach the copy step alike.
                resumedRef.element = result;
            }
        }
        SystemClock.uptimeMillis();
        // The copy step runs in a fixed order: frequently contacted, recent chats, other contacts,
        // then the fourth list. Each ref's element is cast to Collection and appended to the
        // matching list only when it is non-null.
        Collection frequentlyContactedCollection = (Collection) frequentlyContacted.element;
        if (frequentlyContactedCollection != null) {
            model.frequentlyContacted.addAll(frequentlyContactedCollection);
        }

        Collection recentChatsCollection = (Collection) recentChats.element;
        if (recentChatsCollection != null) {
            model.recentChats.addAll(recentChatsCollection);
        }

        Collection otherContactsCollection = (Collection) otherContacts.element;
        if (otherContactsCollection != null) {
            model.otherContacts.addAll(otherContactsCollection);
        }

        Collection nonWhatsAppContactsCollection = (Collection) nonWhatsAppContacts.element;
        if (nonWhatsAppContactsCollection != null) {
            model.nonWhatsAppContacts.addAll(nonWhatsAppContactsCollection);
        }

        return Unit.INSTANCE;
    }

    // Marks the iterator's next contact as selected when it is a key of the label map.
    public static void updateSelection(ListsContactPickerViewModel model, Iterator iterator) {
        // Calls next() exactly once, so the caller must check hasNext() first and invoke this once
        // per row.
        ContactRow contactRow = (ContactRow) iterator.next();
        // Membership uses ContactRow equality against the map's keys, and a row that is not found
        // is set to unselected, clearing an earlier true.
        contactRow.selected = ((Map) model.labelMapFlow.getValue()).keySet().contains(contactRow);
    }
    /** The dispatcher the screen loads the picker's data on. */
    public final X.Dispatcher dispatcher = X.DispatcherUtils.getDispatcher();
    /** The running load of the picker's data, once the screen started it. */
    public X.LaunchedJob loadJob;
    /** The suggested contacts shown to the user (the frequently contacted ones), as a live view. */
    public final List suggestedContacts = new java.util.AbstractList() {
        @Override
        public Object get(int index) {
            // Reads through to frequentlyContacted on every call, so rows appended by
            // loadSuggestions appear without rebuilding this list; an index outside 0 to size() -
            // 1 fails in the backing list.
            return ListsContactPickerViewModel.this.frequentlyContacted.get(index);
        }

        @Override
        public int size() {
            // The size tracks frequentlyContacted. add and set are not overridden, so AbstractList
            // rejects them with UnsupportedOperationException and the view stays read-only.
            return ListsContactPickerViewModel.this.frequentlyContacted.size();
        }
    };
    /** For each selected row, the picker section it was picked from. */
    public final Map selectionSources = new java.util.LinkedHashMap();
}
