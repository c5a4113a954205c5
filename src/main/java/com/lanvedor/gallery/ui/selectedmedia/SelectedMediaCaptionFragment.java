package com.lanvedor.gallery.ui.selectedmedia;

import X.ActivityComponent;
import X.LazyFactory;
import X.LazyHolder;
import X.StripLazyInitializer;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.pelnerio.R;
import com.lanvedor.gallery.viewmodel.GalleryTabsViewModel;

/**
 * The selected-media list of the caption screen: the same list as the strip, with the tabs' view
 * model and a handler injected besides.
 */
public final class SelectedMediaCaptionFragment extends Hilt_SelectedMediaCaptionFragment {
    public final LazyHolder captionAdapterLazy = LazyFactory.of(new StripLazyInitializer(this));
    public LazyHolder galleryTabsViewModel;
    public Handler handler;

    public SelectedMediaCaptionFragment() {
        super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0692);
    }

    @Override
    public void onAttach(Context context) {
        // The injection reads the tabs view model from the activity's node: bind it to the activity's own.
        ActivityComponent component = ActivityComponent.of(requireActivity());
        // Binding only when absent keeps any binding from an earlier attach, so every attach
        // resolves the same activity-scoped view model.
        if (!component.has("galleryTabsViewModel")) {
            component.bind("galleryTabsViewModel", () -> new ViewModelProvider(requireActivity()).get(GalleryTabsViewModel.class));
        }
        // The binding must be in place before super.onAttach, where injection reads it.
        super.onAttach(context);
    }
}
