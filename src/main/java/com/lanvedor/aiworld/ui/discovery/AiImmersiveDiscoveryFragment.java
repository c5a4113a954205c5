package com.lanvedor.aiworld.ui.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.base.HomeTabFragment;
import com.lanvedor.base.WaFragment;

/** The immersive AI discovery page of the AI tab; its view model is kept across configuration changes. */
public class AiImmersiveDiscoveryFragment extends WaFragment implements HomeTabFragment {
    /** Whether the AI tab holding this page is the selected tab. */
    public boolean tabSelected;

    @Override
    public void setTabSelected(boolean selected) {
        tabSelected = selected;
    }

    public static AiImmersiveDiscoveryViewModel getViewModel(AiImmersiveDiscoveryFragment fragment) {
        return new ViewModelProvider(fragment).get(AiImmersiveDiscoveryViewModel.class);
    }
}
