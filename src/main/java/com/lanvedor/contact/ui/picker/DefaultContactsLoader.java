/*
 * Loads the contacts for a picker query by running four other loaders in a fixed order: directory,
 * device, recently accepted invite and nonWa. Each loader's results are added into one Set, and
 * that Set is returned. load is a resumable state machine. Before each loader call it stores its
 * locals in the L$0 to L$4 slots of a LoadContactsContinuation and sets label to the next step. If
 * a loader suspends, the same continuation re-enters load and jumps straight to that step.
 */
package com.lanvedor.contact.ui.picker;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContactQuery;
import X.ContactsLoader;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DispatcherProvider;
import X.LazyValue;
import X.LoadContactsContinuation;
import X.ResultUtils;
import X.ServiceInjector;

import com.lanvedor.community.DirectoryContactsLoader;

import java.util.Collection;
import java.util.Set;

public final class DefaultContactsLoader implements ContactsLoader {
    /**
     * get() is called on each of these only at the step that uses it, so a loader is reached only
     * after the earlier steps have completed.
     */
    public final LazyValue deviceContactsLoader = ServiceInjector.lazy(65660);
    public final LazyValue nonWaContactsLoader = ServiceInjector.lazy(65661);
    public final LazyValue recentlyAcceptedInviteContactsLoader = ServiceInjector.lazy(65662);
    public final LazyValue directoryContactsLoader = ServiceInjector.lazy(65831);

    @Override
    public String getName() {
        // Returns the qualified class name as a fixed string, so moving or renaming the class does
        // not change it.
        return "com.lanvedor.contact.ui.picker.DefaultContactsLoader";
    }

    // Collects directory, device, recently accepted invite and non-WhatsApp contacts into one set,
    // resuming at the loader that last suspended.
    @Override
    public Object load(ContactQuery contactQuery, Continuation continuation, CoroutineScopeHolder coroutineScopeHolder) {
        LoadContactsContinuation loadContactsContinuation;
        reuseContinuation:
        {
            // A continuation is reused only if it is this method's own LoadContactsContinuation
            // with the sign bit of label set, which is treated as a resumed call. Clearing the bit
            // leaves the step number: 0x80000002 becomes 2. Any other continuation, including the
            // caller's own, is wrapped in a fresh LoadContactsContinuation that starts at label 0.
            if (continuation instanceof LoadContactsContinuation) {
                loadContactsContinuation = (LoadContactsContinuation) continuation;
                int i = loadContactsContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    loadContactsContinuation.label = i - Integer.MIN_VALUE;
                    break reuseContinuation;
                }
            }
            loadContactsContinuation = new LoadContactsContinuation(this, continuation);
        }
        Object obj2 = loadContactsContinuation.result;
        // A loader that returns this marker has not finished yet. Its result arrives later in
        // loadContactsContinuation.result, when the matching step runs on re-entry.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadContactsContinuation.label;
        Set set;
        Object contacts;
        DefaultContactsLoader defaultContactsLoader;
        Set recentTarget;
        resumeRecentlyAccepted:
        {
            Set deviceTarget;
            resumeDevice:
            {
                Set directoryTarget;
                // Label 0 starts from scratch. Labels 1 to 3 restore the saved locals and jump to
                // the addAll for the directory, device or recently accepted invite result. Label 4
                // restores only the set and finishes. Any other label throws the exception built
                // by CollectionUtils.illegalState.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw CollectionUtils.illegalState();
                                }
                                // At step 4 only the result set was saved, in both L$0 and L$1, so
                                // it is read back from there and the nonWa results are the last
                                // thing added.
                                set = (Set) loadContactsContinuation.L$1;
                                contacts = loadContactsContinuation.L$0;
                                // A failure carried by the resumed result is rethrown here, so an
                                // exception from any loader ends the whole load.
                                ResultUtils.throwOnFailure(obj2);
                                set.addAll((Collection) obj2);
                                return contacts;
                            }
                            // L$3 and L$4 hold the same set. One is the add target and the other
                            // is the value that is finally returned.
                            recentTarget = (Set) loadContactsContinuation.L$4;
                            set = (Set) loadContactsContinuation.L$3;
                            contacts = set;
                            coroutineScopeHolder = (CoroutineScopeHolder) loadContactsContinuation.L$2;
                            contactQuery = (ContactQuery) loadContactsContinuation.L$1;
                            defaultContactsLoader = (DefaultContactsLoader) loadContactsContinuation.L$0;
                            ResultUtils.throwOnFailure(obj2);
                            break resumeRecentlyAccepted;
                        }
                        deviceTarget = (Set) loadContactsContinuation.L$4;
                        set = (Set) loadContactsContinuation.L$3;
                        contacts = set;
                        coroutineScopeHolder = (CoroutineScopeHolder) loadContactsContinuation.L$2;
                        contactQuery = (ContactQuery) loadContactsContinuation.L$1;
                        defaultContactsLoader = (DefaultContactsLoader) loadContactsContinuation.L$0;
                        ResultUtils.throwOnFailure(obj2);
                        break resumeDevice;
                    }
                    // Restores the frame saved before the directory call and falls through to the
                    // directory addAll below.
                    directoryTarget = (Set) loadContactsContinuation.L$4;
                    set = (Set) loadContactsContinuation.L$3;
                    contacts = set;
                    coroutineScopeHolder = (CoroutineScopeHolder) loadContactsContinuation.L$2;
                    contactQuery = (ContactQuery) loadContactsContinuation.L$1;
                    defaultContactsLoader = (DefaultContactsLoader) loadContactsContinuation.L$0;
                    ResultUtils.throwOnFailure(obj2);
                } else {
                    ResultUtils.throwOnFailure(obj2);
                    // One new set per call, and every later step adds into this same instance, so
                    // a contact reported by several loaders is kept once under Set equality.
                    directoryTarget = ArrayListUtils.newHashSet();
                    DirectoryContactsLoader directoryContactsLoader = (DirectoryContactsLoader) this.directoryContactsLoader.get();
                    // The locals are saved before the call because if the directory loader
                    // suspends, this invocation returns and step 1 has to rebuild them from the
                    // slots.
                    loadContactsContinuation.L$0 = this;
                    loadContactsContinuation.L$1 = contactQuery;
                    loadContactsContinuation.L$2 = coroutineScopeHolder;
                    loadContactsContinuation.L$3 = directoryTarget;
                    loadContactsContinuation.L$4 = directoryTarget;
                    loadContactsContinuation.label = 1;
                    // The directory loader gets DispatcherProvider.dispatcher, while the other
                    // three loaders receive the caller's coroutineScopeHolder.
                    obj2 = directoryContactsLoader.load(contactQuery, loadContactsContinuation, DispatcherProvider.dispatcher);
                    // Returning the marker passes the suspension up to whoever called load. The
                    // loader later resumes loadContactsContinuation, which re-enters at label 1.
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    defaultContactsLoader = this;
                    set = directoryTarget;
                    contacts = set;
                }
                // Reached both after a call that completed without suspending and from the label 1
                // branch, so the directory results are added exactly once either way.
                directoryTarget.addAll((Collection) obj2);
                DeviceContactsLoader deviceContactsLoader = (DeviceContactsLoader) defaultContactsLoader.deviceContactsLoader.get();
                loadContactsContinuation.L$0 = defaultContactsLoader;
                loadContactsContinuation.L$1 = contactQuery;
                loadContactsContinuation.L$2 = coroutineScopeHolder;
                loadContactsContinuation.L$3 = contacts;
                loadContactsContinuation.L$4 = contacts;
                // label is set before the call so that a suspension here resumes at the device
                // addAll and not at the directory step again.
                loadContactsContinuation.label = 2;
                obj2 = deviceContactsLoader.load(contactQuery, loadContactsContinuation, coroutineScopeHolder);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                deviceTarget = set;
            }
            deviceTarget.addAll((Collection) obj2);
            RecentlyAcceptedInviteContactsLoader recentlyAcceptedInviteContactsLoader = (RecentlyAcceptedInviteContactsLoader) defaultContactsLoader.recentlyAcceptedInviteContactsLoader.get();
            loadContactsContinuation.L$0 = defaultContactsLoader;
            loadContactsContinuation.L$1 = contactQuery;
            loadContactsContinuation.L$2 = coroutineScopeHolder;
            loadContactsContinuation.L$3 = contacts;
            loadContactsContinuation.L$4 = contacts;
            // Step 3 resumes at the addAll for the recently accepted invite results.
            loadContactsContinuation.label = 3;
            obj2 = recentlyAcceptedInviteContactsLoader.load(contactQuery, loadContactsContinuation, coroutineScopeHolder);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            recentTarget = set;
        }
        recentTarget.addAll((Collection) obj2);
        NonWaContactsLoader nonWaContactsLoader = (NonWaContactsLoader) defaultContactsLoader.nonWaContactsLoader.get();
        // Only the result set is needed after the last loader, so L$2 to L$4 are cleared and the
        // continuation no longer references the loader, query or scope holder.
        loadContactsContinuation.L$0 = contacts;
        loadContactsContinuation.L$1 = contacts;
        loadContactsContinuation.L$2 = null;
        loadContactsContinuation.L$3 = null;
        loadContactsContinuation.L$4 = null;
        loadContactsContinuation.label = 4;
        obj2 = nonWaContactsLoader.load(contactQuery, loadContactsContinuation, coroutineScopeHolder);
        if (obj2 == coroutineSingletons) {
            return coroutineSingletons;
        }
        // If all four loaders complete without suspending, the set now holds the combined
        // directory, device, recently accepted invite and nonWa results.
        set.addAll((Collection) obj2);
        return contacts;
    }
}
