/*
 * Applies a newly built list of selection items to the fragment's themes recycler view. If the
 * view already has an adapter, it swaps in the list and notifies only what changed. A different
 * size triggers a full refresh; the same size triggers one notifyItemChanged per differing
 * position. Without an adapter, it creates a ChatThemeAdapter with the two bubble drawables and a
 * click listener over the same list.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.BinaryFunction;
import X.ChatThemeAdapter;
import X.CollectionUtils;
import X.ContextCompatHelper;
import X.ContinuationCallbackFactory;
import X.CoroutineInvoker;
import X.IteratorUtils;
import X.NullChecks;
import X.ResultUtils;
import X.SelectionClickListener;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1 extends SuspendBlock implements BinaryFunction {

        /**
         * Only label 0 is valid; this block never suspends, so any other value throws.
         */
        public int label;
        public final ChatThemeSelectionFragment fragment;
        public final List selectionItems;

        public ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1(ChatThemeSelectionFragment fragment,
                List selectionItems, SuspendContinuation continuation) {
            super(2, continuation);
            this.fragment = fragment;
            this.selectionItems = selectionItems;
        }

        @Override
        public final SuspendContinuation create(Object v1, SuspendContinuation continuation) {
            ChatThemeSelectionFragment fragment = this.fragment;
            List selectionItems = this.selectionItems;
            return new ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1(fragment, selectionItems,
                    continuation);
        }

        @Override
        public Object invoke(Object v1, Object continuation) {
            // Creates a fresh coroutine instance and runs it straight away with Unit as the
            // result.
            return ((ChatThemeSelectionFragmentOnViewCreatedClosure1x1x1x1) CoroutineInvoker.createCoroutine(continuation, v1, this))
                    .invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (label != 0) {
                throw CollectionUtils.illegalResumeState();
            }

            ResultUtils.throwOnFailure(result);

            ChatThemeSelectionFragment currentFragment = fragment;
            RecyclerView recyclerView = currentFragment.themesRecyclerView;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    ChatThemeAdapter adapter3 = (ChatThemeAdapter) adapter;
                    List list = selectionItems;
                    NullChecks.checkNotNullParameter(list, 0);
                    // A size change replaces the list and refreshes every row.
                    if (adapter3.items.size() != list.size()) {
                        adapter3.items = list;
                        adapter3.notifyDataSetChanged();
                    } else {
                        // With equal sizes, positions are compared with areEqual. For example, old
                        // [a,b,c] against new [a,x,c] records only index 1.
                        AbstractCollection changedIndices = CollectionUtils.newArrayList();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            if (!NullChecks.areEqual(adapter3.items.get(i), list.get(i))) {
                                IteratorUtils.addIndex(changedIndices, i);
                            }
                        }
                        // The new list is installed before the notifications so that rebinding
                        // reads the new items.
                        adapter3.items = list;
                        Iterator iterator = changedIndices.iterator();
                        while (iterator.hasNext()) {
                            adapter3.notifyItemChanged(ContinuationCallbackFactory.nextInt(iterator));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Adapter not set yet: create it
                Context context = currentFragment.getContext();
                // A fragment with no context leaves the view untouched.
                if (context == null) {
                    return UnitValue.INSTANCE;
                }
                List list = selectionItems;

                ChatThemeSelectionFragment fragment2 = this.fragment;
                Drawable bubbleDrawable = ContextCompatHelper.getDrawable(context,
                        R.drawable.theme_picker_bubble);
                Drawable rightBubbleDrawable = ContextCompatHelper.getDrawable(context,
                        R.drawable.theme_picker_bubble_mirrored);
                // The click listener receives the same list the adapter shows.
                SelectionClickListener listener = new SelectionClickListener(this.fragment, list);
                ChatThemeAdapter adapter2 = new ChatThemeAdapter(bubbleDrawable,
                        rightBubbleDrawable, list, listener);
                RecyclerView themesView = fragment2.themesRecyclerView;
                if (themesView != null) {
                    themesView.setAdapter(adapter2);
                    return UnitValue.INSTANCE;
                }
            }
            // Reached only when themesRecyclerView is still null.
            NullChecks.throwUninitializedProperty("themesRecyclerView");
            throw null;
        }
}
