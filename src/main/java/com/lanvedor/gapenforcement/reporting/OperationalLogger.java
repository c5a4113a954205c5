/*
 * Builds a sync-results iq request from a SyncRequest and sends it through the injected IqClient,
 * as a suspendable call that can pause while sending and resume through a
 * SendSyncResultsContinuation. For each role key in the request that matches one of three rule
 * types, every entry becomes a SyncResultEntry and is added, wrapped in an IntegratorId, to one
 * item list. Each SyncResultEntry holds a SyncResultSource from buildSyncResult and two longs. The
 * items become children of a sync_results node inside the iq node. The method's value is a Boolean
 * that is true when the send result is a Failure.
 */
package com.lanvedor.gapenforcement.reporting;

import X.Attribute;
import X.ComponentUtils;
import X.Failure;
import X.FragmentResourceHelper;
import X.GapOk;
import X.IntegratorId;
import X.IqClient;
import X.ItemList;
import X.ListBuilders;
import X.ListUtils2;
import X.ServerJid;
import X.ServiceInjector;
import X.Strings;
import X.Node;
import X.NodeBuilder;
import X.Operation;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.SyncEntry;
import X.SyncRequest;
import X.SyncResultEntry;
import X.SyncResultSource;
import X.ThrowableFactory;
import X.Transform;
import X.Invokable;
import X.Provider;
import X.Lazy;
import X.ExperimentFlags;
import X.AbExperiment;
import X.Intrinsics;
import X.CollectionUtils3;
import X.Validators;
import X.PrimaryTransform;
import X.FallbackTransform;
import X.PrimaryCollector;
import X.FallbackCollector;
import X.SendSyncResultsContinuation;
import X.NoConsecutiveMarketingRule;
import X.MaxMmThreadsRule;
import X.MinimumP2PThreadsRule;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class OperationalLogger {
    /**
     * Read twice per send: once to generate the request id and once for the client that sends the
     * iq.
     */
    public final Lazy clientProvider = ServiceInjector.inject(66553);
    public final Lazy abPropsProvider = ServiceInjector.injectDefault();

    // The entry's set is only reported while AB prop 14836 is on
    private final SyncResultSource buildSyncResult(SyncEntry syncEntry) {
        Set bestSet;
        Transform toWrapped;
        Invokable toList;
        // The set and both transforms are chosen together, so primary entries are only ever mapped
        // with the primary functions and fallback entries with the fallback ones.
        if (syncEntry.isPrimary) {
            bestSet = syncEntry.primarySet;
            toWrapped = PrimaryTransform.INSTANCE;
            toList = PrimaryCollector.INSTANCE;
        } else {
            bestSet = syncEntry.fallbackSet;
            toWrapped = FallbackTransform.INSTANCE;
            toList = FallbackCollector.INSTANCE;
        }
        Transform toListFunction = (Transform) toList;
        Set bestSet2;
        // A null set falls back to GapOk.INSTANCE without reading AB props. A non-null set is also
        // replaced by GapOk.INSTANCE when the flag check fails.
        if (bestSet == null) {
            bestSet2 = GapOk.INSTANCE;
        } else {
            ExperimentFlags experimentFlags = FragmentResourceHelper.getAbProps(abPropsProvider);
            bestSet2 = ExperimentFlags.isEnabled(AbExperiment.GAP_ENFORCEMENT, experimentFlags, 14836) ? bestSet : GapOk.INSTANCE;
        }
        final List operations = CollectionUtils3.toList(bestSet2);
        final AbstractCollection wrappedOperations = ListUtils2.newCollectionFromList(operations);
        // Each operation is mapped one by one. For example, a primary entry with operations [a, b]
        // and the flag on yields [PrimaryTransform(a), PrimaryTransform(b)].
        for (Object operation : operations) {
            wrappedOperations.add(toWrapped.invoke(operation));
        }
        // The matching collector then turns the whole wrapped collection into one Operation.
        Operation transformed = (Operation) toListFunction.invoke(wrappedOperations);
        return new SyncResultSource(transformed);
    }

    public final Object sendSyncResults(final SyncRequest request, final Continuation continuation0) {
        OperationalLogger self;
        Object groupStreamSyncStart;
        // A continuation is reused only when it is already a SendSyncResultsContinuation with the
        // sign bit set in label. Clearing that bit restores the real state; for example, a label
        // of MIN_VALUE + 1 becomes 1. Any other continuation is wrapped in a new one.
        if (continuation0 instanceof SendSyncResultsContinuation) {
            SendSyncResultsContinuation cached = (SendSyncResultsContinuation) continuation0;
            if ((cached.label & Integer.MIN_VALUE) != 0) {
                cached.label -= Integer.MIN_VALUE;
                self = this;
                groupStreamSyncStart = cached;
            } else {
                self = this;
                groupStreamSyncStart = new SendSyncResultsContinuation(this, continuation0);
            }
        } else {
            self = this;
            groupStreamSyncStart = new SendSyncResultsContinuation(this, continuation0);
        }
        SendSyncResultsContinuation cont = (SendSyncResultsContinuation) groupStreamSyncStart;
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Label 0 is the first entry and builds and sends the request. Label 1 is a resume after
        // sendIq suspended.
        if (cont.label == 0) {
            ResultUtils.throwOnFailure(result);
            ItemList items = ListBuilders.newBuilder();

            // Role keys that match none of the three rule classes add nothing to the item list.
            for (Object role : request) {
                if (Intrinsics.areEqual(role, Strings.keyFor(MaxMmThreadsRule.class))) {
                    for (SyncEntry se : (Set<SyncEntry>) request.getItems(Strings.keyFor(MaxMmThreadsRule.class))) {
                        MaxMmThreadsRule rule = (MaxMmThreadsRule) se.payload;
                        long first = rule.value;
                        long second = rule.eval_ts_sec;
                        SyncResultSource resultSrc = buildSyncResult(se);
                        // Only this rule supplies its own first long (rule.value). The other two
                        // rule types use the constants 2 and 1.
                        SyncResultEntry resultEntry = new SyncResultEntry(resultSrc, first, second);
                        IntegratorId wrapped = new IntegratorId(resultEntry);
                        items.add(wrapped);
                    }
                } else if (Intrinsics.areEqual(role, Strings.keyFor(NoConsecutiveMarketingRule.class))) {
                    Set entrySet2 = request.getItems(Strings.keyFor(NoConsecutiveMarketingRule.class));
                    AbstractCollection opSet2 = ListUtils2.newCollection(entrySet2);
                    for (SyncEntry se2 : (Set<SyncEntry>) entrySet2) {
                        NoConsecutiveMarketingRule rule2 = (NoConsecutiveMarketingRule) se2.payload;
                        long val2 = rule2.eval_ts_sec;
                        SyncResultSource resultSrc2 = buildSyncResult(se2);
                        SyncResultEntry resultEntry2 = new SyncResultEntry(resultSrc2, (long) 2, val2);
                        IntegratorId wrapped2 = new IntegratorId(resultEntry2);
                        items.add(wrapped2);
                        opSet2.add(wrapped2);
                    }
                } else {
                    if (!Intrinsics.areEqual(role, Strings.keyFor(MinimumP2PThreadsRule.class))) {
                        continue;
                    }
                    Set entrySet3 = request.getItems(Strings.keyFor(MinimumP2PThreadsRule.class));
                    AbstractCollection opSet3 = ListUtils2.newCollection(entrySet3);
                    for (SyncEntry se3 : (Set<SyncEntry>) entrySet3) {
                        MinimumP2PThreadsRule rule3 = (MinimumP2PThreadsRule) se3.payload;
                        long val3 = rule3.eval_ts_sec;
                        SyncResultSource resultSrc3 = buildSyncResult(se3);
                        SyncResultEntry resultEntry3 = new SyncResultEntry(resultSrc3, (long) 1, val3);
                        IntegratorId wrapped3 = new IntegratorId(resultEntry3);
                        items.add(wrapped3);
                        opSet3.add(wrapped3);
                    }
                }
            }

            ItemList finalItems = ListBuilders.build(items);
            Provider clientProvider = self.clientProvider;
            String id = ((IqClient) clientProvider.get()).generateId();
            // The request's evalTimestamp is converted with timestampSec, and the result is used
            // for the eval_ts_sec attribute.
            long ts = ComponentUtils.timestampSec(request.evalTimestamp);

            // Builds the iq stanza carrying the sync results and sends it
            NodeBuilder iqBuilder = new NodeBuilder("iq");
            FragmentResourceHelper.setAttributeString(iqBuilder, "xmlns", "w:biz");
            iqBuilder.addAttribute(new Attribute(ServerJid.INSTANCE, "to"));
            FragmentResourceHelper.setAttributeString(iqBuilder, "type", "set");
            iqBuilder.addAttribute(new Attribute("smax_id", 144L));
            String id2 = id;
            long ts2 = ts;
            // When the id fails the range check, the iq carries no id attribute, but the same id
            // is still passed to sendIq.
            if (Validators.isStringInRange(id2, 0L, 9007199254740991L, false)) {
                FragmentResourceHelper.setAttributeString(iqBuilder, "id", id2);
            }
            NodeBuilder syncResultsBuilder = new NodeBuilder("sync_results");
            // eval_ts_sec is omitted from sync_results when the timestamp fails the range check.
            if (Validators.isInRange(ts2, 0L, 9007199254740991L, false)) {
                syncResultsBuilder.addAttribute(new Attribute("eval_ts_sec", ts2));
            }
            // Children are added only when isSizeInRange accepts the item count against 0 and 30;
            // otherwise sync_results is sent with no children.
            if (Validators.isSizeInRange(finalItems, 0L, 30L)) {
                Iterator iterator = finalItems.iterator();
                while (iterator.hasNext()) {
                    // The value held by each IntegratorId is the SyncResultEntry built above,
                    // which is added here as a Node.
                    Object unwrapped = ((IntegratorId) iterator.next()).value;
                    syncResultsBuilder.forEachChild((Node) unwrapped);
                }
            }
            iqBuilder.forEachChild(syncResultsBuilder.build());
            Node iqNode = iqBuilder.build();
            IqClient iqClient = (IqClient) clientProvider.get();

            // label is set before the call so that a resume after suspension takes the label-1
            // branch instead of rebuilding and resending.
            cont.label = 1;
            Object sendResult = iqClient.sendIq(iqNode, id2, cont, 466, 32000L, false);
            // The suspension marker goes back to the caller. The eventual send result arrives
            // later in cont.result.
            if (sendResult == suspended) {
                return suspended;
            }
            result = sendResult;
        } else {
            // Any label other than 0 or 1 is an illegal state.
            if (cont.label != 1) {
                throw ThrowableFactory.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        }

        // A result that is a Failure instance gives true; anything else gives false.
        boolean failed = result instanceof Failure;
        return Boolean.valueOf(failed);
    }
}
