/*
 * Lets the user pick chat message colors. Once the view exists, it titles the activity, fetches
 * the theme view model and sets the recycler view up as an auto-fit grid with spacing. It then
 * observes the view model's colors and registers a selection listener on the host activity. Both
 * fields are assigned in that setup before anything reads them.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.ArrayListUtils;
import X.ChatThemeHostActivity;
import X.ColorSelectionListener;
import X.ColorsObserver;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.LiveDataObserver;
import X.ActivityHelper;
import X.SpacingItemDecoration2;
import X.ViewModelProviderHelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.base.WaFragment;
import com.lanvedor.collections.AutoFitGridLayoutManager;
import com.lanvedor.conversation.themes.viewModel.ChatThemeViewModel;

public final class ChatThemeMessageColorFragment extends WaFragment {
    public RecyclerView colorsRecyclerView;
    public ChatThemeViewModel viewModel;

    public ChatThemeMessageColorFragment() {
    }

    /**
     * The int argument is ignored, and this delegates to the no-arg constructor.
     */
    public ChatThemeMessageColorFragment(int i) {
        this();
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.A0Q(layoutInflater, 0);
        // Inflated without attaching to the container; the caller attaches the returned view.
        return layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e064c, viewGroup, false);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        Activity activity = A19();
        if (activity != null) {
            activity.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122e86);
        }
        // The host must be a ChatThemeHostActivity, or this cast throws ClassCastException.
        ChatThemeHostActivity chatThemeHostActivity = (ChatThemeHostActivity) A19();
        if (chatThemeHostActivity != null) {
            ActivityHelper.A12(chatThemeHostActivity);
        }
        ChatThemeViewModel chatThemeViewModel = ViewModelProviderHelper.A0G(this).A00(ChatThemeViewModel.class);
        Intrinsics.A0Q(chatThemeViewModel, 0);
        this.viewModel = chatThemeViewModel;
        RecyclerView recyclerView = (RecyclerView) ArrayListUtils.A07(view, R.id.recycler_view);
        Intrinsics.A0Q(recyclerView, 0);
        this.colorsRecyclerView = recyclerView;
        // The grid gets cell size plus spacing, truncated to int: a 48 cell with 8.0 spacing gives
        // 56. The decoration gets the spacing cast before halving, so 9.5 becomes 9, then 9 / 2 =
        // 4.
        int cellSize = ArrayListUtils.A02(FragmentResourceHelper.A07(this), R.dimen.APKTOOL_DUMMYVAL_0x7f0702d7);
        float dimension = FragmentResourceHelper.A07(this).getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f071218);
        RecyclerView recyclerView2 = this.colorsRecyclerView;
        String str;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new AutoFitGridLayoutManager(A1B(), (int) (cellSize + dimension)));
            RecyclerView recyclerView3 = this.colorsRecyclerView;
            if (recyclerView3 != null) {
                recyclerView3.addItemDecoration(new SpacingItemDecoration2((int) dimension / 2));
                ChatThemeViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Colors published by the view model reach the grid through ColorsObserver,
                    // which holds this fragment.
                    LiveDataObserver.A00(A1E(), viewModel2.A0A, new ColorsObserver(this), 3);
                    // Registered with the same owner as the observer, so both follow the same
                    // lifecycle.
                    A1B().A2A(new ColorSelectionListener(this, 0), A1E());
                    return;
                }
                // Each branch records which field was null, so the error names it.
                str = "viewModel";
            } else {
                str = "colorsRecyclerView";
            }
        } else {
            str = "colorsRecyclerView";
        }
        // Reports the property that was not initialized
        Intrinsics.A0b(str);
        throw null;
    }

    /** The host activity: the chat theme host this screen is shown in. */
    @Override
    public ChatThemeHostActivity A1B() {
        // requireActivity throws when no activity is attached, unlike the nullable A19() checked
        // earlier.
        return (ChatThemeHostActivity) requireActivity();
    }
}
