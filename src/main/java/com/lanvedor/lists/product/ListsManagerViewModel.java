/*
 * Backs a screen that creates and edits chat lists. It keeps the selected chat jids and the
 * pending removals in synchronized lists, exposes a ViewState flow, and sends repository calls for
 * saving and creating lists. setSearchQuery, setItemsChecked, updateSelectionState and setChatJids
 * all route through updateViewState$default, which merges their arguments with the current state
 * under a bit mask and launches the update in the model's scope. saveListChanges is a suspend
 * state machine that renames, loads, removes and then updates, always calling deleteListsChatJids
 * before updateListChatJids. It logs analytics when the mix of jid types changes, and onCleared
 * unregisters the observers the constructor registered.
 */
package com.lanvedor.lists.product;

import X.BaseViewModel;
import X.CheckableItem;
import X.Checks;
import X.Clock;
import X.CollectionConversions;
import X.CollectionSizing;
import X.CommonHelpers;
import X.ContactChangeListener;
import X.ContactChangeListenerImpl;
import X.ContextSwitching;
import X.CoroutineContinuation;
import X.CoroutineScopeHandle;
import X.CreateListContinuation;
import X.DeleteListsChatJidsContinuation;
import X.Dispatcher;
import X.EmptyItemList;
import X.EventLogger;
import X.FeatureFlags;
import X.FooterItem;
import X.InjectedLazy;
import X.Injector;
import X.LabelInfo;
import X.Lazies;
import X.LazyInjector;
import X.LazyModes;
import X.LazyProvider;
import X.LazyValue;
import X.LeadingItem;
import X.ListBuilders;
import X.ListFactories;
import X.ListInfoItem;
import X.ListItem;
import X.ListResult;
import X.ListResultSuccess;
import X.ListType;
import X.ListsAnalytics;
import X.ListsEvent;
import X.MutableViewStateFlow;
import X.NetworkCallbackFactory;
import X.ObserverRegistry;
import X.OptionalItemFactory;
import X.ProviderHelpers;
import X.ResultChecks;
import X.SaveListChangesContinuation;
import X.ScopeHelpers;
import X.SectionHeaderItem;
import X.SelectAllItem;
import X.ServiceHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.TitleItem;
import X.UnitValue;
import X.UpdateListChatJidsContinuation;
import X.ViewModelHelpers;
import X.ViewModelScopes;
import X.ViewState;
import X.ViewStateFlow;
import X.AppConfig;

import com.pelnerio.R;
import X.Jid;
import com.lanvedor.lists.ListsRepository;
import com.lanvedor.lists.ListsRepositoryCreateListClosure2;
import com.lanvedor.lists.ListsRepositoryDeleteListsChatJidsClosure2;
import com.lanvedor.lists.ListsRepositoryUpdateListChatJidsClosure2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListsManagerViewModel extends BaseViewModel {
   /**
    * Read by buildListItems; while it is null that method returns EmptyItemList.INSTANCE.
    */
   public LabelInfo labelInfo;
   public boolean isLoading;
   public boolean isAddingChats;
   /**
    * Set to the inverse of the loading flag in updateSelectionState; setChatJids publishes its
    * inverse as the loading value.
    */
   public boolean isSelectionChanged;
   public final Dispatcher dispatcher;
   /**
    * Decides whether the network callback is registered here and unregistered in onCleared, so
    * both places must check the same flag.
    */
   public final boolean observeChanges;
   public final AppConfig preferences;
   public final FeatureFlags featureFlags;
   public final Clock eventBus;
   /**
    * Resolved again on each getRepository call, including calls from the jid conversion closures.
    */
   public final LazyProvider repositoryProviderHolder;
   public final LazyProvider networkMonitor;
   public LazyProvider analyticsLogger;
   public final LazyProvider mainScope;
   public final LazyValue networkCallback;
   public final LazyProvider contactsObservable;
   public final ContactChangeListener contactChangeListener;
   /**
    * Single source of the screen state; every write goes through the closure launched by
    * updateViewState$default.
    */
   public final MutableViewStateFlow viewStateFlow;
   public final ViewStateFlow viewState;
   /**
    * Current selection; createList, updateListChatJids and the count comparison in saveListChanges
    * read it directly.
    */
   public final List chatJids;
   /**
    * Chats waiting to be removed from the list; deleteListsChatJids empties it only when the
    * repository result is not -1.
    */
   public final List chatsToRemove;
   /**
    * Name as last saved; saveListChanges renames only when the query in the view state differs
    * from it.
    */
   public String lastQuery;

   public ListsManagerViewModel(Dispatcher dispatcher, boolean observeChanges) {
      super();
      this.dispatcher = dispatcher;
      this.observeChanges = observeChanges;
      this.preferences = ViewModelHelpers.newAppConfig();
      this.featureFlags = (FeatureFlags) Injector.get(32999);
      this.eventBus = ServiceHelpers.clock();
      this.repositoryProviderHolder = LazyInjector.lazy(33359);
      this.networkMonitor = LazyInjector.lazy(33723);
      this.analyticsLogger = LazyInjector.lazy(33594);
      this.mainScope = ScopeHelpers.mainScope();
      this.networkCallback = Lazies.create(LazyModes.NONE, new NetworkCallbackFactory(this));
      this.contactsObservable = LazyInjector.lazy(33587);
      this.contactChangeListener = new ContactChangeListenerImpl(this, 1);
      // The contacts listener below is registered unconditionally, but the network callback is
      // registered only when observing changes. Calling getValue forces the lazy factory to build
      // the callback here.
      if (this.observeChanges) {
         ProviderHelpers.observers(this.networkMonitor).register(this.networkCallback.getValue());
      }
      ((ObserverRegistry) InjectedLazy.resolve((InjectedLazy) this.contactsObservable)).register(this.contactChangeListener);
      // The third slot stays null and is handed to listOfNotNull together with the leading item.
      ListItem[] items = new ListItem[3];
      items[0] = new SelectAllItem(false);
      items[1] = new SectionHeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f121686);
      List initialItems = ListBuilders.listOfNotNull(LeadingItem.INSTANCE, items, 2);
      EmptyItemList emptyItems = EmptyItemList.INSTANCE;
      // Seeds the flow with an empty query and the starting items, so getViewState has a value
      // before any update is launched.
      this.viewStateFlow = ViewModelHelpers.mutableStateFlow(new ViewState("", initialItems, emptyItems, 0L, false, false));
      this.viewState = ViewModelHelpers.readOnly(null, this.viewStateFlow);
      // The synchronizedList wrapper locks each single call such as clear, addAll or size. Loops
      // over these lists in saveListChanges and createList take no lock of their own.
      this.chatJids = Collections.synchronizedList(CommonHelpers.newArrayList());
      this.chatsToRemove = Collections.synchronizedList(CommonHelpers.newArrayList());
      this.lastQuery = "";
   }

   /**
    * Static so that the suspend helpers and the jid conversion closures can reach the repository.
    */
   public static ListsRepository getRepository(ListsManagerViewModel model) {
      return (ListsRepository) model.repositoryProviderHolder.get();
   }

   public static ViewState getViewState(ListsManagerViewModel model) {
      return (ViewState) model.viewStateFlow.getValue();
   }

   /**
    * Replaces the saved chats of a custom list with chatJids on the repository's dispatcher. The
    * repository's int result is read but not used, and the method returns Unit unless it suspends.
    */
   public static final Object updateListChatJids(LabelInfo info, ListsManagerViewModel model, CoroutineContinuation continuation) {
      UpdateListChatJidsContinuation state;
      resolveState: {
         // Reuses the continuation only when it is this method's own state object with the high
         // bit of label set, clearing that bit. Otherwise it wraps the caller's continuation in a
         // new state object.
         if (continuation instanceof UpdateListChatJidsContinuation) {
            state = (UpdateListChatJidsContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolveState;
            }
         }
         state = new UpdateListChatJidsContinuation(model, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         // Only label 1 is a valid resume point; any other nonzero label means the state object
         // was resumed out of order.
         if (label != 1) {
            throw CommonHelpers.resumeBeforeInvoke();
         }
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         ListsRepository repository = getRepository(model);
         List chats = model.chatJids;
         // Label is set before the call, so a suspended call resumes in the label-1 branch.
         state.label = 1;
         // only custom lists can have their chats replaced
         if (info.listType != ListType.CUSTOM_LIST) {
            // Non-custom lists yield -3 without touching the repository. The value is still
            // unboxed below, so no suspension happens on this path.
            result = ViewModelHelpers.boxInt(-3);
         } else {
            result = ContextSwitching.withContext(state, repository.dispatcher,
                  new ListsRepositoryUpdateListChatJidsClosure2(info, repository, chats, null));
         }
         if (result == suspended) {
            return suspended;
         }
      }
      ((Number) result).intValue();
      return UnitValue.INSTANCE;
   }

   /**
    * Removes chatsToRemove from a custom list, then clears the pending set unless the repository
    * reports -1.
    */
   public static final Object deleteListsChatJids(LabelInfo info, ListsManagerViewModel model, CoroutineContinuation continuation) {
      DeleteListsChatJidsContinuation state;
      resolveState: {
         if (continuation instanceof DeleteListsChatJidsContinuation) {
            state = (DeleteListsChatJidsContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolveState;
            }
         }
         state = new DeleteListsChatJidsContinuation(model, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            throw CommonHelpers.resumeBeforeInvoke();
         }
         // Only the model is carried across the suspension in L$0; the label info is not needed
         // after resuming.
         model = (ListsManagerViewModel) state.L$0;
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         List removed = model.chatsToRemove;
         // With nothing pending, it returns at once without reaching the repository or setting a
         // label.
         if (!CommonHelpers.isNotEmpty(removed)) {
            return UnitValue.INSTANCE;
         }
         ListsRepository repository = getRepository(model);
         // The repository closure gets the result of toList rather than the live synchronized
         // list.
         List removedCopy = CollectionConversions.toList(removed);
         state.L$0 = model;
         state.label = 1;
         if (info.listType != ListType.CUSTOM_LIST) {
            result = ViewModelHelpers.boxInt(-3);
         } else {
            result = ContextSwitching.withContext(state, repository.dispatcher,
                  new ListsRepositoryDeleteListsChatJidsClosure2(info, repository, removedCopy, null));
         }
         if (result == suspended) {
            return suspended;
         }
      }
      // Any result other than -1 clears the pending removals. For example, -3 from a non-custom
      // list also clears them, so a later call finds the set empty.
      if (CommonHelpers.intValue(result) != -1) {
         model.chatsToRemove.clear();
      }
      return UnitValue.INSTANCE;
   }

   // bits of mask select which values are taken from the current state instead of the arguments
   public static void updateViewState$default(ListsManagerViewModel model, String query, List chatJids, List items, int mask, long listId, boolean loading,
         boolean selected) {
      // Example with mask 44 (32+8+4): bit 2 is off, so selected comes from the argument. Query
      // and list id are taken from the current state, chatJids becomes null, and items comes from
      // the argument because bit 0x10 is off. Loading is never masked.
      boolean selectedValue = (mask & 2) != 0 ? false : selected;
      String queryValue = (mask & 4) != 0 ? getViewState(model).query : query;
      List chatJidsValue = (mask & 8) != 0 ? null : chatJids;
      List itemsValue = (mask & 0x10) != 0 ? getViewState(model).items : items;
      long listIdValue = (mask & 0x20) != 0 ? getViewState(model).listId : listId;
      CoroutineScopeHandle scope = ViewModelScopes.of(model);
      // The new state is applied by the launched closure, not here, so viewStateFlow may still
      // hold the old value when this method returns.
      ScopeHelpers.launch(new ListsManagerViewModelUpdateViewStateClosure(model, queryValue, itemsValue, chatJidsValue, null, listIdValue, loading, selectedValue), scope);
   }

   /**
    * Replaces the selection in place rather than swapping the list, so the synchronized wrapper
    * and its readers keep the same instance.
    */
   public static final void setChatJids(ListsManagerViewModel model, List chats) {
      List current = model.chatJids;
      current.clear();
      current.addAll(chats);
      // If updateSelectionState(false, …) was called last, isSelectionChanged is true and this
      // publishes loading as false.
      boolean loading = !model.isSelectionChanged;
      MutableViewStateFlow flow = model.viewStateFlow;
      boolean selected = ((ViewState) flow.getValue()).isSelected;
      // Mask 44 keeps the current query and list id, publishes null for chatJids, and passes the
      // current items and selected flag through explicitly.
      updateViewState$default(model, null, null, ((ViewState) flow.getValue()).items, 44, 0L, loading, selected);
   }

   @Override
   public void onCleared() {
      // Mirrors the constructor: it unregisters the network callback only when it was registered
      // and always unregisters the contacts listener.
      if (observeChanges) {
         ProviderHelpers.observers(networkMonitor).unregister(networkCallback.getValue());
      }
      ProviderHelpers.observers(contactsObservable).unregister(contactChangeListener);
   }

   /**
    * Returns the rename result when a rename fails, and a ListResultSuccess for the label info
    * otherwise. Locals are saved in L$0 to L$3 before each suspension and restored on resume.
    */
   public final Object saveListChanges(LabelInfo labelInfo, Integer entryPoint, List selectedChats, CoroutineContinuation continuation) {
      List chats = selectedChats;
      LabelInfo info = labelInfo;
      Integer entry = entryPoint;
      boolean isResumed = continuation instanceof SaveListChangesContinuation;
      ListsManagerViewModel model = this;
      SaveListChangesContinuation state;
      resolveState: {
         if (isResumed) {
            state = (SaveListChangesContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolveState;
            }
         }
         state = new SaveListChangesContinuation(this, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      finish: {
         List savedChats;
         compareCounts: {
            afterDelete: {
               afterLoad: {
                  loadChats: {
                     // Resume dispatch: label 1 follows the rename, 2 the chat load, 3 the
                     // favorites replacement, 4 the deletion and 5 the chat update. Labels 3 and 5
                     // share the restore path into the count comparison.
                     if (label != 0) {
                        if (label != 1) {
                           if (label != 2) {
                              if (label != 3) {
                                 if (label == 4) {
                                    savedChats = (List) state.L$3;
                                    entry = (Integer) state.L$2;
                                    info = (LabelInfo) state.L$1;
                                    model = (ListsManagerViewModel) state.L$0;
                                    ResultChecks.throwOnFailure(result);
                                    // After deletion, L$3 holds the saved chats loaded at label 2,
                                    // not the caller's selection.
                                    break afterDelete;
                                 }
                                 if (label != 5) {
                                    throw CommonHelpers.resumeBeforeInvoke();
                                 }
                              }
                              savedChats = (List) state.L$3;
                              entry = (Integer) state.L$2;
                              info = (LabelInfo) state.L$1;
                              model = (ListsManagerViewModel) state.L$0;
                              ResultChecks.throwOnFailure(result);
                              break compareCounts;
                           }
                           chats = (List) state.L$3;
                           entry = (Integer) state.L$2;
                           info = (LabelInfo) state.L$1;
                           model = (ListsManagerViewModel) state.L$0;
                           ResultChecks.throwOnFailure(result);
                           // Label 2 restores the caller's selection into chats; the loaded list
                           // arrives as result and becomes savedChats below.
                           break afterLoad;
                        }
                        chats = (List) state.L$3;
                        entry = (Integer) state.L$2;
                        info = (LabelInfo) state.L$1;
                        model = (ListsManagerViewModel) state.L$0;
                        ResultChecks.throwOnFailure(result);
                     } else {
                        ResultChecks.throwOnFailure(result);
                        String savedQuery = lastQuery;
                        MutableViewStateFlow flow = viewStateFlow;
                        // rename only when the name changed and the list is not the favorites list
                        if (Checks.areEqual(savedQuery, ((ViewState) flow.getValue()).query) || labelInfo.isFavorites()) {
                           break loadChats;
                        }
                        // The arguments are stored before the rename call because the repository
                        // may suspend, and they are reloaded in the label-1 branch.
                        state.L$0 = this;
                        state.L$1 = labelInfo;
                        state.L$2 = entryPoint;
                        state.L$3 = selectedChats;
                        state.label = 1;
                        result = getRepository(this).renameList(labelInfo, ((ViewState) flow.getValue()).query, state);
                        if (result == suspended) {
                           return suspended;
                        }
                     }
                     // A failed rename stops the save here, and its result is returned to the
                     // caller unchanged.
                     if (!(result instanceof ListResultSuccess)) {
                        return result;
                     }
                     ((ListsAnalytics) Checks.getChecked(model.analyticsLogger)).logListUpdate(info, ViewModelHelpers.boxInt(4), entry, null, null, null, null);
                     // Updating lastQuery here keeps a repeated save from renaming again with the
                     // same name.
                     model.lastQuery = getViewState(model).query;
                  }
                  ListsRepository repository = getRepository(model);
                  state.L$0 = model;
                  state.L$1 = info;
                  state.L$2 = entry;
                  state.L$3 = chats;
                  state.label = 2;
                  // The chats stored for the list before this save become savedChats, the baseline
                  // for the count comparison.
                  result = repository.getChatJids(info, state);
                  if (result == suspended) {
                     return suspended;
                  }
               }
               savedChats = (List) result;
               // Favorites skip the remove-and-update steps. A non-empty selection replaces
               // chatJids, and pending removals are dropped before the replacement closure runs on
               // the model's dispatcher.
               if (info.isFavorites()) {
                  if (CommonHelpers.isNotEmpty(chats)) {
                     List current = model.chatJids;
                     current.clear();
                     current.addAll(chats);
                  }
                  state.L$0 = model;
                  state.L$1 = info;
                  state.L$2 = entry;
                  state.L$3 = savedChats;
                  state.label = 3;
                  model.chatsToRemove.clear();
                  if (ContextSwitching.withContext(state, model.dispatcher,
                        new ListsManagerViewModelReplaceFavoriteChatsWithSelectedChatsClosure2(model, null)) != suspended) {
                     // The replacement closure's result is ignored unless it is the suspension
                     // marker.
                     break compareCounts;
                  }
                  return suspended;
               }
               state.L$0 = model;
               state.L$1 = info;
               state.L$2 = entry;
               state.L$3 = savedChats;
               state.label = 4;
               // Deletion runs before the update, so updateListChatJids sees chatsToRemove already
               // cleared on success.
               if (deleteListsChatJids(info, model, state) == suspended) {
                  return suspended;
               }
            }
            // If removals are still pending, which happens only when the repository returned -1,
            // the chat update and count logging are skipped and success is still returned.
            if (!model.chatsToRemove.isEmpty()) {
               break finish;
            }
            state.L$0 = model;
            state.L$1 = info;
            state.L$2 = entry;
            state.L$3 = savedChats;
            state.label = 5;
            if (updateListChatJids(info, model, state) == suspended) {
               return suspended;
            }
         }
         // compare the counts of type 1 jids and of all other jids before and after the change
         boolean isCollection = savedChats instanceof Collection;
         // Each side is split into type-1 jids and all other jids, and the counts are compared.
         int currentTypedCount = 0;
         int savedTypedCount;
         countSaved: {
            if (!isCollection || !savedChats.isEmpty()) {
               Iterator iterator = savedChats.iterator();
               savedTypedCount = 0;
               do {
                  if (!iterator.hasNext()) {
                     break countSaved;
                  }
               } while (((Jid) iterator.next()).getType() != 1 || ++savedTypedCount >= 0);
               ListBuilders.throwCountOverflow();
               throw null;
            }
            savedTypedCount = 0;
         }
         long savedTyped = savedTypedCount;
         List current = model.chatJids;
         countCurrent: {
            if (!(current instanceof Collection) || !current.isEmpty()) {
               Iterator iterator = current.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break countCurrent;
                  }
               } while (((Jid) iterator.next()).getType() != 1 || ++currentTypedCount >= 0);
               ListBuilders.throwCountOverflow();
               throw null;
            }
         }
         long currentTyped = currentTypedCount;
         long savedOthers = savedChats.size() - savedTyped;
         long currentOthers = current.size() - currentTyped;
         // Example: 3 saved jids with 2 of type 1, and 4 current jids with 2 of type 1. The typed
         // counts match, but the others are 1 against 2, so action 5 is logged with 2, 2, 1, 2.
         if (savedTyped != currentTyped || savedOthers != currentOthers) {
            ((ListsAnalytics) model.analyticsLogger.get()).logListUpdate(info, 5, entry, savedTyped, currentTyped, savedOthers, currentOthers);
         }
      }
      return new ListResultSuccess(info);
   }

   /**
    * Creates a list named name holding the current chatJids, logs two analytics records on
    * success, and returns the repository result whether or not it succeeded.
    */
   public final Object createList(Integer entryPoint, String name, CoroutineContinuation continuation) {
      Integer entry = entryPoint;
      boolean isResumed = continuation instanceof CreateListContinuation;
      ListsManagerViewModel model = this;
      CreateListContinuation state;
      resolveState: {
         if (isResumed) {
            state = (CreateListContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolveState;
            }
         }
         state = new CreateListContinuation(this, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            throw CommonHelpers.resumeBeforeInvoke();
         }
         entry = (Integer) state.L$1;
         model = (ListsManagerViewModel) state.L$0;
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         ListsRepository repository = getRepository(this);
         List chats = chatJids;
         state.L$0 = this;
         state.L$1 = entryPoint;
         state.label = 1;
         // Runs on the repository's dispatcher; entry is kept in L$1 because it is needed after
         // resuming.
         result = ContextSwitching.withContext(state, repository.dispatcher, new ListsRepositoryCreateListClosure2(repository, name, chats, null));
         if (result == suspended) {
            return suspended;
         }
      }
      ListResult listResult = (ListResult) result;
      boolean isSuccess = listResult instanceof ListResultSuccess;
      if (isSuccess) {
         List chats = model.chatJids;
         boolean isCollection = chats instanceof Collection;
         int typedCount = 0;
         if (!isCollection || !chats.isEmpty()) {
            for (Jid jid : (List<Jid>) chats) {
               // Counts type-1 jids in the same way as saveListChanges, throwing if the count
               // overflows past Integer.MAX_VALUE.
               if (jid.getType() == 1 && ++typedCount < 0) {
                  ListBuilders.throwCountOverflow();
                  throw null;
               }
            }
         }
         long typed = typedCount;
         long others = chats.size() - typed;
         ListsAnalytics analytics = (ListsAnalytics) model.analyticsLogger.get();
         LabelInfo info = ((ListResultSuccess) listResult).labelInfo;
         Integer action = 1;
         Long boxedTyped = typed;
         Long boxedOthers = others;
         // A new list has no earlier state, so the before and after values passed are the same
         // counts.
         analytics.logListUpdate(info, action, entry, boxedTyped, boxedTyped, boxedOthers, boxedOthers);
      }
      if (isSuccess) {
         ListsAnalytics analytics = (ListsAnalytics) model.analyticsLogger.get();
         LabelInfo info = ((ListResultSuccess) listResult).labelInfo;
         Integer action = 1;
         ListType type = info.listType;
         long listId = info.listId;
         // The list type and list id are combined into a code by ListsAnalytics.listTypeCode.
         Integer typeCode = ListsAnalytics.listTypeCode(type, listId);
         Long chatCount = info.chatCount;
         Integer source = ProviderHelpers.defaultInteger();
         Long boxedListId = listId;
         // The second record is built by hand as a ListsEvent and sent straight to the event
         // logger, with action 1 and the entry point supplied by the caller.
         EventLogger logger = analytics.eventLogger;
         ListsEvent event = new ListsEvent();
         event.action = action;
         event.listType = typeCode;
         event.chatCount = chatCount;
         event.source = source;
         event.listId = boxedListId;
         event.entryPoint = entry;
         logger.logEvent(event);
      }
      return listResult;
   }

   /**
    * Builds the header rows for the current label info. Slots 1 and 2 stay null unless the feature
    * flag is on and the list is a groups or community list, and the whole array is passed to
    * ListFactories.ofNonNull.
    */
   public final List buildListItems() {
      LabelInfo info = labelInfo;
      if (info != null) {
         ListItem[] items = new ListItem[6];
         ListType type = info.listType;
         ListType groups = ListType.GROUPS;
         int titleRes;
         // The title resource depends on the list type: one string for GROUPS, another for
         // COMMUNITY, and a default for every other type.
         if (type == groups) {
            titleRes = R.string.APKTOOL_DUMMYVAL_0x7f121883;
         } else {
            ListType community = ListType.COMMUNITY;
            titleRes = R.string.APKTOOL_DUMMYVAL_0x7f121884;
            if (type == community) {
               titleRes = R.string.APKTOOL_DUMMYVAL_0x7f121882;
            }
         }
         items[0] = new TitleItem(titleRes);
         FeatureFlags flags = featureFlags;
         items[1] = flags.isEnabled() && (type == groups || type == ListType.COMMUNITY) ? new SectionHeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f121894) : null;
         // The same test as the line above, kept as an int so the optional factory is only invoked
         // when the section header is shown.
         int showOptional = flags.isEnabled() && (type == groups || type == ListType.COMMUNITY) ? 1 : 0;
         OptionalItemFactory factory = OptionalItemFactory.INSTANCE;
         ((Object[]) items)[2] = showOptional != 0 ? factory.invoke() : null;
         items[3] = new SectionHeaderItem(R.string.APKTOOL_DUMMYVAL_0x7f121686);
         items[4] = new ListInfoItem(info);
         items[5] = FooterItem.INSTANCE;
         return ListFactories.ofNonNull(items);
      }
      return EmptyItemList.INSTANCE;
   }

   /**
    * Mask 32 takes only the list id from the current state. The query comes from the argument, and
    * chatJids, items, loading and selected are passed through from the current state.
    */
   public final void setSearchQuery(String query) {
      MutableViewStateFlow flow = viewStateFlow;
      boolean loading = ((ViewState) flow.getValue()).isLoading;
      boolean selected = ((ViewState) flow.getValue()).isSelected;
      updateViewState$default(this, query, ((ViewState) flow.getValue()).chatJids, ((ViewState) flow.getValue()).items, 32, 0L, loading, selected);
   }

   /**
    * Rebuilds the item list with every CheckableItem copied under the new checked flag, keeping
    * its id and name. Other items are reused as they are.
    */
   public final void setItemsChecked(boolean checked) {
      MutableViewStateFlow flow = viewStateFlow;
      List items = ((ViewState) flow.getValue()).items;
      ArrayList updated = CollectionSizing.newArrayListLike(items);
      for (ListItem item : (List<ListItem>) items) {
         if (item instanceof CheckableItem) {
            CheckableItem checkable = (CheckableItem) item;
            int id = checkable.id;
            String itemName = checkable.name;
            item = new CheckableItem(id, itemName, checked);
         }
         updated.add(item);
      }
      // Mask 46 (32+8+4+2) forces selected to false, keeps the current query and list id, and
      // publishes null for chatJids along with the rebuilt items.
      updateViewState$default(this, null, null, updated, 46, 0L, ((ViewState) flow.getValue()).isLoading, false);
   }

   public final void updateSelectionState(boolean loading, boolean selected) {
      // Records whether selection has settled; setChatJids later publishes its inverse as the
      // loading flag.
      isSelectionChanged = !loading;
      MutableViewStateFlow flow = viewStateFlow;
      // Items are passed as null and bit 0x10 is not set in mask 32, so the launched closure
      // receives null items.
      updateViewState$default(this, ((ViewState) flow.getValue()).query, ((ViewState) flow.getValue()).chatJids, null, 32, 0L, loading, selected);
   }
   /** The locale the mute end time is formatted in. */
   public final java.util.Locale locale = java.util.Locale.getDefault();

   /** Publishes a new view state; mask bits pick which values come from the current state (see updateViewState$default). */
   public static void updateViewState(ListsManagerViewModel model, String query, List chatJids, List items, int mask, long muteEndTimeMs, boolean isEdit,
         boolean isManage) {
      // Forwards every argument unchanged. In updateViewState$default the long is used as the list
      // id when bit 0x20 is clear, and the two booleans become the loading and selected values.
      updateViewState$default(model, query, chatJids, items, mask, muteEndTimeMs, isEdit, isManage);
   }
}
