/*
 * Coroutine body that builds a new ViewState for the owning view model and publishes it to
 * viewStateFlow. Values given to the constructor are used when present. A null uiConfig is rebuilt
 * from the label type ordinal and the view model's flags, and a null conversations list is rebuilt
 * as one ContactItem per chat in chatJids. The body never suspends, so all the work happens in the
 * label 0 step and any other label throws.
 */
package com.lanvedor.lists.product;

import X.ArrayListUtils;
import X.ChatInfo;
import X.ClearMuteOptionEditFactory;
import X.ClearMuteOptionManageFactory;
import X.CollectionUtils;
import X.ContactClickHandler;
import X.ContactItem;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.IteratorUtils;
import X.LabelInfo;
import X.ListBuilder;
import X.ListItem;
import X.ListUtils;
import X.MuteOptionEditFactory;
import X.MuteOptionManageFactory;
import X.NullChecks;
import X.ResultUtils;
import X.SelectionItem;
import X.SuspendLambda;
import X.TextItem;
import X.TitleItem;
import X.Unit;
import X.ViewState;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListsManagerViewModelUpdateViewStateClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * A null conversations or uiConfig means that list is rebuilt inside invokeSuspend from the
     * view model's current state.
     */
    public final List conversations;
    public final boolean isEdit;
    public final boolean isManage;
    public final String listName;
    public final long muteEndTimeMs;
    public final List uiConfig;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsManagerViewModelUpdateViewStateClosure(this.this$0, this.listName, this.uiConfig, this.conversations, continuation, this.muteEndTimeMs, this.isEdit, this.isManage);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsManagerViewModelUpdateViewStateClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList contactList;

        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            this.this$0.viewStateFlow.getValue();

            boolean z = this.isEdit;
            boolean z2 = this.isManage;
            String str = this.listName;
            List obj2 = this.uiConfig;

            if (obj2 == null) {

                LabelInfo labelInfo = this.this$0.labelInfo;
                // i stays -1 when there is no label, so a missing label takes the generic
                // five-slot branch rather than the ordinal 4 branch.
                int i = -1;
                if (labelInfo != null) {
                    i = labelInfo.labelType.ordinal();
                }
                if (i != 4) {
                    // Ordinals 3, 5 and 1 take the whole item list from buildListItems on the view
                    // model.
                    if (i == 3 || i == 5 || i == 1) {
                        obj2 = this.this$0.buildListItems();
                    } else {
                        // Each of the five slots is filled with an item or left null, and all five
                        // are passed to listOfNotNull in this fixed order.
                        Object[] elements = new ListItem[5];

                        boolean hasLabel = CollectionUtils.isNotNull(labelInfo);

                        Object lhs = null;

                        Object obj3 = lhs;
                        // The selection row appears only while isSelectionChanged is false, and
                        // hasLabel records whether a label exists.
                        if (!this.this$0.isSelectionChanged) {
                            obj3 = new SelectionItem(hasLabel);
                        }
                        elements[0] = obj3;

                        // Slots 1 and 2 share one condition: label mute enabled, a label present
                        // and the selection changed. For example, with mute enabled, a label and
                        // isSelectionChanged true, both the text row and the clear-mute option are
                        // set; if any part is false, both slots stay null.
                        elements[1] =  this.this$0.featureFlags.isLabelMuteEnabled() && this.this$0.labelInfo != null && this.this$0.isSelectionChanged?
                                (new TextItem(R.string.APKTOOL_DUMMYVAL_0x7f121894)): lhs;

                        elements[2] = this.this$0.featureFlags.isLabelMuteEnabled() && this.this$0.labelInfo != null && this.this$0.isSelectionChanged?
                                ClearMuteOptionManageFactory.INSTANCE.invoke() : lhs;

                        // Slots 3 and 4 also share a condition, not loading and a label present.
                        // It is written inline here and computed again as the int isLoading for
                        // slot 4.
                        elements[3] = !this.this$0.isLoading && this.this$0.labelInfo != null? (new TextItem(R.string.APKTOOL_DUMMYVAL_0x7f121686)) : lhs;

                        int isLoading;
                        if( (!this.this$0.isLoading && this.this$0.labelInfo != null) ){
                            isLoading = 1;
                        }else {
                            isLoading = 0;
                        }
                        Object obj4 = lhs;
                        if (isLoading != 0) {
                            obj4 = MuteOptionManageFactory.INSTANCE.invoke();
                        }

                        elements[4] = obj4;
                        obj2 = ListBuilder.listOfNotNull(elements);
                    }
                } else {
                    // Ordinal 4 branch, reached only with a non-null label. A title row is always
                    // first and the text row in slot 3 is always set, while the other slots depend
                    // on flags.
                    Object lhs = null;
                    Object[] elements2 = new ListItem[5];

                    elements2[0] = new TitleItem(R.string.APKTOOL_DUMMYVAL_0x7f121896);
                    Object obj5 = lhs;
                    // This is the same rule as slots 1 and 2 of the generic branch without the
                    // label test.
                    if ( this.this$0.featureFlags.isLabelMuteEnabled() && this.this$0.isSelectionChanged) {
                        obj5 = (new TextItem(R.string.APKTOOL_DUMMYVAL_0x7f121894));
                    }
                    elements2[1] = obj5;

                    elements2[2] = this.this$0.featureFlags.isLabelMuteEnabled() && this.this$0.isSelectionChanged? ClearMuteOptionEditFactory.INSTANCE.invoke() : lhs;

                    elements2[3] = (new TextItem(R.string.APKTOOL_DUMMYVAL_0x7f121686));

                    Object obj6 = lhs;
                    // The edit mute option is added only while not loading.
                    if (!this.this$0.isLoading) {
                        obj6 = MuteOptionEditFactory.INSTANCE.invoke();
                    }

                    elements2[4] = obj6;
                    obj2 = ListBuilder.listOfNotNull(elements2);
                }
            }
            // Rebuilt contact rows use this update's isEdit value, held in z.
            List contactItems = this.conversations;
            if (contactItems == null) {

                List chatJids = this.this$0.chatJids;
                NullChecks.checkNotNull(chatJids);

                ListsManagerViewModel listsManagerViewModel = this.this$0;
                contactList = ListUtils.newSizedArrayList(chatJids);
                contactItems = contactList;

                Iterator iterator = chatJids.iterator();
                while (iterator.hasNext()) {
                    ChatInfo chatInfo = IteratorUtils.nextChatInfo(iterator);
                    // Each row gets its contact from the contact manager reached through
                    // mainScope, plus a click handler bound to the chat and the view model.
                    ContactRow contactRow = ArrayListUtils.getContactManager(listsManagerViewModel.mainScope).getContact(chatInfo);
                    ContactClickHandler contactClickHandler = new ContactClickHandler(chatInfo,  listsManagerViewModel);


                    contactList.add(new ContactItem(contactRow, contactClickHandler,z));
                }

            }
            // Unlike the two lists, the end time has no rebuild path, so the constructor value is
            // used as is.
            long j = muteEndTimeMs;

            // listName and the resolved item list must both be non-null. A null listName passed in
            // fails here because it has no fallback.
            NullChecks.checkBothNotNull(str, obj2);

            ViewState state = new ViewState(str, obj2, contactItems, j, z, z2);

            // The state is published in one assignment, after every part has been built.
            this.this$0.viewStateFlow.setValue(state);
            return Unit.INSTANCE;
        }

        throw CollectionUtils.illegalCallToResume();
    }

    public ListsManagerViewModelUpdateViewStateClosure(ListsManagerViewModel listsManagerViewModel, String str, List list, List list2, Continuation continuation, long j, boolean z, boolean z2) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
        this.isEdit = z;
        this.isManage = z2;
        this.listName = str;
        this.uiConfig = list;
        this.conversations = list2;
        this.muteEndTimeMs = j;
    }
}
