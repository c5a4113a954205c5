/*
 * Base fragment for the two sticker store tabs: most methods branch on whether the runtime
 * instance is StickerStoreMyTabFragment, and otherwise cast it to StickerStoreFeaturedTabFragment,
 * so those two are the only concrete kinds the code supports. A1o inflates the tab's layout, wires
 * a linear RecyclerView, registers a global layout listener and a pack listener, then does
 * tab-specific setup and starts loading. A1q undoes those registrations and stops pending image
 * and task work, so the two calls must pair up. A28 keeps the empty view in step with the adapter,
 * and A29 logs a pack click and opens its preview.
 */
package com.lanvedor.stickers.ui.store;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.BGi;
import X.BottomSheetInjector;
import X.BucketMerger;
import X.CancellableTask;
import X.ClickListeners;
import X.ComponentUtils;
import X.ContactStatusList;
import X.EventLogger;
import X.ExperimentFlags;
import X.FeatureFlags2;
import X.FeaturedPacksCallback;
import X.FlowUtils;
import X.FragmentHostContext;
import X.FragmentResourceHelper;
import X.InflateListenerLambda;
import X.IntegerConstants;
import X.JsonHelper;
import X.LayoutListenerLambda;
import X.LoadRequest;
import X.MeManager;
import X.PlaybackPreferences;
import X.PreviewConfigProvider;
import X.RunnableFactory;
import X.ServiceLocator;
import X.StickerImageLoader;
import X.StickerObserverLambda;
import X.StickerPack;
import X.StickerPackListener;
import X.StickerPackLoader;
import X.StickerPackObservable;
import X.StickerPackPreviewSource;
import X.StickerStoreAdapter;
import X.StickerStoreService;
import X.StickerTouchCallback;
import X.StoreLogEvent;
import X.TaskDispatcher;
import X.TimeUtils;
import X.ViewFinder;
import X.ViewStubHolder;
import X._00H;
import X._0mn;
import X._0tK;
import X._16Y;
import X._1gQ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.stickers.ui.store.preview.StickerPackPreviewBottomSheetFragment;

import java.util.List;

public abstract class StickerStoreTabFragment extends Hilt_StickerStoreTabFragment {
    public int A00;
    public LayoutInflater A01;
    public LinearLayoutManager A02;
    public RecyclerView A03;
    public PlaybackPreferences A04;
    public MeManager A05;
    public CancellableTask A08;
    public StickerImageLoader A09;
    public StickerStoreAdapter A0A;
    public ViewStubHolder A0B;
    public ContactStatusList A0C;
    public _00H A0D;
    public _00H A0G;
    public _00H A0I;
    public _00H A0J;
    public List A0K;
    public AbConfig A06 = IntegerConstants.A0O();
    public _00H A0F = ServiceLocator.A01(StickerPackObservable.class);
    public StickerStoreService A07 = (StickerStoreService) ServiceLocator.A08(StickerStoreService.class);
    public _00H A0E = ServiceLocator.A01(EventLogger.class);
    public _00H A0H = ServiceLocator.A01(PreviewConfigProvider.class);
    /**
     * Registered on the StickerPackObservable in A1o and removed in A1q; the same final instance
     * must be used both times or the removal would not match.
     */
    public final StickerPackListener A0M = new StickerObserverLambda(this, 6);
    /**
     * Added to the RecyclerView's view tree observer in A1o and removed in A1q by this same
     * reference.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener A0L = new LayoutListenerLambda(this, 26);

    /**
     * Chooses the layout by tab type, stores the inflater and views in fields, then runs the
     * shared setup before the tab-specific steps. A28 runs once the empty view references exist,
     * and each tab ends with its own deferred work.
     */
    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i;
        this.A01 = layoutInflater;
        if (this instanceof StickerStoreMyTabFragment) {
            i = R.layout.APKTOOL_DUMMYVAL_0x7f0e0e09;
        } else {
            i = R.layout.APKTOOL_DUMMYVAL_0x7f0e0e07;
        }
        View view = ComponentUtils.A07(layoutInflater, viewGroup, i);
        this.A03 = (RecyclerView) ViewFinder.A07(view, R.id.store_recycler_view);
        this.A0B = FlowUtils.A0n(view, R.id.store_progress);
        Context context = A1k();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        this.A02 = linearLayoutManager;
        linearLayoutManager.A1e(1);
        RecyclerView recyclerView = this.A03;
        recyclerView.setLayoutManager(this.A02);
        // Paired with the removal in A1q; without it the listener would outlive the view.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.A0L);
        recyclerView.setNestedScrollingEnabled(true);
        ((StickerPackObservable) this.A0F.get()).A0L(this.A0M);
        if (this instanceof StickerStoreMyTabFragment) {
            StickerStoreMyTabFragment stickerStoreMyTabFragment = (StickerStoreMyTabFragment) this;
            ViewStubHolder emptyView = BottomSheetInjector.A0h(view, R.id.empty);
            stickerStoreMyTabFragment.A02 = emptyView;
            // The my-tab empty view gets an inflate listener that receives both the fragment and
            // the root view.
            emptyView.A08(new InflateListenerLambda(stickerStoreMyTabFragment, view, 4));
        } else {
            StickerStoreFeaturedTabFragment stickerStoreFeaturedTabFragment = (StickerStoreFeaturedTabFragment) this;
            stickerStoreFeaturedTabFragment.A00 = view.findViewById(R.id.sticker_store_featured);
            stickerStoreFeaturedTabFragment.A05 = BottomSheetInjector.A0h(view, R.id.empty);
            stickerStoreFeaturedTabFragment.A01 = ViewFinder.A07(view, R.id.floating_discover_third_party_app_button);
            TimeUtils.A1J(stickerStoreFeaturedTabFragment.A01, stickerStoreFeaturedTabFragment, R.string.APKTOOL_DUMMYVAL_0x7f122d15);
            ClickListeners.A00(stickerStoreFeaturedTabFragment.A01, stickerStoreFeaturedTabFragment, 6);
            // A log event is filled in only when A2A holds, that is, when A05.A0O() is false and
            // experiment 1396 is on.
            if (stickerStoreFeaturedTabFragment.A2A()) {
                StoreLogEvent logEvent = JsonHelper.A0r(stickerStoreFeaturedTabFragment.A06);
                logEvent.A02 = IntegerConstants.A0j();
                logEvent.A00 = 3;
            }
            ((StickerStoreTabFragment) stickerStoreFeaturedTabFragment).A03.A0x(stickerStoreFeaturedTabFragment.A0B);
        }
        // Runs after the empty view fields are assigned above, so the first visibility update has
        // a view to act on; if the adapter is still null, the empty view is treated as not needed.
        A28();
        if (this instanceof StickerStoreMyTabFragment) {
            StickerStoreMyTabFragment stickerStoreMyTabFragment2 = (StickerStoreMyTabFragment) this;
            stickerStoreMyTabFragment2.A05 = false;
            StickerTouchCallback touchCallback = new StickerTouchCallback(stickerStoreMyTabFragment2);
            stickerStoreMyTabFragment2.A01 = touchCallback;
            BGi touchHelper = new BGi(touchCallback);
            stickerStoreMyTabFragment2.A00 = touchHelper;
            touchHelper.A0D(((StickerStoreTabFragment) stickerStoreMyTabFragment2).A03);
            // The my-tab follow-up runs 300 ms later, posted on the progress holder's view rather
            // than run inline.
            stickerStoreMyTabFragment2.A0B.A02().postDelayed(RunnableFactory.A00(stickerStoreMyTabFragment2, 14), 300L);
            return view;
        }
        StickerStoreFeaturedTabFragment stickerStoreFeaturedTabFragment2 = (StickerStoreFeaturedTabFragment) this;
        ((StickerStoreTabFragment) stickerStoreFeaturedTabFragment2).A0B.A05(0);
        // Featured packs load here only while A09 is false. When A09 is true, A27 starts the load
        // instead, so exactly one of the two paths dispatches it, and both set A0A first.
        if (!stickerStoreFeaturedTabFragment2.A09) {
            stickerStoreFeaturedTabFragment2.A0A = true;
            StickerPackLoader packLoader = (StickerPackLoader) stickerStoreFeaturedTabFragment2.A07.get();
            FeaturedPacksCallback packsCallback = new FeaturedPacksCallback(stickerStoreFeaturedTabFragment2);
            TaskDispatcher.A00(packLoader.A01, packLoader, packsCallback, 10);
            return view;
        }
        return view;
    }

    /**
     * Teardown for what A1o and the image loader set up: it removes both listeners, drops any
     * pending load request, and cancels A08 if a task was started.
     */
    @Override
    public void A1q() {
        this.A03.getViewTreeObserver().removeOnGlobalLayoutListener(this.A0L);
        StickerImageLoader imageLoader = this.A09;
        LoadRequest loadRequest = imageLoader.A00;
        if (loadRequest != null) {
            loadRequest.A02.A04(false);
        }
        // Cleared even when no request was pending, so a later load starts from a null request.
        imageLoader.A00 = null;
        CancellableTask cancellableTask = this.A08;
        if (cancellableTask != null) {
            cancellableTask.A09();
        }
        IntegerConstants.A0T(this.A0F).A0K(this.A0M);
        A0W = true;
    }

    /**
     * Its ordinal goes into the preview bundle or intent in A29, so the receiver depends on the
     * enum's declared order.
     */
    public StickerPackPreviewSource A26() {
        if (this instanceof StickerStoreMyTabFragment) {
            return StickerPackPreviewSource.STICKER_STORE_MY_TAB;
        }
        return StickerPackPreviewSource.STICKER_STORE_FEATURED_TAB;
    }

    /**
     * Dispatches the featured pack load only when A09 is set, the case A1o skips. It does nothing
     * for the my tab.
     */
    public void A27() {
        if (this instanceof StickerStoreFeaturedTabFragment) {
            StickerStoreFeaturedTabFragment stickerStoreFeaturedTabFragment = (StickerStoreFeaturedTabFragment) this;
            if (stickerStoreFeaturedTabFragment.A09) {
                stickerStoreFeaturedTabFragment.A0A = true;
                StickerPackLoader packLoader = (StickerPackLoader) stickerStoreFeaturedTabFragment.A07.get();
                FeaturedPacksCallback packsCallback = new FeaturedPacksCallback(stickerStoreFeaturedTabFragment);
                TaskDispatcher.A00(packLoader.A01, packLoader, packsCallback, 10);
            }
        }
    }

    // Shows the empty view only when the adapter has no items.
    public void A28() {
        // i is 1 only when an adapter exists and reports zero items, so a missing adapter is
        // treated like a non-empty one. For example, an adapter with 5 items gives 0.
        int i;
        _1gQ adapter = this.A0A;
        if (adapter != null) {
            if (adapter.A0Q() == 0) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        if (this instanceof StickerStoreMyTabFragment) {
            StickerStoreMyTabFragment stickerStoreMyTabFragment = (StickerStoreMyTabFragment) this;
            ViewStubHolder emptyView = stickerStoreMyTabFragment.A02;
            if (emptyView != null) {
                // Either empty view may still be null, and then the update is skipped without
                // error.
                emptyView.A05(ArrayListUtils.A00(i));
                return;
            }
            return;
        }
        StickerStoreFeaturedTabFragment stickerStoreFeaturedTabFragment = (StickerStoreFeaturedTabFragment) this;
        ViewStubHolder emptyView2 = stickerStoreFeaturedTabFragment.A05;
        if (emptyView2 != null) {
            emptyView2.A05(ArrayListUtils.A00(i));
        }
    }

    /**
     * Logs event 33 with 7 for the my tab or 1 for the featured tab, then opens the preview for
     * the pack id in A0N. It passes the same id and source ordinal whether the preview is shown as
     * a bottom sheet or an activity.
     */
    public void A29(StickerPack stickerPack, int i) {
        int i2;
        EventLogger eventLogger = BucketMerger.A0a(this.A0E);
        if (this instanceof StickerStoreMyTabFragment) {
            i2 = 7;
        } else {
            i2 = 1;
        }
        eventLogger.A03(33, 1, i2);
        PreviewConfigProvider previewConfigProvider = (PreviewConfigProvider) this.A0H.get();
        FragmentHostContext activity = A1B();
        _16Y fragmentManager = A1C();
        StickerPackPreviewSource previewSource = A26();
        String str = stickerPack.A0N;
        ArrayListUtils.A1S(fragmentManager, 1, str);
        AbConfig abConfig = (AbConfig) _0tK.A00(previewConfigProvider.A00);
        _0mn.A0Q(abConfig, 0);
        // The preview opens as a bottom sheet when enabled, otherwise as a separate activity.
        if (FeatureFlags2.A06(abConfig, 14595)) {
            StickerPackPreviewBottomSheetFragment stickerPackPreviewBottomSheetFragment = new StickerPackPreviewBottomSheetFragment();
            Bundle arguments = ArrayListUtils.A04();
            // These two argument keys must match what the preview reads back, and they are the
            // same keys used for the intent extras below.
            arguments.putInt("sticker_pack_preview_source", previewSource.ordinal());
            arguments.putString("sticker_pack_id", str);
            stickerPackPreviewBottomSheetFragment.A1N(arguments);
            stickerPackPreviewBottomSheetFragment.A2A(fragmentManager, "StickerStorePackPreviewBottomSheetFragment");
            return;
        }
        Intent intent = IntegerConstants.A05();
        // The activity is addressed by a literal class name, so renaming or moving that class is
        // not caught at compile time.
        intent.setClassName(activity.getPackageName(), "com.lanvedor.stickers.ui.store.preview.StickerStorePackPreviewActivity");
        intent.putExtra("sticker_pack_id", str);
        intent.putExtra("sticker_pack_preview_source", previewSource.ordinal());
        FragmentResourceHelper.A0L().A05(activity, intent, 1);
    }

    /**
     * True only when A05.A0O() is false and experiment 1396 is enabled in A06; any other
     * combination returns false.
     */
    public boolean A2A() {
        boolean z;
        MeManager meManager = this.A05;
        if (meManager.A0O() || !ExperimentFlags.A03(AbExperiment.A02, this.A06, 1396)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
