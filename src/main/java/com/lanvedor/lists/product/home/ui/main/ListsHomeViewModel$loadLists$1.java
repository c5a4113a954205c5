/*
 * Coroutine that loads the lists home screen. It fetches labels and then system labels from
 * ListsRepository, runs the per-row summary task on the IO dispatcher, and then builds one row
 * item per label and passes the result to ListsHomeViewModel.rebuildState. Each of the three
 * suspending calls sets label first, and the lists fetched so far are kept in L$0 and L$1. On
 * resume, the nested labeled blocks jump past the steps that have already completed.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EntryPointAction;
import X.Function2;
import X.LabelInfo;
import X.LabelRowItem;
import X.ListUtils2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.lists.ListsRepository;

import java.util.Iterator;
import java.util.List;

public final class ListsHomeViewModel$loadLists$1 extends SuspendLambda implements Function2 {
   public Object L$0;
   public Object L$1;
   public int label;
   public final ListsHomeViewModel this$0;
   public final Integer $updateEntryPoint;

   public ListsHomeViewModel$loadLists$1(ListsHomeViewModel viewModel, Integer updateEntryPoint, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$updateEntryPoint = updateEntryPoint;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ListsHomeViewModel$loadLists$1(this.this$0, this.$updateEntryPoint, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ListsHomeViewModel$loadLists$1)CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      List systemLabels;
      List labels;
      // Each label below is the resume point of one suspension step
      afterRows: {
         afterSystemLabels: {
            // Label 3 restores both lists and skips to row building. Label 2 restores labels and
            // takes result as the system labels. Label 1 falls through with result holding the
            // labels. Label 0 starts the first fetch.
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     if (label != 3) {
                        throw CollectionUtils.unreachable();
                     }

                     systemLabels = (List)this.L$1;
                     labels = (List)this.L$0;
                     ResultUtils.throwIfFailed(result);
                     break afterRows;
                  }

                  labels = (List)this.L$0;
                  ResultUtils.throwIfFailed(result);
                  break afterSystemLabels;
               }

               ResultUtils.throwIfFailed(result);
            } else {
               ResultUtils.throwIfFailed(result);
               ListsRepository repository = (ListsRepository)this.this$0.listsRepositoryProvider.get();
               // label is set before the call so that a suspended getLabels resumes at label 1
               // with its list delivered in result.
               this.label = 1;
               result = repository.getLabels(this);
               if (result == suspended) {
                  return suspended;
               }
            }

            labels = (List)result;
            ListsRepository repository = (ListsRepository)this.this$0.listsRepositoryProvider.get();
            // labels is stored in L$0 because the local variable is lost if getSystemLabels
            // suspends.
            this.L$0 = labels;
            this.label = 2;
            Object systemLabelsResult = repository.getSystemLabels(this);
            if (systemLabelsResult == suspended) {
               return suspended;
            }

            result = systemLabelsResult;
         }

         systemLabels = (List)result;
         // The system labels go into the task's $listsRows and labels into $staticRows, so the
         // task walks the labels first.
         ListsHomeViewModel$loadLists$1$1 rowsTask = new ListsHomeViewModel$loadLists$1$1(this.this$0, systemLabels, labels, null);
         this.L$0 = labels;
         this.L$1 = systemLabels;
         this.label = 3;
         // Row building waits here until the task body has finished, including every summary it
         // dispatches to the main thread.
         if (ContextSwitcher.withContext(this, this.this$0.ioDispatcher, rowsTask) == suspended) {
            return suspended;
         }
      }

      ListsHomeViewModel viewModel = this.this$0;
      Integer updateEntryPoint = this.$updateEntryPoint;
      List rows = ListUtils2.newArrayList(labels);
      Iterator iterator = labels.iterator();

      // Each label gets its own LabelRowItem, with an EntryPointAction bound to this view model
      // and the same updateEntryPoint.
      while(iterator.hasNext()) {
         LabelInfo labelInfo = (LabelInfo)iterator.next();
         EntryPointAction action = new EntryPointAction(this.this$0, updateEntryPoint);
         rows.add(new LabelRowItem(labelInfo, action));
      }

      ListsHomeViewModel.rebuildState(viewModel, this.$updateEntryPoint, systemLabels, rows, 2, false);
      return Unit.INSTANCE;
   }
}
