package com.lanvedor.wabloks.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvedor.base.WaFragment;

/**
 * A screen of a Bloks flow: a full-size container that the flow's content is shown in; its view
 * is {@link #A0A} while it exists.
 */
public class BkScreenFragment extends WaFragment {
    /** The screen's root view, or null outside its view's life. */
    public View A0A;

    public BkScreenFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View view = super.onCreateView(savedInstanceState, inflater, container);
        // With no view from the base, a full-size empty FrameLayout becomes the root, so the
        // screen always has a view.
        if (view == null) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = frame;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super so that the base's onViewCreated work can already read it.
        A0A = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so teardown can still use it; afterwards the old view is no longer
        // held.
        A0A = null;
    }
}
