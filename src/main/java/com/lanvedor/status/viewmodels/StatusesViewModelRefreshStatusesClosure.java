/*
 * Refreshes the view model's statuses and status updates as one coroutine state machine. If
 * throttling is requested, it first waits for a delay read from an experiment flag. It then starts
 * the statuses refresh and the status-updates fetch as two async tasks on the default dispatcher
 * in the given scope, awaiting the updates first and the statuses second. Under the view model's
 * mutex it merges newly seen status ids into the viewed-id sets, but only if it can switch
 * isRefreshing from false to true. After unlocking, it publishes the mapped update maps and the
 * statuses to the view model's data holders, split into primary and secondary sets when the status
 * filter experiment is on.
 */
package com.lanvedor.status.viewmodels;

import X.AbConfig;
import X.AbExperiment;
import X.CollectionUtils;
import X.CommonThreadPools;
import X.Constants;
import X.Continuation;
import X.CoroutineDispatchers;
import X.CoroutineInvoker;
import X.CoroutineMutex;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Deferred;
import X.DeferredCoroutine;
import X.DelayKt;
import X.EntryUtils;
import X.ExperimentFlags;
import X.Function2;
import X.IteratorUtils;
import X.LazyProvider;
import X.ListCopyHelper;
import X.MapEntryUtils;
import X.MapSizing;
import X.ResultUtils;
import X.SetUtils;
import X.StatusUpdatesMapper;
import X.StatusUpdatesResult;
import X.StatusesResult;
import X.StatusesViewModel;
import X.StringHelper;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatusesViewModelRefreshStatusesClosure extends SuspendLambda implements Function2 {
   /**
    * These fields keep locals alive across suspensions, and what each one holds depends on label.
    * For example, L$0 holds the scope before the first await, the statuses deferred while the
    * updates are awaited, and the updates result after that.
    */
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   /**
    * Resume points: 0 is the start, 1 follows the throttle delay, 2 the updates await, 3 the
    * statuses await and 4 the mutex lock. Any other value throws.
    */
   public int label;
   public final boolean $shouldThrottle;
   public final StatusesViewModel this$0;

   public StatusesViewModelRefreshStatusesClosure(StatusesViewModel viewModel, Continuation continuation, boolean shouldThrottle) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$shouldThrottle = shouldThrottle;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      StatusesViewModel viewModel = this.this$0;
      StatusesViewModelRefreshStatusesClosure closure = new StatusesViewModelRefreshStatusesClosure(viewModel, continuation, this.$shouldThrottle);
      // The incoming coroutine scope is kept in L$0 so that label 0 can launch the async tasks in
      // it.
      closure.L$0 = scope;
      return closure;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((StatusesViewModelRefreshStatusesClosure)CoroutineInvoker.createContinuation(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      StatusesViewModel viewModel;
      CoroutineMutex mutex;
      Set statusIds;
      StatusesResult statusesResult;
      StatusUpdatesResult statusUpdatesResult;
      // Each labeled block is a resume point of the state machine.
      lockAcquired: {
         statusesLoaded: {
            DeferredCoroutine statusesDeferred;
            statusUpdatesLoaded: {
               CoroutineScope scope;
               if(label != 0) {
                  if(label != 1) {
                     if(label != 2) {
                        if(label != 3) {
                           if(label != 4) {
                              throw CollectionUtils.illegalState();
                           }
                           viewModel = (StatusesViewModel)this.L$4;
                           mutex = (CoroutineMutex)this.L$3;
                           statusIds = (Set)this.L$2;
                           statusesResult = (StatusesResult)this.L$1;
                           statusUpdatesResult = (StatusUpdatesResult)this.L$0;
                           // Each resume path rethrows any failure carried in result before it
                           // uses the restored locals.
                           ResultUtils.throwOnFailure(result);
                           break lockAcquired;
                        }
                        statusUpdatesResult = (StatusUpdatesResult)this.L$0;
                        ResultUtils.throwOnFailure(result);
                        break statusesLoaded;
                     }
                     statusesDeferred = (DeferredCoroutine)this.L$0;
                     ResultUtils.throwOnFailure(result);
                     break statusUpdatesLoaded;
                  }
                  scope = (CoroutineScope)this.L$0;
                  ResultUtils.throwOnFailure(result);
               } else {
                  ResultUtils.throwOnFailure(result);
                  scope = (CoroutineScope)this.L$0;
                  // Without throttling, label stays 0 and execution falls straight through to
                  // launching the tasks.
                  if(this.$shouldThrottle) {
                     AbConfig abConfig = StringHelper.getAbConfig(this.this$0.coroutineScope);
                     long delayMs = ExperimentFlags.getLong(AbExperiment.THROTTLE_DELAY, abConfig, 8126);
                     this.L$0 = scope;
                     this.label = 1;
                     // label is set to 1 before the delay can suspend, so on resumption the delay
                     // is skipped and the scope is reloaded from L$0.
                     if(DelayKt.delay(this, delayMs) == suspended) {
                        return suspended;
                     }
                  }
               }
               StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1 refreshStatusesBlock = new StatusesViewModel$refreshStatuses$1$refreshStatusesDeferred$1(this.this$0, null);
               CoroutineDispatchers context = CoroutineDispatchers.DEFAULT;
               Integer start = Constants.DEFAULT_PRIORITY;
               // Both tasks start before either is awaited, so the refresh and the fetch run at
               // the same time.
               statusesDeferred = CommonThreadPools.async(start, context, refreshStatusesBlock, scope);
               Deferred statusUpdatesDeferred = CommonThreadPools.async(start, context,
                     new StatusesViewModel$refreshStatuses$1$fetchStatusUpdatesMapDeferred$1(this.this$0, null), scope);
               // Only the statuses deferred has to survive this suspension, because the updates
               // deferred is consumed by this await.
               this.L$0 = statusesDeferred;
               this.label = 2;
               result = statusUpdatesDeferred.await(this);
               if(result == suspended) {
                  return suspended;
               }
            }
            statusUpdatesResult = (StatusUpdatesResult)result;
            this.L$0 = statusUpdatesResult;
            this.label = 3;
            // The updates result is parked in L$0 before the statuses are awaited, so it is still
            // available after resumption at label 3.
            Object awaitedStatuses = statusesDeferred.await(this);
            if(awaitedStatuses == suspended) {
               return suspended;
            }
            result = awaitedStatuses;
         }
         statusesResult = (StatusesResult)result;
         List statuses = statusesResult.statuses;
         // Each status id is collected into a list and then turned into a set, so duplicate ids
         // collapse. An empty statuses list gives an empty set.
         ArrayList statusIdList = ListCopyHelper.newSizedList(statuses);
         Iterator iterator = statuses.iterator();
         while(iterator.hasNext()) {
            IteratorUtils.addNextId(statusIdList, iterator);
         }
         statusIds = SetUtils.toSet(statusIdList);
         viewModel = this.this$0;
         // Every local needed after locking is stored in L$0 to L$4 before lock can suspend, and
         // label 4 restores them.
         mutex = viewModel.mutex;
         this.L$0 = statusUpdatesResult;
         this.L$1 = statusesResult;
         this.L$2 = statusIds;
         this.L$3 = mutex;
         this.L$4 = viewModel;
         this.label = 4;
         if(mutex.lock(this) == suspended) {
            return suspended;
         }
      }
      try {
         // The id merge runs only if isRefreshing is false on entry. This method sets the flag but
         // never clears it, so later refreshes skip the merge unless other code resets it.
         if(viewModel.isRefreshing.compareAndSet(false, true)) {
            Set viewedIds = viewModel.viewedIds;
            LazyProvider abPropsProvider = viewModel.coroutineScope;
            AbConfig abConfig = StringHelper.getAbConfig(abPropsProvider);
            AbExperiment experiment = AbExperiment.STATUS_FILTER;
            Collection newIds;
            // With the filter off, every id in newStatusIds is merged. With it on, only the ids
            // that addNextPrimaryId adds to filteredIds are merged.
            if(!ExperimentFlags.isEnabled(experiment, abConfig, 16451)) {
               newIds = statusUpdatesResult.newStatusIds;
            } else {
               Set candidateIds = statusUpdatesResult.newStatusIds;
               ArrayList filteredIds = CollectionUtils.newArrayList();
               newIds = filteredIds;
               Iterator idIterator = candidateIds.iterator();
               while(idIterator.hasNext()) {
                  StatusesViewModel.addNextPrimaryId(viewModel, filteredIds, idIterator);
               }
            }
            Set updatedViewedIds = SetUtils.toMutableSet(viewedIds);
            updatedViewedIds.addAll(newIds);
            // The merged set replaces viewedIds. For example, viewed {a} with new ids [b, a] gives
            // {a, b}.
            viewModel.viewedIds = updatedViewedIds;
            if(ExperimentFlags.isEnabled(experiment, StringHelper.getAbConfig(abPropsProvider), 16451)) {
               // Secondary ids go through the same merge into secondaryViewedIds, filtered from
               // the same newStatusIds by addNextSecondaryId.
               Set secondaryIds = viewModel.secondaryViewedIds;
               Set candidateIds = statusUpdatesResult.newStatusIds;
               ArrayList filteredIds = CollectionUtils.newArrayList();
               Iterator idIterator = candidateIds.iterator();
               while(idIterator.hasNext()) {
                  StatusesViewModel.addNextSecondaryId(viewModel, filteredIds, idIterator);
               }
               Set updatedSecondaryIds = SetUtils.toMutableSet(secondaryIds);
               updatedSecondaryIds.addAll(filteredIds);
               viewModel.secondaryViewedIds = updatedSecondaryIds;
            }
         }
         // From here on the variable holds the completion value.
         suspended = Unit.INSTANCE;
      } finally {
         // The mutex is released even if the merge throws, so other lock holders such as
         // StatusesViewModelRunOnEntriesClosure2 are not left waiting.
         mutex.unlock(null);
      }
      // Publishing happens after unlocking and whether or not the merge ran, and the experiment
      // flag is read again here.
      AbConfig abConfig = StringHelper.getAbConfig(this.this$0.coroutineScope);
      AbExperiment experiment = AbExperiment.STATUS_FILTER;
      if(!ExperimentFlags.isEnabled(experiment, abConfig, 16451)) {
         Map updates = statusUpdatesResult.updatesByJid;
         // Each update entry is passed to StatusUpdatesMapper.putNext with the refreshed statusIds
         // and collected into a LinkedHashMap, which keeps the iteration order of the input.
         LinkedHashMap mappedUpdates = MapSizing.newLinkedHashMapFor(updates);
         Iterator entryIterator = MapEntryUtils.entryIterator(updates);
         while(entryIterator.hasNext()) {
            StatusUpdatesMapper.putNext(entryIterator, mappedUpdates, statusIds);
         }
         this.this$0.statusUpdatesMapData.setValue(mappedUpdates);
         this.this$0.statusesData.setValue(statusesResult);
      }
      // With the filter on, updatesByJid is filtered twice. Entries passing isPrimaryEntry are
      // mapped into statusUpdatesMapData, and entries passing isSecondaryEntry into
      // secondaryStatusUpdatesMapData. A single entry may land in both maps, one of them or
      // neither.
      if(ExperimentFlags.isEnabled(experiment, StringHelper.getAbConfig(this.this$0.coroutineScope), 16451)) {
         Map updates = statusUpdatesResult.updatesByJid;
         StatusesViewModel primaryViewModel = this.this$0;
         LinkedHashMap primaryUpdates = MapEntryUtils.newLinkedHashMap();
         Iterator primaryIterator = MapEntryUtils.entryIterator(updates);
         while(primaryIterator.hasNext()) {
            Map.Entry entry = EntryUtils.nextEntry(primaryIterator);
            if(StatusesViewModel.isPrimaryEntry(primaryViewModel, entry)) {
               IteratorUtils.putEntry(entry, primaryUpdates);
            }
         }
         LinkedHashMap mappedPrimaryUpdates = MapSizing.newLinkedHashMapFor(primaryUpdates);
         Iterator mappedPrimaryIterator = MapEntryUtils.entryIterator(primaryUpdates);
         while(mappedPrimaryIterator.hasNext()) {
            StatusUpdatesMapper.putNext(mappedPrimaryIterator, mappedPrimaryUpdates, statusIds);
         }
         this.this$0.statusUpdatesMapData.setValue(mappedPrimaryUpdates);
         StatusesViewModel secondaryViewModel = this.this$0;
         LinkedHashMap secondaryUpdates = MapEntryUtils.newLinkedHashMap();
         Iterator secondaryIterator = MapEntryUtils.entryIterator(updates);
         while(secondaryIterator.hasNext()) {
            Map.Entry entry = EntryUtils.nextEntry(secondaryIterator);
            if(StatusesViewModel.isSecondaryEntry(secondaryViewModel, entry)) {
               IteratorUtils.putEntry(entry, secondaryUpdates);
            }
         }
         LinkedHashMap mappedSecondaryUpdates = MapSizing.newLinkedHashMapFor(secondaryUpdates);
         Iterator mappedSecondaryIterator = MapEntryUtils.entryIterator(secondaryUpdates);
         while(mappedSecondaryIterator.hasNext()) {
            StatusUpdatesMapper.putNext(mappedSecondaryIterator, mappedSecondaryUpdates, statusIds);
         }
         this.this$0.secondaryStatusUpdatesMapData.setValue(mappedSecondaryUpdates);
         StatusesViewModel owner = this.this$0;
         // In this branch the statuses are published after filterStatuses, while the filter-off
         // branch publishes statusesResult as it came back.
         owner.statusesData.setValue(StatusesViewModel.filterStatuses(statusesResult, owner));
         // suspended now holds Unit, so both returns complete the coroutine with Unit.
         return suspended;
      }
      return suspended;
   }
}
