package com.lanvedor.status.composer.textcomposer.bottombar.picker;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.common.collect.ImmutableList;
import com.lanvedor.status.composer.textcomposer.TextStatusComposerViewModel;

import X.ContextHolder;
import X.PickerItem;
import X.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The bottom-bar picker's state: which picker it shows, its items, and the item last chosen. */
public class PickerBottomBarViewModel extends AndroidViewModel {
    public TextStatusComposerViewModel.PickerType pickerType;
    public final Provider<ContextHolder> contextProvider;
    /**
     * Starts as an empty list, so a select before any items are set only publishes the selection.
     */
    public final MutableStateFlow<ImmutableList<PickerItem>> mutableItems = StateFlowKt.MutableStateFlow(ImmutableList.of());
    /** The items on show. */
    public final StateFlow<ImmutableList<PickerItem>> items = mutableItems;
    private final MutableStateFlow<PickerItem> selected = StateFlowKt.MutableStateFlow(null);
    /** The item last chosen, or null. */
    public final StateFlow<PickerItem> selection = selected;

    public PickerBottomBarViewModel(Application application) {
        super(application);
        ContextHolder holder = new ContextHolder(application);
        this.contextProvider = () -> holder;
    }

    /** Makes item the only selected one of the items and publishes it as the selection. */
    public void select(PickerItem item) {
        for (PickerItem each : mutableItems.getValue()) {
            // This compares references, so an equal but distinct item is left unselected. A null
            // item clears every flag.
            each.selected = each == item;
        }
        // Published after the flags are set, so a collector reading the items on this emission
        // finds them already updated.
        selected.setValue(item);
    }
}
