/*
 * Refreshes enforcement data for each newsletter jid that the newsletter repository returns, one
 * newsletter at a time, as a suspendable state machine. For each jid it fetches the enforcement
 * state from the client. It then stores the geosuspension codes through
 * NewsletterGeosuspensionRepo$setGeosuspensions$2, and after that stores the parsed message ids
 * through NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2, both on their repo's
 * ioDispatcher. The label field records which call the coroutine is waiting on, and L$0 to L$2
 * carry the iterator, the current jid and the fetched state across suspensions. A
 * NewsletterEnforcementException at any step is logged and the loop moves on to the next jid;
 * other exceptions end the run.
 */
package com.lanvedor.newsletterenforcements.dirtybit;

import X.CollectionHelper;
import X.CommonHelpers;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.GeoSuspensionItem;
import X.LongParser;
import X.MessageEnforcementItem;
import X.NewsletterEnforcementException;
import X.NewsletterEnforcementState;
import X.NewsletterEnforcementsDirtyBitProcessor;
import X.NewsletterGeosuspensionRepo;
import X.NewsletterJid;
import X.NewsletterMessageEnforcementRepo;
import X.NewsletterRepository;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.newsletterenforcements.client.NewsletterEnforcementsClient;
import com.lanvedor.newsletterenforcements.repository.NewsletterGeosuspensionRepo$setGeosuspensions$2;
import com.lanvedor.newsletterenforcements.repository.NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2;
import com.lanvedor.util.Log;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsletterEnforcementsDirtyBitProcessorOnDirtyBitClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the jid iterator between suspensions, so a resumed run continues the same sequence
     * instead of asking the repository again.
     */
    public Object L$0;
    /**
     * Jid being processed, restored on every resume and used in the failure warning.
     */
    public Object L$1;
    /**
     * Fetched state, set only while suspended on the geosuspension store (label 2) and nulled
     * before the other suspensions, so step 2 can still reach it after resuming.
     */
    public Object L$2;
    /**
     * Resume point: 0 is a fresh start, 1 waits on fetchState, 2 on the geosuspension store and 3
     * on the message enforcement store; any other value throws.
     */
    public int label;
    public final NewsletterEnforcementsDirtyBitProcessor this$0;

    public NewsletterEnforcementsDirtyBitProcessorOnDirtyBitClosure(NewsletterEnforcementsDirtyBitProcessor newsletterEnforcementsDirtyBitProcessor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = newsletterEnforcementsDirtyBitProcessor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance starts with label 0, so each invocation begins at the top of the jid
        // list.
        return new NewsletterEnforcementsDirtyBitProcessorOnDirtyBitClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument reaches create, which ignores it; the run always starts with Unit as
        // its initial result.
        return ((NewsletterEnforcementsDirtyBitProcessorOnDirtyBitClosure) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marker a suspending call returns when it has not finished; returning it upward tells the
        // caller this coroutine has suspended.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        NewsletterJid newsletterJid = null;
        NewsletterEnforcementState newsletterEnforcementState = null;
        NewsletterEnforcementException failure = null;
        Iterator it;
        // 0: next newsletter, 1: store geosuspensions, 2: store message enforcements, 3: log the failure
        int step;
        // Resuming: restore the saved locals for this label, then pick the step that consumes obj,
        // the result of the awaited call.
        if (i != 0) {
            if (i == 1) {
                newsletterJid = (NewsletterJid) this.L$1;
                it = (Iterator) this.L$0;
                try {
                    // lets the checked exception be caught although the callee declares no throws
                    if (false) {
                        throw (NewsletterEnforcementException) null;
                    }
                    // Rethrows a failure delivered to the resumed call; a
                    // NewsletterEnforcementException is logged against this jid, and others escape
                    // the run.
                    ResultUtils.throwOnFailure(obj);
                    // obj now holds the fetched state, which step 1 reads.
                    step = 1;
                } catch (NewsletterEnforcementException e) {
                    failure = e;
                    step = 3;
                }
            } else if (i == 2) {
                newsletterEnforcementState = (NewsletterEnforcementState) this.L$2;
                newsletterJid = (NewsletterJid) this.L$1;
                it = (Iterator) this.L$0;
                try {
                    if (false) {
                        throw (NewsletterEnforcementException) null;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Geosuspension store finished; step 2 uses the state restored from L$2.
                    step = 2;
                } catch (NewsletterEnforcementException e) {
                    failure = e;
                    step = 3;
                }
            } else if (i == 3) {
                newsletterJid = (NewsletterJid) this.L$1;
                it = (Iterator) this.L$0;
                try {
                    if (false) {
                        throw (NewsletterEnforcementException) null;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Message enforcement store finished, so this newsletter is done and step 0
                    // advances the iterator.
                    step = 0;
                } catch (NewsletterEnforcementException e) {
                    failure = e;
                    step = 3;
                }
            } else {
                throw CommonHelpers.illegalResumeState();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // Fresh start: the repository's jid list is taken once per run and walked with this
            // iterator.
            it = ((NewsletterRepository) this.this$0.newsletterRepoProvider.get()).getNewsletterJids().iterator();
            step = 0;
        }
        // Each pass runs one step. A step either sets the next step, returns the suspended marker,
        // or returns Unit when no jids remain.
        while (true) {
            switch (step) {
                case 0:
                    if (!it.hasNext()) {
                        // An empty list or the end of the list completes the run.
                        return Unit.INSTANCE;
                    }
                    newsletterJid = (NewsletterJid) it.next();
                    try {
                        if (false) {
                            throw (NewsletterEnforcementException) null;
                        }
                        NewsletterEnforcementsClient client = (NewsletterEnforcementsClient) this.this$0.clientProvider.get();
                        // Locals are saved before the call because fetchState may suspend and
                        // later re-enter invokeSuspend at label 1.
                        this.L$0 = it;
                        this.L$1 = newsletterJid;
                        this.L$2 = null;
                        this.label = 1;
                        obj = client.fetchState(newsletterJid, this);
                        if (obj == suspended) {
                            // Suspended: invokeSuspend runs again later, with the fetch result as
                            // obj.
                            return suspended;
                        }
                        // Finished without suspending: obj already holds the state, so step 1 runs
                        // in the same call.
                        step = 1;
                    } catch (NewsletterEnforcementException e) {
                        failure = e;
                        step = 3;
                    }
                    break;
                case 1:
                    try {
                        if (false) {
                            throw (NewsletterEnforcementException) null;
                        }
                        NewsletterEnforcementState fetchedState = (NewsletterEnforcementState) obj;
                        NewsletterGeosuspensionRepo newsletterGeosuspensionRepo = (NewsletterGeosuspensionRepo) this.this$0.geosuspensionRepoProvider.get();
                        // The geosuspension list is read from the current value of the fetched
                        // state's stateFlow.
                        List list = ((NewsletterEnforcementState) fetchedState.stateFlow.getValue()).geoSuspensions;
                        // Only each item's code is kept, in list order. An empty list is still
                        // stored, and the repo then clears the newsletter's geosuspension flag.
                        AbstractCollection codes = CollectionHelper.newListSizedFor(list);
                        for (GeoSuspensionItem geoSuspensionItem : (List<GeoSuspensionItem>) list) {
                            codes.add(geoSuspensionItem.code);
                        }
                        ArrayList geoStates = CollectionHelper.asArrayList(codes);
                        this.L$0 = it;
                        this.L$1 = newsletterJid;
                        // Kept so step 2 can read the message enforcements after resuming from the
                        // store.
                        this.L$2 = fetchedState;
                        this.label = 2;
                        // Runs the store on the repo's ioDispatcher and waits for it to finish
                        // before moving on.
                        if (ContextSwitcher.withContext(this, newsletterGeosuspensionRepo.ioDispatcher,
                                new NewsletterGeosuspensionRepo$setGeosuspensions$2(newsletterJid, newsletterGeosuspensionRepo, geoStates, null)) == suspended) {
                            return suspended;
                        }
                        // Path with no suspension: the state passes straight to step 2.
                        newsletterEnforcementState = fetchedState;
                        step = 2;
                    } catch (NewsletterEnforcementException e) {
                        failure = e;
                        step = 3;
                    }
                    break;
                case 2:
                    try {
                        if (false) {
                            throw (NewsletterEnforcementException) null;
                        }
                        NewsletterMessageEnforcementRepo newsletterMessageEnforcementRepo = (NewsletterMessageEnforcementRepo) this.this$0.messageEnforcementRepoProvider.get();
                        // Message enforcements also come from the stateFlow's current value.
                        List list2 = ((NewsletterEnforcementState) newsletterEnforcementState.stateFlow.getValue()).messageEnforcements;
                        ArrayList messageIds = CommonHelpers.newArrayList();
                        for (MessageEnforcementItem messageEnforcementItem : (List<MessageEnforcementItem>) list2) {
                            Long messageId = LongParser.parseOrNull(messageEnforcementItem.messageId);
                            // Ids for which parseOrNull returns null are skipped silently, so
                            // messageIds may be shorter than the enforcement list.
                            if (messageId != null) {
                                messageIds.add(messageId);
                            }
                        }
                        this.L$0 = it;
                        this.L$1 = newsletterJid;
                        // The state is no longer needed, so it is not kept across the last
                        // suspension.
                        this.L$2 = null;
                        this.label = 3;
                        if (ContextSwitcher.withContext(this, newsletterMessageEnforcementRepo.ioDispatcher,
                                new NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2(newsletterJid, newsletterMessageEnforcementRepo, messageIds, null)) == suspended) {
                            return suspended;
                        }
                        // Store done without suspending: go on to the next jid.
                        step = 0;
                    } catch (NewsletterEnforcementException e) {
                        failure = e;
                        step = 3;
                    }
                    break;
                default:
                    // Logs the jid and the exception as a warning; step 0 then continues with the
                    // next newsletter, so one failure does not stop the run.
                    Log.w(CommonHelpers.buildMessage(newsletterJid, "Something went wrong refreshing enforcements for ", CommonHelpers.newStringBuilder()), failure);
                    step = 0;
                    break;
            }
        }
    }
}
