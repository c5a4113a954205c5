/*
 * Turns each emitted ListsSnapshot into adapter rows. Rows are the snapshot's lists followed by
 * its chats, with a string header added in front when the label type is FAVORITES. Unless the
 * "arg_skip_contacts" argument is true, it also refreshes the fragment's pnJids. It does this by
 * converting the view model's selectedJids on the view model's dispatcher, which may suspend.
 * Locals are saved in continuation slots L$0 to L$3 across that suspension and restored on resume.
 * The code then sets the done button's enabled state and submits the rows to the adapter.
 */
package com.lanvedor.lists.product;

import X.CollectListsContinuation;
import X.CollectionHelper;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyListHolder;
import X.ExceptionHelper;
import X.KotlinRuntime;
import X.LabelInfo;
import X.LazyValue;
import X.ListLabelType;
import X.ListsAdapter;
import X.ListsAdapterHelper;
import X.ListsSnapshot;
import X.ResultUtils;
import X.StringResource;
import X.ThrowableFactory;
import X.UnitValue;
import X.ValueCollector;
import X.WithContextHelper;

import android.view.View;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListsManagerFragmentOnViewCreatedClosure7x1x1 implements ValueCollector {
    public final ListsManagerFragment fragment;
    public final LabelInfo labelInfo;

    public ListsManagerFragmentOnViewCreatedClosure7x1x1(LabelInfo labelInfo, ListsManagerFragment listsManagerFragment) {
        this.fragment = listsManagerFragment;
        this.labelInfo = labelInfo;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the jid conversion is pending, otherwise Unit after the
     * adapter has been updated.
     */
    public final Object emitSnapshot(ListsSnapshot listsSnapshot, CoroutineContinuation continuation) {
        CollectListsContinuation collectContinuation;
        resume:
        {
            if (continuation instanceof CollectListsContinuation) {
                collectContinuation = (CollectListsContinuation) continuation;
                int label = collectContinuation.label;
                // The sign bit marks a continuation that is being resumed
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit; for example, a stored
                    // label of 0x80000001 becomes 1, the resume step.
                    collectContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // On a first call, or with a foreign continuation, a new state holder wraps the
            // caller's continuation and starts at label 0.
            collectContinuation = new CollectListsContinuation(this, continuation);
        }
        Object result = collectContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = collectContinuation.label;
        Collection items;
        ListsManagerFragmentOnViewCreatedClosure7x1x1 collector;
        loadSelection:
        {
            List pnJids;
            if (i != 0) {
                if (i != 1) {
                    throw ThrowableFactory.newIllegalResumeException();
                }
                // Restores the locals saved before the suspension, so code after the branch sees
                // the same items, snapshot and target list.
                pnJids = (List) collectContinuation.L$3;
                items = (Collection) collectContinuation.L$2;
                listsSnapshot = (ListsSnapshot) collectContinuation.L$1;
                collector = (ListsManagerFragmentOnViewCreatedClosure7x1x1) collectContinuation.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                List chats = listsSnapshot.chats;
                // Lists come before chats in the combined rows.
                ArrayList combined = CollectionHelper.plus(listsSnapshot.lists, chats);
                ListsManagerFragment listsManagerFragment = this.fragment;
                LabelInfo labelInfo = this.labelInfo;
                // With a FAVORITES label, rows are [header, lists..., chats...]; with any other
                // type or a null label info, they are just lists then chats.
                items = CollectionHelper.plus((labelInfo != null ? labelInfo.type : null) == ListLabelType.FAVORITES
                        ? KotlinRuntime.listOf(new StringResource(R.string.APKTOOL_DUMMYVAL_0x7f12126e)) : EmptyListHolder.INSTANCE, combined);
                // When contacts are skipped, the pnJids refresh and the done button update are
                // both bypassed, and the adapter is updated directly.
                if (listsManagerFragment.requireArguments().getBoolean("arg_skip_contacts", false)) {
                    collector = this;
                    break loadSelection;
                }
                pnJids = listsManagerFragment.pnJids;
                // Cleared before conversion so the list holds only this emission's converted jids
                // once addAll runs.
                pnJids.clear();
                LazyValue viewModelLazy = listsManagerFragment.viewModelLazy;
                ListsManagerViewModel viewModel = (ListsManagerViewModel) viewModelLazy.getValue();
                List selectedJids = ((ListsManagerViewModel) viewModelLazy.getValue()).selectedJids;
                KotlinRuntime.checkNotNull(selectedJids);
                // Everything needed after a possible suspension is stored here; label 1 marks
                // where to resume.
                collectContinuation.L$0 = this;
                collectContinuation.L$1 = listsSnapshot;
                collectContinuation.L$2 = items;
                collectContinuation.L$3 = pnJids;
                collectContinuation.label = 1;
                result = WithContextHelper.runWithContext(collectContinuation, viewModel.dispatcher,
                        new ListsManagerViewModelConvertLidsToPnJidsIfNeededClosure2(viewModel, selectedJids, null));
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                collector = this;
            }
            // The result is the converted collection, returned either directly or delivered on
            // resume.
            pnJids.addAll((Collection) result);
            View doneButton = collector.fragment.doneButton;
            if (doneButton != null) {
                // An empty list name, such as "", disables the done button; any non-empty name
                // enables it.
                doneButton.setEnabled(listsSnapshot.listName.length() > 0);
            }
        }
        ListsAdapter listsAdapter = collector.fragment.adapter;
        if (listsAdapter == null) {
            // The adapter must be set before the first emission; otherwise an error is thrown.
            ExceptionHelper.throwAdapterNotInitialized();
            throw null;
        }
        // A restricted snapshot still submits its rows, but they are marked as not enabled.
        boolean itemsEnabled = !listsSnapshot.isRestricted;
        listsAdapter.itemsEnabled = itemsEnabled;
        ListsAdapterHelper.submitItems(listsAdapter, items, listsAdapter.listDiffer);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object emit(Object obj, CoroutineContinuation continuation) {
        return emitSnapshot((ListsSnapshot) obj, continuation);
    }
}
