/*
 * Coroutine body that walks every label row and records a display string per label. Static rows
 * get one fixed resource string in the view model's joinedNamesCache. Other rows get a summary
 * built from up to three resolved member names, which is handed to
 * ListsHomeViewModel$appendMemberEntities$3 on the main dispatcher. The loadLists coroutine runs
 * this body on the IO dispatcher and waits for it to finish. The row iterator is kept in L$0 and
 * label marks the resume point, so each suspension in withContext resumes the same loop at the
 * next row.
 */
package com.lanvedor.lists.product.home.ui.main;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ContactNameFormatter;
import X.ContactRow;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.EmptyList;
import X.FormatArgs;
import X.Function2;
import X.Intrinsics;
import X.IteratorUtils;
import X.Jid;
import X.LabelInfo;
import X.Preconditions2;
import X.ResultUtils;
import X.StringProvider;
import X.SuspendLambda;
import X.Unit;

import com.pelnerio.R;
import com.lanvedor.lists.ListsRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListsHomeViewModel$loadLists$1$1 extends SuspendLambda implements Function2 {
   public Object L$0;
   public int label;
   /**
    * Iterated after $staticRows; loadLists passes its system labels here.
    */
   public final List $listsRows;
   /**
    * loadLists passes its fetched labels here, so these rows come first in the iteration.
    */
   public final List $staticRows;
   public final ListsHomeViewModel this$0;

   public ListsHomeViewModel$loadLists$1$1(ListsHomeViewModel viewModel, List listsRows, List staticRows, Continuation continuation) {
      super(2, continuation);
      this.$listsRows = listsRows;
      this.$staticRows = staticRows;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ListsHomeViewModel$loadLists$1$1(this.this$0, this.$listsRows, this.$staticRows, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ListsHomeViewModel$loadLists$1$1)CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Iterator iterator;
      // Label 0 is a fresh start and label 1 is a resume after withContext suspended; any other
      // value is rejected.
      if (label != 0) {
         if (label != 1) {
            throw CollectionUtils.unreachable();
         }

         // Resumed after a suspension: continue with the saved row iterator
         iterator = (Iterator)this.L$0;
         ResultUtils.throwIfFailed(result);
      } else {
         ResultUtils.throwIfFailed(result);
         iterator = CollectionUtils3.plus(this.$staticRows, this.$listsRows).iterator();
      }

      while(iterator.hasNext()) {
         LabelInfo row = (LabelInfo)iterator.next();
         ListsHomeViewModel viewModel;
         // Static rows need no member lookup and never suspend, so they are cached directly under
         // the label id key.
         if (row.isStatic()) {
            viewModel = this.this$0;
            Map names = viewModel.joinedNamesCache;
            names.put(ArrayListUtils.toKey(row.labelId), Preconditions2.getString(viewModel.eventChannel, R.string.APKTOOL_DUMMYVAL_0x7f122573));
         } else {
            Map members = ((ListsRepository)this.this$0.listsRepositoryProvider.get()).labelMembers;
            long labelId = row.labelId;
            List found = (List)members.get(ArrayListUtils.toKey(labelId));
            List jids = found;
            // A label with no entry in labelMembers is treated as having no members, which leads
            // to the fallback summary below.
            if (found == null) {
               jids = EmptyList.INSTANCE;
            }

            viewModel = this.this$0;
            // The iterator and label are saved before the withContext call, so if it suspends,
            // invokeSuspend resumes at label 1 and carries on with the next row.
            this.L$0 = iterator;
            this.label = 1;
            List memberNames = CollectionUtils.newArrayList();
            Iterator jidIterator = jids.iterator();

            // Collect at most three resolvable member names
            while(jidIterator.hasNext()) {
               Jid jid = IteratorUtils.nextItem(jidIterator);
               ContactRow contact = ArrayListUtils.getContactLookup(viewModel.refreshTrigger).findContact(jid);
               String name = ((ContactNameFormatter)viewModel.dataSourceProvider.get()).formatName(contact);
               // Contacts whose formatted name is null are skipped, but they still count toward
               // memberCount.
               if (name != null) {
                  memberNames.add(name);
               }

               // Stops once three names are collected, so a label with ten members resolves at
               // most three contacts.
               if (memberNames.size() > 2) {
                  break;
               }
            }

            int memberCount = jids.size();
            int nameCount = memberNames.size();
            String summary;
            // The format is chosen by how many names resolved, not by how many members the label
            // has.
            if (nameCount != 0) {
               StringProvider strings;
               if (nameCount != 1) {
                  if (nameCount != 2) {
                     strings = viewModel.eventChannel;
                     Object[] args = new Object[3];
                     FormatArgs.addArg(memberNames, args, 0);
                     FormatArgs.addArg(memberNames, args, 1);
                     // With three names, slot 2 holds the full member count minus two: a label
                     // with 5 members and 3 resolved names passes 3.
                     CursorUtils.setArg(args, memberCount - 2, 2);
                     summary = strings.getFormattedString(R.string.APKTOOL_DUMMYVAL_0x7f121898, args);
                  } else {
                     strings = viewModel.eventChannel;
                     Object[] args = new Object[2];
                     FormatArgs.addArg(memberNames, args, 0);
                     FormatArgs.addArg(memberNames, args, 1);
                     summary = strings.getFormattedString(R.string.APKTOOL_DUMMYVAL_0x7f121897, args);
                  }
               } else {
                  strings = viewModel.eventChannel;
                  Object[] args = new Object[1];
                  FormatArgs.addArg(memberNames, args, 0);
                  summary = strings.getFormattedString(R.string.APKTOOL_DUMMYVAL_0x7f121895, args);
               }
            } else {
               // When no names resolve, including when the member list is empty, a fixed string is
               // used.
               summary = viewModel.eventChannel.getString(R.string.APKTOOL_DUMMYVAL_0x7f1201da);
            }

            Intrinsics.checkNotNull(summary);
            // Applying the summary switches to the main dispatcher; if this returns
            // COROUTINE_SUSPENDED, control goes back to the caller until that step finishes.
            if (ContextSwitcher.withContext(this, viewModel.mainDispatcher, new ListsHomeViewModel$appendMemberEntities$3(this.this$0, summary, null, labelId)) == suspended) {
               return suspended;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
