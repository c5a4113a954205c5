/*
 * Bottom sheet that turns a SelectListContent argument into one flat list of rows in a
 * RecyclerView. A1z reads the content, flattens each section into an optional header row and its
 * item rows, and hands them to a SelectListAdapter. It then wires the toolbar, the scroll listener
 * and the select button. For type 8 it also preselects one item and shows the button. A1q clears
 * the listener.
 */
package com.lanvedor.conversation.selectlist;

import X.CollectionUtils;
import X.Preconditions;
import X.ViewFinder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ContinuationCallbackFactory;
import X.ComponentResolver;
import X.SelectListAdapter;
import X.SpacingItemDecoration;
import X.ScrollListener;
import X.AdapterCallback;
import X.SelectListRow;
import X.DialogShowListener;
import X.NavigationClickListener;
import X.ButtonBinder;
import X.SelectListListener;
import X.SelectListSection;
import X.SelectListItem;
import X.SelectListContent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.List;

public class SelectListBottomSheet extends Hilt_SelectListBottomSheet {
    /**
     * Must be non-null by the time A1z runs, otherwise the sheet calls A26 and stops setting up.
     */
    public SelectListListener selectListener;
    public SelectListContent content;

    public SelectListBottomSheet() {}

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return AbPropsFlags.inflate(layoutInflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e04ae);
    }

    @Override
    public void A1q() {
        super.A1q();
        this.selectListener = null;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        super.A1z(bundle, view);
        SelectListContent content = (SelectListContent) A13().getParcelable("arg_select_list_content");
        this.content = content;
        if (content == null || this.selectListener == null) {
            A26();
            return;
        }
        // Type 8 gets a different button label here and a preselected row further down.
        if (content.type == 8) {
            ArrayListUtils.findTextView(view, R.id.select_list_button).setText(R.string.APKTOOL_DUMMYVAL_0x7f12292a);
        }
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.select_list_section_toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 20));
        toolbar.setTitle(this.content.title);
        RecyclerView recyclerView = AbPropsFlags.findRecyclerView(view, R.id.select_list_items);
        recyclerView.addOnScrollListener(new ScrollListener(this, 3));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0));
        SelectListAdapter selectListAdapter = new SelectListAdapter();
        recyclerView.setAdapter(selectListAdapter);
        SelectListContent currentContent = this.content;
        Preconditions.checkNotNull(currentContent);
        List<SelectListSection> sections = currentContent.sections;
        ArrayList rows = CollectionUtils.newArrayList();
        // Index in rows of the first item whose section has no subtitle, or -1 if there is none.
        // Example: section X with subtitle "s" and 2 items, then section Y with no subtitle and 1
        // item, gives rows [X, X1, X2, Y, Y1], so this becomes 4.
        int firstPlain = -1;
        for (SelectListSection section : sections) {
            String title = section.title;
            String subtitle = section.subtitle;
            List<SelectListItem> items = section.items;
            // An empty title adds no header row. Item positions are counted from rows, so they
            // shift by one per header.
            if (title.length() != 0) {
                rows.add(new SelectListRow(title));
            }
            int size = items.size();
            for (int i = 0; i < size; i++) {
                SelectListItem item = items.get(i);
                if (firstPlain == -1 && (section.subtitle == null || section.subtitle.length() == 0)) {
                    firstPlain = rows.size();
                }
                // Only the first item row of a section carries the section subtitle.
                if (i != 0) {
                    subtitle = null;
                }
                rows.add(new SelectListRow(item, subtitle));
            }
        }
        // Preselect the first item row whose section subtitle is null or empty. Header rows and
        // later items of a subtitled section are not matched.
        if (this.content.type == 8) {
            // Preselect the item row recorded above
            int position = 0;
            // When firstPlain is -1 no position matches it, so the loop runs past the end and
            // nothing is preselected.
            while (true) {
                if (position >= rows.size()) {
                    break;
                }
                if (position != firstPlain) {
                    position++;
                } else {
                    if (position != -1) {
                        // This is set before the rows are submitted at the end of the method.
                        selectListAdapter.selectedPosition = position;
                        ViewFinder.findView(view, R.id.select_list_button).setVisibility(View.VISIBLE);
                        ComponentResolver.hideViewById(view, R.id.tab_to_select);
                    }
                    break;
                }
            }
        }
        // The new rows are submitted together with the adapter's current items.
        ContinuationCallbackFactory.submitList(selectListAdapter, rows, selectListAdapter.items);
        ButtonBinder.bind(view.findViewById(R.id.select_list_button), this, selectListAdapter, 35);
        // The callback gets both the root view and this sheet.
        selectListAdapter.callback = new AdapterCallback(view, this);
        ((DialogFragment) this).requireDialog().setOnShowListener(new DialogShowListener(1));
    }

    /**
     * The argument is ignored, so this builds the same sheet as the no-argument constructor.
     */
    public SelectListBottomSheet(int i) {}
}
