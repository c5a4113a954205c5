/*
 * Replaces a newsletter's stored geosuspension codes in one step with no suspension point, run on
 * the repo's ioDispatcher by the enforcement refresh. It reads the cached codes under the
 * GeosuspensionCache lock and compares them with the incoming codes. If any incoming code is new,
 * it sets the DAO status to GEOSUSPENSION_UPDATED. An empty incoming list clears flag bit 2 on the
 * newsletter's record. Last, it overwrites the cache entry with the incoming codes.
 */
package com.lanvedor.newsletterenforcements.repository;

import X.CastUtils;
import X.ChatInfo;
import X.CollectionChecks;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineInvoker;
import X.EmptyList;
import X.Function2;
import X.GeosuspensionCache;
import X.GeosuspensionDao;
import X.GeosuspensionEntry;
import X.GeosuspensionState;
import X.NewsletterDbStores;
import X.NewsletterGeosuspensionRepo;
import X.NewsletterInfo;
import X.NewsletterJid;
import X.NewsletterQueries;
import X.ResultUtils;
import X.StatusConstants;
import X.SuspendLambda;
import X.Unit;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NewsletterGeosuspensionRepo$setGeosuspensions$2 extends SuspendLambda implements Function2 {
    /**
     * Incoming codes; they become the new cache entry as a set, so duplicates collapse.
     */
    public final List $geoStates;
    public final NewsletterJid $newsletterJid;
    public int label;
    public final NewsletterGeosuspensionRepo this$0;

    public NewsletterGeosuspensionRepo$setGeosuspensions$2(NewsletterJid newsletterJid, NewsletterGeosuspensionRepo newsletterGeosuspensionRepo, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = newsletterGeosuspensionRepo;
        this.$newsletterJid = newsletterJid;
        this.$geoStates = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsletterGeosuspensionRepo$setGeosuspensions$2(this.$newsletterJid, this.this$0, this.$geoStates, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((NewsletterGeosuspensionRepo$setGeosuspensions$2) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point here, so any label other than 0 is an invalid resume.
        if (this.label != 0) {
            throw CommonHelpers.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        GeosuspensionCache geosuspensionCache = (GeosuspensionCache) this.this$0.cache.get();
        NewsletterJid newsletterJid = this.$newsletterJid;
        List currentStates;
        // Cache access holds the cache's monitor. The read here and the write below are separate
        // blocks, so the cache can change between them.
        synchronized (geosuspensionCache) {
            GeosuspensionEntry geosuspensionEntry = geosuspensionCache.getEntry(newsletterJid);
            if (geosuspensionEntry != null) {
                currentStates = CollectionUtils.toList(geosuspensionEntry.states);
            } else {
                // No entry yet: every incoming code counts as added.
                currentStates = EmptyList.INSTANCE;
            }
        }
        AbstractCollection currentCodes = CollectionHelper.newListSizedFor(currentStates);
        for (GeosuspensionState geosuspensionState : (List<GeosuspensionState>) currentStates) {
            currentCodes.add(geosuspensionState.code);
        }
        Set set = CollectionUtils.toSet(this.$geoStates);
        Iterable set2 = CollectionUtils.toSet(currentCodes);
        // Set difference, incoming minus cached. For example, incoming {A,B} against cached {B,C}
        // leaves {A}, so the status update runs; a pure removal such as incoming {B} does not
        // trigger it.
        Set addedStates = CollectionUtils.toMutableSet(set);
        addedStates.removeAll((Collection) (!(set2 instanceof Collection) ? CollectionUtils.toList(set2) : set2));
        if (CollectionChecks.isNotEmpty(addedStates)) {
            ((GeosuspensionDao) this.this$0.dao.get()).updateStatus(this.$newsletterJid, StatusConstants.GEOSUSPENSION_UPDATED);
        }
        if (this.$geoStates.isEmpty()) {
            GeosuspensionDao geosuspensionDao = (GeosuspensionDao) this.this$0.dao.get();
            NewsletterJid newsletterJid2 = this.$newsletterJid;
            // Flags are rewritten only when the chat found is a NewsletterInfo; any other result
            // leaves them alone.
            ChatInfo chatInfo = NewsletterQueries.findChat(geosuspensionDao.database, newsletterJid2, false);
            if (chatInfo instanceof NewsletterInfo) {
                NewsletterInfo newsletterInfo = (NewsletterInfo) chatInfo;
                // no geosuspensions left: clear flag bit 2
                int flags = ~(1 << 2) & newsletterInfo.flags;
                NewsletterDbStores.forHelper(geosuspensionDao.dbHelper).updateFlags(newsletterInfo.getNewsletterId(), flags);
            }
        }
        GeosuspensionCache geosuspensionCache2 = (GeosuspensionCache) this.this$0.cache.get();
        NewsletterJid newsletterJid3 = this.$newsletterJid;
        List list = this.$geoStates;
        synchronized (geosuspensionCache2) {
            // The whole entry is replaced, even by an empty set, so the next call compares against
            // exactly this refresh's codes.
            AbstractCollection newStates = CollectionHelper.newListSizedFor(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                newStates.add(new GeosuspensionState(CastUtils.nextString(it)));
            }
            Set stateSet = CollectionUtils.toSet(newStates);
            geosuspensionCache2.putEntry(newsletterJid3, new GeosuspensionEntry(stateSet));
        }
        return Unit.INSTANCE;
    }
}
