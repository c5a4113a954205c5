/*
 * Hosts a swipeable media pager as a base fragment: the lifecycle builds the toolbar, the pager
 * container and a vertical swipe-to-dismiss behavior, then tracks whether the overlay controls are
 * shown. Most accessors and actions branch on whether the instance is a MediaViewFragment and
 * otherwise cast to CatalogMediaViewFragment, reading that subclass's fields directly and raising
 * an uninitialized-property error where a needed field is null. Page changes run through
 * setCurrentPosition, which releases the old item's player, picks up the new one and, for catalog
 * items, logs an analytics event. The inTransition flag, set while an enter or exit animation runs
 * and cleared in onTransitionEnd, holds back control visibility changes and player preparation.
 */
package com.lanvedor.mediaview.ui;

import X.CatalogImage;
import X.ActionBar;
import X.ActivityBase;
import X.AbConfig;
import X.AbExperiment;
import X.AbPropsFlags;
import X.BucketMerger;
import X.CatalogEvent;
import X.CatalogAnalyticManager;
import X.CatalogProduct;
import X.ChatThemeHostActivity;
import X.ClickListener;
import X.CommonViews;
import X.ComponentBinder;
import X.ComponentResolver;
import X.CoordinatorLayoutParams;
import X.DisplayConstants;
import X.EphemeralUtils;
import X.ExperimentFlags;
import X.FooterInsets;
import X.FragmentHostContext;
import X.FragmentResourceHelper;
import X.ImageTypeUtils;
import X.Insets;
import X.IntegerConstants;
import X.Intrinsics;
import X.LayoutListener;
import X.LayoutModeUtils;
import X.ListUtils;
import X.MediaAdapter;
import X.MediaDownloadManager;
import X.MediaKey;
import X.MediaLoaderTask;
import X.MediaMessage;
import X.MediaPagerAdapter;
import X.MediaPlayerController;
import X.MediaStateTracker;
import X.MediaSwipeBehavior;
import X.MediaViewDim;
import X.MediaViewHost;
import X.MediaViewItem;
import X.MediaViewPager;
import X.MediaViewWindowHelper;
import X.MenuUtils;
import X.NewsletterConfig;
import X.NullChecks;
import X.PermissionsHelper;
import X.PlaybackPreferences;
import X.Preconditions2;
import X.ProductUtils;
import X.RedirectUtils;
import X.ScreenHelper;
import X.ScrollController;
import X.StringHelper;
import X.SwipeListener;
import X.TextStyleUtils;
import X.ThrowableFactory;
import X.TransitionCallback;
import X.VersionUtils;
import X.VideoPlayer;
import X.VideoTypeUtils;
import X.ViewFinder;
import X.ViewStubUtils;
import X.WindowHelper;
import X.WindowHelperV1;
import X.WindowHelperV2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.base.WaFragment;
import com.lanvedor.catalog.product.biz.CatalogMediaViewFragment;
import com.lanvedor.components.InsetsDrawingView;
import com.lanvedor.gesture.VerticalSwipeDismissBehavior;
import com.lanvedor.mediaview.MediaViewFragment;
import com.lanvedor.mediaview.PhotoView;
import com.lanvedor.util.Log;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public abstract class MediaViewBaseFragment extends WaFragment implements TransitionCallback {
    public View progressBar;
    public View titleProtectionView;
    public ViewGroup toolbarContainer;
    public ViewGroup pagerContainer;
    public TextView dateTimeView;
    public TextEmojiLabel contactNameView;
    public InsetsDrawingView insetsView;
    /**
     * Wraps the MediaAdapter given to setMediaAdapter; selectPosition refreshes it with
     * notifyDataSetChanged when it is set.
     */
    public MediaPagerAdapter adapter;
    /**
     * Created once in onCreate and added to pagerContainer in onViewCreated; onDestroyView only
     * detaches it, so the same pager and its pages outlive a view teardown.
     */
    public MediaViewPager pager;
    /**
     * One-shot listener: onTransitionEnd forwards the result to it and then clears the field.
     */
    public TransitionCallback pendingTransitionCallback;
    /**
     * Null when MediaViewWindowHelper.isDisabledFor says so for the settings and item count;
     * restoreSavedState then does nothing and finishAfterRestore finishes at once with no exit
     * animation.
     */
    public MediaViewWindowHelper windowHelper;
    public MediaViewDim mediaViewDim;
    public FooterInsets footerInsets;
    /**
     * Run from onTransitionEnd only when the transition reports true; the field is not cleared
     * afterwards, so it runs again on a later successful transition.
     */
    public Runnable transitionEndRunnable;
    /**
     * Taken from the "animation_bundle" argument; when absent, both restore paths behave as if no
     * window helper existed.
     */
    public Bundle animationBundle;
    /**
     * Holds the error caught while inflating the layout; onCreateView then returns null instead of
     * a view.
     */
    public OutOfMemoryError outOfMemoryError;
    /**
     * Starts true, and setControlsVisibleInternal acts only on a change, so the first call with
     * true in onStart changes nothing unless the controls were hidden in between.
     */
    public boolean controlsVisible = true;
    // set once the fragment finished itself because the permission check failed
    public boolean finishedForPermissions = false;
    /**
     * Set by restoreSavedState and finishAfterRestore, cleared in onTransitionEnd; while true,
     * control visibility changes are dropped and players are not prepared or started.
     */
    public boolean inTransition = false;
    /**
     * Checked in onTransitionEnd, together with viewCreated, to decide whether the controls are
     * shown once the animation ends.
     */
    public boolean showControlsOnTransitionEnd = false;
    /**
     * Set as the last step of onViewCreated, so onTransitionEnd never fades views that have not
     * been looked up yet.
     */
    public boolean viewCreated = false;
    /**
     * Read from the "is_not_full_screen" argument in onViewCreated, false when the argument is
     * missing.
     */
    public boolean isNotFullScreen = false;

    /**
     * Requests two window features by number, only when the legacy window helper path is active;
     * Window.requestFeature must run before the activity's content is set, so callers have to
     * invoke this early.
     */
    public static void requestWindowFeatures(Activity targetActivity) {
        if (MediaViewWindowHelper.LEGACY) {
            Window targetActivityWindow = targetActivity.getWindow();
            targetActivityWindow.requestFeature(12);
            targetActivityWindow.requestFeature(13);
        }
    }

    /**
     * Does nothing unless the container has a footer and the fragment has footer insets; the top
     * margin and top padding always come out as zero.
     */
    public static void applyFooterInsets(View container, MediaViewBaseFragment fragment) {
        View footerView = container.findViewById(R.id.footer);
        if (footerView != null && fragment.footerInsets != null) {
            FooterInsets footerInsets = fragment.footerInsets;
            Insets left = footerInsets.left;
            // Horizontal values of footerInsets.left become margins, e.g. left (16,0,8,0) gives
            // margins left 16, right 8, top 0, bottom 0.
            Insets of = Insets.of(left.left, 0, left.right, 0);
            Insets insets = footerInsets.getInsets();
            Insets sysUiInsets = Insets.of(insets.left, 0, insets.right, 0);
            Insets navInsets = Insets.of(0, 0, 0, Insets.A02(footerInsets.navHeight, left).bottom);
            ViewGroup.MarginLayoutParams mlp = ComponentResolver.marginParams(footerView);
            mlp.leftMargin = of.left;
            mlp.topMargin = of.top;
            mlp.rightMargin = of.right;
            mlp.bottomMargin = of.bottom;
            footerView.setLayoutParams(mlp);
            // Padding adds the horizontal part of getInsets to a bottom-only inset from the nav
            // height, e.g. getInsets right 24 and nav bottom 48 give padding (0,0,24,48).
            Insets padding = Insets.of(sysUiInsets.left + navInsets.left, sysUiInsets.top + navInsets.top, sysUiInsets.right + navInsets.right, sysUiInsets.bottom + navInsets.bottom);
            footerView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
    }

    @Override
    public void onStart() {
        // Each start asks to show the controls; the call is ignored during a transition or when
        // they are already visible.
        this.mCalled = true;
        setControlsVisibleInternal(true, true);
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup viewGroup) {
        try {
            return AbPropsFlags.inflate(inflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e08ff);
        } catch (OutOfMemoryError e) {
            this.outOfMemoryError = e;
            return null;
        }
    }

    @Override
    public void onPause() {
        if (this.pager != null) {
            int num;
            int num2 = 0;
            while (true) {
                num = this.pager.getChildCount();
                if (num2 >= num) break;
                View childView = this.pager.getChildAt(num2);
                if (childView instanceof FrameLayout) {
                    int i = 0;
                    while (i < ((ViewGroup) childView).getChildCount()) {
                        View innerChild = ((ViewGroup) childView).getChildAt(i);
                        if (innerChild instanceof PhotoView) {
                            ((PhotoView) innerChild).onHostPaused();
                        }
                        i++;
                    }
                }
                num2++;
            }
        }
        this.mCalled = true;
    }

    @Override
    public void onDestroyView() {
        this.pagerContainer.removeView(this.pager);
        this.pagerContainer = null;
        this.toolbarContainer = null;
        this.contactNameView = null;
        this.dateTimeView = null;
        this.progressBar = null;
        this.titleProtectionView = null;
        this.insetsView = null;
        this.mCalled = true;
    }

    @Override
    public void onResume() {
        this.mCalled = true;
        if (!this.finishedForPermissions && !RedirectUtils.isRedirect(getContext(), getPermissionsHelper())) {
            this.finishedForPermissions = true;
            finishMediaView();
        }
        setControlsVisibleInternal(true, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureActivityUtils();
        ScreenHelper.apply(LayoutModeUtils.getWindowForFragment(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        WindowHelper baseHelper = createWindowHelper();
        this.windowHelper = MediaViewWindowHelper.isDisabledFor(getSettingsStore(), getItemCount()) ? null : (MediaViewWindowHelper.LEGACY ? new WindowHelperV2(baseHelper, this) : new WindowHelperV1(this));
        super.onCreate(bundle);
        if (!this.finishedForPermissions && !RedirectUtils.isRedirect(getContext(), getPermissionsHelper())) {
            this.finishedForPermissions = true;
            finishMediaView();
        }
        // The pager is created even if the fragment has just asked to finish, so later lifecycle
        // steps can still add and remove it.
        this.pager = new MediaViewPager(getContext(), this);
        Bundle extras = this.mArguments;
        // With no arguments the media view finishes and animationBundle stays null, which makes
        // both restore paths skip the window animation.
        if (extras == null) {
            finishMediaView();
        } else {
            this.animationBundle = extras.getBundle("animation_bundle");
        }
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        this.toolbarContainer = (ViewGroup) ViewFinder.findView(getView(), R.id.toolbar_container);
        this.toolbarContainer.setFitsSystemWindows(false);
        Toolbar toolbar = (Toolbar) ViewFinder.findView(this.toolbarContainer, R.id.toolbar);
        toolbar.A0L();
        ((ChatThemeHostActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar supportActionBar = Preconditions2.getActionBar((ChatThemeHostActivity) requireActivity());
        supportActionBar.A0Y(false);
        supportActionBar.A0W(true);
        toolbar.setNavigationOnClickListener(new ClickListener(this, 43));
        // The custom title view is built from the action bar's themed context so its text picks up
        // the toolbar theme; its contact name and date views share one resolved color.
        LayoutInflater layoutInflater = LayoutInflater.from(((ChatThemeHostActivity) requireActivity()).getSupportActionBar().getThemedContext());
        View view2 = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0900, null, false);
        View findViewById = ViewFinder.findView(view2, R.id.title_holder);
        findViewById.setClickable(true);
        ClickListener.bindClick(findViewById, this, 44);
        this.contactNameView = AbPropsFlags.findEmojiLabel(findViewById, R.id.contact_name);
        this.dateTimeView = CommonViews.findTextView(findViewById, R.id.date_time);
        TextStyleUtils.setTextAppearance(this.contactNameView, R.style.APKTOOL_DUMMYVAL_0x7f150724);
        TextStyleUtils.setTextAppearance(this.dateTimeView, R.style.APKTOOL_DUMMYVAL_0x7f150720);
        int subtitleColor = ComponentBinder.resolveColor(getContext(), R.attr.APKTOOL_DUMMYVAL_0x7f040d92, R.color.APKTOOL_DUMMYVAL_0x7f060f6e);
        this.contactNameView.setTextColor(subtitleColor);
        this.dateTimeView.setTextColor(subtitleColor);
        this.progressBar = ViewFinder.findView(view2, R.id.progress_bar);
        // Progress bar is found in the custom title view, so selectPosition hiding it hides the
        // spinner in the toolbar.
        supportActionBar.A0G();
        supportActionBar.setCustomView(view2);
        this.insetsView = (InsetsDrawingView) ViewFinder.findView(view, R.id.insets_view);
        this.titleProtectionView = ViewFinder.findView(view, R.id.title_protection);
        this.pagerContainer = (ViewGroup) ViewFinder.findView(view, R.id.pager_container);
        this.mediaViewDim = ComponentBinder.findDimView(view, R.id.media_view_dim);
        this.pagerContainer.addView(this.pager);
        // Initial system UI flags; setControlsVisibleInternal later replaces this value as a whole
        // rather than adding to it.
        FragmentResourceHelper.getWindow(requireActivity()).setSystemUiVisibility(1792);
        View rootView = ((ActivityBase) requireActivity()).rootView;
        // The global layout listener needs the host activity's root view, which must already be
        // set when the view is created.
        NullChecks.checkNotNull(rootView);
        ViewFinder.addOnGlobalLayout(rootView, new LayoutListener(this, 1));
        Bundle bundle2 = this.mArguments;
        if (bundle2 != null) {
            this.isNotFullScreen = bundle2.getBoolean("is_not_full_screen", false);
        }
        View background = view.findViewById(R.id.background);
        background.setBackground(new ColorDrawable(-16777216));
        // Vertical drags on the pager container can dismiss the media view; the SwipeListener gets
        // the background view so it can act on it during a drag.
        VerticalSwipeDismissBehavior behavior = new MediaSwipeBehavior(getContext(), this);
        behavior.dragDismissThreshold = 0.5f;
        behavior.dismissEnabled = true;
        behavior.swipeListener = new SwipeListener(background, this);
        ((CoordinatorLayoutParams) this.pagerContainer.getLayoutParams()).setBehavior(behavior);
        // Called by hand so the window bar colors and flags are applied when the view is created,
        // not only on a later configuration change.
        onConfigurationChanged(FragmentResourceHelper.getResources(this).getConfiguration());
        this.viewCreated = true;
    }

    /**
     * Like the other dispatching getters, supports only the two subclasses: any instance that is
     * not a MediaViewFragment is cast to CatalogMediaViewFragment.
     */
    public int getItemCount() {
        if (this instanceof MediaViewFragment) {
            return ((MediaViewFragment) this).itemCounter.getCount();
        }
        return ((CatalogMediaViewFragment) this).itemCounter.getCount();
    }

    /**
     * Base window helper, used only on the legacy path where WindowHelperV2 wraps it.
     */
    public WindowHelper createWindowHelper() {
        return new WindowHelper(requireActivity());
    }

    /**
     * Throws an uninitialized-property error instead of returning null when the subclass's helper
     * has not been injected.
     */
    public PermissionsHelper getPermissionsHelper() {
        if (this instanceof MediaViewFragment) {
            PermissionsHelper helper = ((MediaViewFragment) this).waPermissionsHelper;
            if (helper != null) {
                return helper;
            }
            Intrinsics.throwUninitializedPropertyAccessException("waPermissionsHelper");
            throw null;
        }
        PermissionsHelper helper2 = ((CatalogMediaViewFragment) this).permissionsHelper;
        if (helper2 != null) {
            return helper2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionsHelper");
        throw null;
    }

    /**
     * Returns the subclass's abConfig as is, with no null check, unlike the other getters here.
     */
    public AbConfig getSettingsStore() {
        if (this instanceof MediaViewFragment) {
            return ((MediaViewFragment) this).abConfig;
        }
        return ((CatalogMediaViewFragment) this).abConfig;
    }

    /**
     * Depth-first search in child order that returns the first PhotoView found, or null when the
     * subtree has none.
     */
    public PhotoView findPhotoView(ViewGroup viewGroup) {
        int num = viewGroup.getChildCount();
        for (int i = 0; i < num; i++) {
            View candidate = viewGroup.getChildAt(i);
            if (candidate instanceof PhotoView) {
                return (PhotoView) candidate;
            }
            if (candidate instanceof ViewGroup) {
                PhotoView photoView = findPhotoView((ViewGroup) candidate);
                if (photoView != null) {
                    return photoView;
                }
            }
        }
        return null;
    }

    /**
     * Pager pages are tagged with their item key; a null key, no tagged view, or a tagged view
     * that is not a ViewGroup all give null.
     */
    public PhotoView findPhotoViewForKey(Object obj) {
        if (obj != null) {
            View view = this.pager.findViewWithTag(obj);
            if (view instanceof ViewGroup) {
                return findPhotoView((ViewGroup) view);
            }
        }
        return null;
    }

    /**
     * For media the key of the current message, or null before a message is set; for catalog the
     * stored currentMediaKey.
     */
    public Object getCurrentMediaKey() {
        if (this instanceof MediaViewFragment) {
            MediaMessage mediaMessage = ((MediaViewFragment) this).currentMessage;
            if (mediaMessage != null) {
                return mediaMessage.key;
            }
            return null;
        }
        return ((CatalogMediaViewFragment) this).currentMediaKey;
    }

    /**
     * Catalog keys combine the product id with the current index, so the same product at another
     * index gives another key.
     */
    public Object getCurrentItemKey() {
        if (this instanceof MediaViewFragment) {
            return ((MediaViewFragment) this).getCurrentKey();
        }
        CatalogMediaViewFragment catalog = (CatalogMediaViewFragment) this;
        CatalogProduct product = catalog.product;
        if (product != null) {
            return ProductUtils.getKey(product.productId, catalog.currentIndex);
        }
        Intrinsics.throwUninitializedPropertyAccessException("product");
        throw null;
    }

    /**
     * Same key scheme as getCurrentItemKey but for any pager position; for media, a position with
     * no item gives null.
     */
    public Object getItemKey(int i) {
        if (this instanceof MediaViewFragment) {
            MediaMessage message = MediaViewFragment.getItemAt((MediaViewFragment) this, i);
            if (message != null) {
                return message.key;
            }
            return null;
        }
        CatalogMediaViewFragment catalog = (CatalogMediaViewFragment) this;
        CatalogProduct product = catalog.product;
        if (product != null) {
            return ProductUtils.getKey(product.productId, i);
        }
        Intrinsics.throwUninitializedPropertyAccessException("product");
        throw null;
    }

    /**
     * Enter transition: inTransition is set before the helper restores the animation, so controls
     * and players wait until onTransitionEnd.
     */
    public void restoreSavedState() {
        MediaViewWindowHelper helper = this.windowHelper;
        if (helper != null && this.animationBundle != null) {
            this.inTransition = true;
            helper.restoreState(this.animationBundle, this);
        }
    }

    /**
     * The host is told to prepare for finishing before either path runs, including the immediate
     * finish.
     */
    public void finishAfterRestore() {
        MediaViewHost mediaViewHost = (MediaViewHost) getActivity();
        if (mediaViewHost != null) {
            mediaViewHost.onPreFinish();
        }
        MediaViewWindowHelper helper = this.windowHelper;
        if (helper == null || this.animationBundle == null) {
            finishMediaView();
            return;
        }
        this.inTransition = true;
        int version = Build.VERSION.SDK_INT;
        boolean flag = false;
        // Only on API levels 26 and 27 is the experiment flag read; every other level passes false
        // to restoreStateAndFinish.
        if (version == 26 || version == 27) {
            AbConfig abConfig = getSettingsStore();
            flag = ExperimentFlags.isEnabled(AbExperiment.MEDIA_VIEW_FIX, abConfig, 14788);
        }
        helper.restoreStateAndFinish(this.animationBundle, flag);
    }

    /**
     * Does nothing when detached or already finishing; a host that is not a MediaViewHost gets a
     * logged warning and a plain finish.
     */
    public void finishMediaView() {
        Activity host = getActivity();
        if (host != null && !host.isFinishing()) {
            if (!(requireActivity() instanceof MediaViewHost)) {
                IntegerConstants.warn(ThrowableFactory.builder().append("mediaview/finish called from non-host activity: "), requireActivity().getLocalClassName());
                requireActivity().finish();
                return;
            }
            ((MediaViewHost) requireActivity()).finishHost();
        }
    }

    /**
     * Only checks that the subclass's activity-utils field is set, throwing an
     * uninitialized-property error otherwise; nothing is returned.
     */
    public void ensureActivityUtils() {
        if (this instanceof MediaViewFragment) {
            if (((MediaViewFragment) this).activityUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityUtils");
                throw null;
            }
        } else {
            if (((CatalogMediaViewFragment) this).androidActivityUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("androidActivityUtils");
                throw null;
            }
        }
    }

    /**
     * For media, a running loader is marked cancelled and its thread interrupted, the pager
     * control is closed and state reset before the exit animation; catalog goes straight to
     * finishAfterRestore.
     */
    public void handleBackPressed() {
        if (this instanceof MediaViewFragment) {
            MediaViewFragment media = (MediaViewFragment) this;
            Log.i("MediaViewFragment/onBackPressed");
            MediaLoaderTask loader = media.loader;
            if (loader != null) {
                loader.cancelled = true;
                ((Thread) loader.thread).interrupt();
            }
            media.loader = null;
            if (media.pagerControl != null) {
                media.pagerControl.onClose();
            }
            MediaViewFragment.resetState(media);
            media.finishAfterRestore();
        } else {
            finishAfterRestore();
        }
    }

    /**
     * Flips play and pause on the current media player; catalog instances and a missing player
     * leave it unchanged.
     */
    public void toggleVideoPlayback() {
        if (this instanceof MediaViewFragment) {
            MediaPlayerController player = ((MediaViewFragment) this).player;
            if (player != null) {
                boolean playing = player.isPlaying();
                if (!playing) {
                    player.play();
                } else {
                    player.pause();
                }
            }
        }
    }

    /**
     * Acts only for media: with no media keys, or once loaded with a current message, it behaves
     * like back; otherwise it clears the current message, needs a scope (throwing if absent),
     * attaches a list built from scope and keys, and finishes without the exit animation.
     */
    public void reloadAllMedia() {
        if (this instanceof MediaViewFragment) {
            MediaViewFragment fragment = (MediaViewFragment) this;
            if (fragment.mediaKeys == null || (fragment.loaded && fragment.currentMessage != null)) {
                Log.i("MediaViewFragment/onelAllMedia if branch");
                fragment.handleBackPressed();
            } else {
                Log.i("MediaViewFragment/onelAllMedia else branch");
                fragment.currentMessage = null;
                if (fragment.scope == null) {
                    CommonViews.throwIllegalState();
                    throw null;
                }
                ViewStubUtils.attach(ListUtils.withItems(Preconditions2.getScope(fragment, fragment.scope), fragment.mediaKeys), fragment);
                fragment.finishMediaView();
            }
        }
    }

    /**
     * Runs when the shown page changes: for media it parks the old item's player, selects or
     * starts the new item's, resets zoom and header state and records the position; for catalog it
     * swaps the video player and logs an event.
     */
    public void setCurrentPosition(int newPos) {
        if (this instanceof MediaViewFragment) {
            MediaViewFragment fragment = (MediaViewFragment) this;
            MediaViewItem item = MediaViewFragment.getItemAt(fragment, newPos);
            PlaybackPreferences playback = fragment.getPlaybackPreferences();
            Runnable playbackRunnable = fragment.playbackRunnable;
            // Cancels any delayed start posted for the previous item, so it cannot fire after the
            // page has changed.
            playback.cancel(playbackRunnable);

            MediaViewItem oldItem = fragment.currentItem;
            // stop the player of the previously shown item when the item changes
            if (fragment.player != null && oldItem != null && (item == null || !item.equals(oldItem))) {
                if (fragment.player != null) {
                    fragment.player.pause();
                }
                // The old player's position is saved under the old item's key; the image branch
                // below reads it back with BucketMerger.findKey and seeks there when the item is
                // shown again.
                HashMap stateMap = fragment.playerStates;
                MediaKey oldKey = oldItem.key;
                Intrinsics.checkNotNull(oldKey);
                MediaPlayerController p = fragment.player;
                int pos = p != null ? p.getPosition() : 0;
                IntegerConstants.putKeyValue(oldKey, stateMap, pos);

                if (fragment.player != null) {
                    Bitmap bmp = fragment.player.getBitmap();
                    // A frame is saved only when the player has one, the old key id equals the
                    // current key id, and the newsletter config is enabled.
                    if (bmp != null && Intrinsics.areEqual(oldKey.id, fragment.getCurrentKey().id)) {
                        NewsletterConfig cfg = fragment.newsletterConfig;
                        if (cfg == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("newsletterConfig");
                            throw null;
                        }
                        boolean enabled = cfg.isEnabled();
                        if (enabled) {
                            MediaViewFragment.saveBitmap(bmp, fragment);
                        }
                    }
                }

                if (fragment.player != null) {
                    fragment.player.reset();
                    fragment.player.clear();
                    fragment.player.setState(4);
                }

                MediaDownloadManager downloadManager = fragment.mediaDownloadManager;
                if (downloadManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaDownloadManager");
                    throw null;
                }
                // After the download for the old item is cancelled the player is cleared, so the
                // branches below start from no player.
                downloadManager.cancelDownload(oldItem);
                fragment.player = null;
            }

            // Items of type 2 are opened only when their key differs from the old item's, so a
            // repeat call for the same item does not open it again.
            if (item != null && item.type == 2) {
                if (oldItem == null || !Intrinsics.areEqual(oldItem.key, item.key)) {
                    MediaViewFragment.openAudioItem(fragment, item);
                }
            } else if (fragment.useLegacyPlayer && item != null && ImageTypeUtils.isImage(item.type)) {
                Map playerMap = fragment.playerMap;
                MediaKey key = item.key;
                MediaPlayerController player = (MediaPlayerController) playerMap.get(key);
                fragment.player = player;
                if (!fragment.inTransition && player != null && !player.isReleased()) {
                    player.prepare();
                    MediaStateTracker tracker = fragment.stateTracker;
                    if (tracker != null) {
                        MediaStateTracker.notifyChanged(tracker, item);
                    }
                    Number existingPos = BucketMerger.findKey(key, fragment.playerStates);
                    if (existingPos != null && fragment.player != null) {
                        int seekPos = existingPos.intValue();
                        fragment.player.seekTo(seekPos);
                    }
                }
            } else if (fragment.useLegacyPlayer && item != null && (VideoTypeUtils.isVideo(item.type) || EphemeralUtils.isEphemeral(item))) {
                fragment.player = (MediaPlayerController) fragment.playerMap.get(item.key);
                if (!fragment.inTransition) {
                    fragment.getPlaybackPreferences().post(playbackRunnable, 150L);
                }
            } else if (!fragment.useLegacyPlayer && item != null && VideoTypeUtils.isVideo(item.type)) {
                if (!fragment.inTransition) {
                    MediaPlayerController preparedPlayer = (MediaPlayerController) fragment.preparedPlayers.get(item.key);
                    if (preparedPlayer != null) {
                        preparedPlayer.resume();
                    }
                }
            } else {
                MediaViewFragment.hideControls(fragment);
            }

            // Compared before position is updated: when the page really changed, the new item's
            // PhotoView goes back to its base matrix and scale, e.g. a page left at 2x opens again
            // at its base scale.
            if (fragment.position != newPos && oldItem != null && item != null) {
                PhotoView photoView = fragment.findPhotoViewForKey(item.key);
                if (photoView != null) {
                    Matrix matrix = photoView.displayMatrix;
                    matrix.set(photoView.baseMatrix);
                    photoView.currentScale = photoView.baseScale;
                    photoView.setImageMatrix(matrix);
                }
            }
            if (oldItem != null && !oldItem.equals(item)) {
                fragment.pendingShowControls = true;
            }

            // Reference comparison: the scroll controller resets to 0 whenever a different item
            // object arrives, even an equal one.
            if (oldItem != item) {
                ((ScrollController) fragment.scrollController.getValue()).setCurrentValue(0);
            }
            MediaViewFragment.updateHeader(fragment);
            fragment.currentItem = item;
            ((MediaViewCurrentMessageViewModel) fragment.viewModel.getValue()).update(fragment.currentItem);
            fragment.position = newPos;
            MediaViewFragment.updateTitle(fragment, newPos);

            // Clears bit 2 of the current flags, e.g. 3847 set by setControlsVisibleInternal for
            // hidden controls becomes 3845.
            int current = FragmentResourceHelper.getWindow(fragment.requireActivity()).getSystemUiVisibility();
            int updated = current & ~2;
            FragmentResourceHelper.getWindow(fragment.requireActivity()).setSystemUiVisibility(updated);
        } else {
            // Catalog branch: the old player is paused, reset and dropped before the new position
            // is checked.
            CatalogMediaViewFragment catalog = (CatalogMediaViewFragment) this;
            MediaPlayerController currentPlayer = catalog.player;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
            currentPlayer = catalog.player;
            if (currentPlayer != null) {
                currentPlayer.reset();
            }
            catalog.player = null;

            CatalogProduct product;
            product = catalog.product;
            if (product == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            // Positions from offset up to, but not including, nextOffset are video items; e.g.
            // offset 3 and nextOffset 5 make position 4 a video with index 4 - 3 = 1 into
            // product.images.
            int offset = BucketMerger.getOffset(product);
            boolean isVideoItem = false;
            if (newPos >= offset) {
                product = catalog.product;
                if (product == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    throw null;
                }
                offset = BucketMerger.getOffset(product);
                product = catalog.product;
                if (product == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    throw null;
                }
                int nextOffset = BucketMerger.getNextOffset(product.images, offset);
                isVideoItem = newPos < nextOffset;
                if (isVideoItem) {
                    product = catalog.product;
                    if (product == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                    }
                    offset = BucketMerger.getOffset(product);
                    int videoIndex = newPos - offset;
                    product = catalog.product;
                    if (product == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                    }
                    CatalogImage image = (CatalogImage) product.images.get(videoIndex);
                    AbstractMap videoPlayers = catalog.videoPlayers;
                    if (videoPlayers != null) {
                        VideoPlayer videoPlayer = (VideoPlayer) videoPlayers.get(image.id);
                        catalog.player = videoPlayer;
                        // The video player is prepared only when found, not released, and no
                        // transition is running; otherwise it is still kept as catalog.player.
                        if (videoPlayer != null && !videoPlayer.released && !catalog.inTransition) {
                            videoPlayer.prepare();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoPlayers");
                        throw null;
                    }
                }
            }

            // One event per page change: video items use flow 52 and code 91, other items the
            // default flow and code 30.
            CatalogEvent event = new CatalogEvent(0);
            MenuUtils.populateEvent(event, catalog);
            CatalogProduct product2 = catalog.product;
            if (product2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            event.productId = product2.productId;
            event.sessionId = catalog.sessionId;
            int type;
            if (isVideoItem) {
                event.flow = 52;
                type = 91;
            } else {
                event.flow = StringHelper.getDefaultValue();
                type = 30;
            }
            event.eventCode = type;
            CatalogAnalyticManager analytics = catalog.catalogAnalyticManager;
            if (analytics != null) {
                analytics.logEvent(event);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("catalogAnalyticManager");
                throw null;
            }
        }
    }

    /**
     * Ignored when the activity is gone or finishing; progressBar is used at the end, so this must
     * run while the view exists.
     */
    public void selectPosition(int position, boolean z) {
        if (this instanceof MediaViewFragment) {
            MediaViewFragment fragment = (MediaViewFragment) this;
            FragmentHostContext host = fragment.getActivity();
            if (host == null || host.isFinishing()) {
                return;
            }
            if (fragment.pagerControl != null) {
                fragment.pagerControl.getCount();
            }
            fragment.position = position;
            if (fragment.getActivity() != null && fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            // Jumps without a scroll animation; setCurrentPosition is called directly only when z
            // is true and the position is 0.
            fragment.pager.setCurrentItem(position, false);
            if (z && position == 0) {
                fragment.setCurrentPosition(position);
            }
            MediaViewFragment.updateSelection(fragment, position, z);
            fragment.requireActivity().invalidateOptionsMenu();
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Target visibility follows controlsVisible; a null view or one already at the target is left
     * alone, otherwise it switches and fades over 250 ms.
     */
    public void fadeView(View view) {
        int targetVis = DisplayConstants.getVisibility(this.controlsVisible ? 1 : 0);
        if (view == null || view.getVisibility() == targetVis) {
            return;
        }
        view.setVisibility(targetVis);
        Animation animation = this.controlsVisible ? new AlphaAnimation(0.0f, 1.0f) : new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(250);
        view.startAnimation(animation);
    }

    /**
     * Pager restarts at the first item without animation each time a new adapter is set.
     */
    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.adapter = new MediaPagerAdapter(mediaAdapter, this);
        this.pager.setAdapter(this.adapter);
        this.pager.setCurrentItem(0, false);
    }

    /**
     * Always updates the system UI flags as well as the overlay views.
     */
    public void setControlsVisible(boolean z) {
        setControlsVisibleInternal(z, true);
    }

    /**
     * Footers already at the target visibility (0 is VISIBLE, 4 is INVISIBLE) are skipped; with i
     * of 0 or less the switch is immediate with no animation.
     */
    public void fadeFooters(boolean z, int i) {
        for (int _i = 0; _i < this.pager.getChildCount(); _i++) {
            View page = this.pager.getChildAt(_i);
            View footer = page.findViewById(R.id.footer);
            if (footer != null) {
                int oldVis = footer.getVisibility();
                if (z) {
                    if (oldVis == 0) continue;
                    Animation a = new AlphaAnimation(0.0f, 1.0f);
                    footer.setVisibility(View.VISIBLE);
                    if (i > 0) {
                        a.setDuration(i);
                        footer.startAnimation(a);
                    }
                } else {
                    if (oldVis == 4) continue;
                    Animation a = new AlphaAnimation(1.0f, 0.0f);
                    footer.setVisibility(View.INVISIBLE);
                    if (i > 0) {
                        a.setDuration(i);
                        footer.startAnimation(a);
                    }
                }
            }
        }
    }

    /**
     * Ignored during a transition or when nothing changes; footers fade over 400 ms, the other
     * views over 250 ms through fadeView, and z2 decides whether window flags are rewritten.
     */
    public void setControlsVisibleInternal(boolean z, boolean z2) {
        if (!this.inTransition && this.controlsVisible != z) {
            this.controlsVisible = z;
            fadeFooters(z, 400);
            fadeView(this.titleProtectionView);
            fadeView(this.toolbarContainer);
            fadeView(this.insetsView);
            if (z2) {
                FragmentHostContext host = getActivity();
                if (host != null) {
                    // Visible gives 1280 | 2560 = 3840; hidden gives 1285 | 2560 = 3845, then | 2
                    // = 3847.
                    int flags = (this.controlsVisible ? 1280 : 1285) | 2560;
                    if (!this.controlsVisible) {
                        flags |= 2;
                    }
                    FragmentResourceHelper.getWindow(host).setSystemUiVisibility(flags);
                }
            }
        }
    }

    /**
     * Only media instances can allow full screen; catalog always returns false.
     */
    public boolean isFullscreenAllowed() {
        if (this instanceof MediaViewFragment) {
            return ((MediaViewFragment) this).allowFullscreen;
        }
        return false;
    }

    /**
     * False when the activity is missing or is not a MediaViewHost.
     */
    public boolean isHostInFullscreen() {
        FragmentHostContext host = getActivity();
        if (host instanceof MediaViewHost) {
            int fullscreen = (((MediaViewHost) host).isHostFullscreen()) ? 1 : 0;
            if (fullscreen != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTransitionEnd(boolean z) {
        Runnable callback = this.transitionEndRunnable;
        if (callback != null && z) {
            callback.run();
        }
        this.inTransition = false;
        TransitionCallback pendingCallback = this.pendingTransitionCallback;
        if (pendingCallback != null) {
            pendingCallback.onTransitionEnd(z);
            this.pendingTransitionCallback = null;
        }
        if (this.showControlsOnTransitionEnd && this.viewCreated) {
            setControlsVisibleInternal(true, true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Window window = LayoutModeUtils.getWindowForFragment(this);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        if (VersionUtils.isDeviceModern()) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
        window.addFlags(Integer.MIN_VALUE);
    }
}
