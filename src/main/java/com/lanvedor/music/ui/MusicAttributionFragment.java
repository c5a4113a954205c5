/*
 * Shows a bottom sheet that describes a piece of embedded music read from the argument bundle: its
 * title, artist, explicit badge, an overflow menu and album artwork. The constructor sets up a
 * lazily created MusicAttributionViewModel that uses this fragment as its owner. A1z binds the
 * views, then starts the artwork download through the view model's session manager or records an
 * error state, and finally observes uiState with ArtworkObserver. A1q drops the view references
 * and A1p cancels any pending session request. The host must set onClickListener before the view
 * is created for the create-status button to appear.
 */
package com.lanvedor.music.ui;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.ArtworkDownloadListener;
import X.ArtworkListenerWrapper;
import X.ArtworkObserver;
import X.ArtworkState;
import X.BottomSheetInjector;
import X.BundleUtils;
import X.ClassRef;
import X.ClickListeners;
import X.ClickWrapper;
import X.ComponentBinder;
import X.Constants;
import X.EmbeddedMusic;
import X.ExperimentFlags;
import X.ExtrasProducer;
import X.FactoryProducer;
import X.InjectedLazy;
import X.LazyFactory;
import X.LazyOwnerProducer;
import X.LazyValue;
import X.MusicRequest;
import X.MusicSessionManager;
import X.MutableState;
import X.NavigationTimeSpentManager;
import X.ObserverUtils;
import X.OwnerProducer;
import X.RequestUtils;
import X.RuntimeChecks;
import X.StoreProducer;
import X.StringHelper;
import X.ViewClickListener;
import X.ViewStubHolder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.CircularProgressBar;
import com.lanvedor.WaImageView;
import com.lanvedor.music.ui.viewmodels.MusicAttributionViewModel;
import com.lanvedor.util.Log;

public final class MusicAttributionFragment extends Hilt_MusicAttributionFragment {
    /**
     * This view reference and the three below are set in A1z and nulled in A1q, so the fragment
     * holds no views after A1q.
     */
    public ViewStubHolder artworkIcon;
    public WaImageView artworkImage;
    public CircularProgressBar artworkLoadingBar;
    public ViewStubHolder createStatusButton;
    /**
     * Read once in A1z; if it is still null at that point, the create-status button stays hidden.
     */
    public View.OnClickListener onClickListener;
    /**
     * Optional; onDismiss forwards to it only after the superclass has handled the dismissal.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * This field and the three below are filled by
     * Hilt_MusicAttributionFragment.injectIfNecessary. A1z ends in an exception if statusConfig or
     * navigationTimeSpentManager is still null when it runs.
     */
    public InjectedLazy downloadManager;
    public InjectedLazy musicPlayer;
    public InjectedLazy navigationTimeSpentManager;
    public InjectedLazy statusConfig;
    public final LazyValue viewModel;
    public final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public MusicAttributionFragment() {
        // The owner producer is wrapped in a single lazy value, so the store, factory and extras
        // producers all resolve the same owner; the view model itself is created on the first
        // getValue().
        OwnerProducer ownerProducer = new OwnerProducer(this);
        LazyValue owner = LazyFactory.create(Constants.DEFAULT_LAZY_MODE, new LazyOwnerProducer(ownerProducer));
        ClassRef viewModelClass = ArrayListUtils.getKClass(MusicAttributionViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner);
        ExtrasProducer extrasProducer = new ExtrasProducer(owner);
        this.viewModel = ArrayListUtils.createViewModelLazy(storeProducer, new FactoryProducer(this, owner), extrasProducer, viewModelClass);
        this.layoutId = R.layout.APKTOOL_DUMMYVAL_0x7f0e09a7;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        RuntimeChecks.checkParameterNotNull(dialogInterface, 0);
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public void A1p() {
        // Pending-request cleanup happens under the session manager's lock, the same lock A1z
        // holds around fetchArtwork.
        this.A0W = true;
        MusicSessionManager musicSessionManager = (MusicSessionManager) ((MusicAttributionViewModel) this.viewModel.getValue()).musicSessionProvider.get();
        synchronized (musicSessionManager) {
            MusicRequest musicRequest = musicSessionManager.request;
            if (musicRequest != null) {
                RequestUtils.cancel(musicRequest, false);
            }
            // Cleared even when no request was pending, so the manager is left with no request
            // either way.
            musicSessionManager.request = null;
        }
    }

    @Override
    public void A1q() {
        super.A1q();
        this.artworkImage = null;
        this.artworkLoadingBar = null;
        this.artworkIcon = null;
        this.createStatusButton = null;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        RuntimeChecks.checkParameterNotNull(view, 0);
        super.A1z(bundle, view);
        InjectedLazy statusConfigProvider = this.statusConfig;
        // If injection has not happened, this path ends in an exception.
        if (statusConfigProvider == null) {
            RuntimeChecks.throwUninitialized("statusConfig");
            throw null;
        }
        AbConfig config = StringHelper.getConfig(statusConfigProvider);
        AbExperiment experiment = AbExperiment.MUSIC;
        // Both flags, 10024 and 14137, must be enabled for the MUSIC experiment; the same pair
        // gates the create-status button further down.
        if (ExperimentFlags.isEnabled(experiment, config, 10024) && ExperimentFlags.isEnabled(experiment, config, 14137)) {
            InjectedLazy navigationProvider = this.navigationTimeSpentManager;
            if (navigationProvider == null) {
                RuntimeChecks.throwUninitialized("navigationTimeSpentManager");
                throw null;
            }
            NavigationTimeSpentManager navigationManager = (NavigationTimeSpentManager) RuntimeChecks.getValue(navigationProvider);
            LazyValue sharedLazy = NavigationTimeSpentManager.SHARED_LAZY;
            navigationManager.logEvent(null, 135);
        }
        // May be null. Then only the close button is bound and the overflow menu is hidden, and
        // the title, artist, artwork fetch, badge and status button are all skipped.
        EmbeddedMusic embeddedMusic = BundleUtils.get(A13(), EmbeddedMusic.class, "embedded_music");
        View findViewById = view.findViewById(R.id.attribution_close);
        if (findViewById != null) {
            ClickListeners.bind(findViewById, this, 43);
        }
        View findViewById2 = view.findViewById(R.id.attribution_overflow_menu);
        // The overflow menu is wired only when there is a thumbnail. Otherwise it is hidden, and
        // checkNotNull requires the view to exist in that branch.
        if (embeddedMusic != null && embeddedMusic.thumbnail != null) {
            ComponentBinder.bindClick(findViewById2, this, embeddedMusic, 39);
        } else {
            RuntimeChecks.checkNotNull(findViewById2);
            findViewById2.setVisibility(View.GONE);
        }
        this.artworkImage = (WaImageView) view.findViewById(R.id.attribution_artwork);
        this.artworkLoadingBar = (CircularProgressBar) view.findViewById(R.id.attribution_artwork_loading);
        this.artworkIcon = BottomSheetInjector.findIconView(view, R.id.attribution_artwork_icon);
        this.createStatusButton = BottomSheetInjector.findIconView(view, R.id.create_status_button);
        if (embeddedMusic != null) {
            TextView findTextView = ArrayListUtils.findTextView(view, R.id.attribution_song_title);
            if (findTextView != null) {
                findTextView.setText(embeddedMusic.songTitle);
            }
            TextView findTextView2 = ArrayListUtils.findTextView(view, R.id.attribution_artist_name);
            if (findTextView2 != null) {
                findTextView2.setText(embeddedMusic.artistName);
            }
            MusicAttributionViewModel attributionViewModel = (MusicAttributionViewModel) this.viewModel.getValue();
            Log.i("MusicAttributionViewModel/downloadAlbumArtwork");
            String str = embeddedMusic.artworkUrl;
            // A fetch needs a non-empty artworkUrl plus artworkKey, mediaKey and mediaUrl. For
            // example, an item with a URL but no mediaKey takes the else branch and immediately
            // gets an ArtworkState carrying ARTWORK_ERROR instead of waiting for a download.
            if (str != null && str.length() != 0 && embeddedMusic.artworkKey != null && embeddedMusic.mediaKey != null && embeddedMusic.mediaUrl != null) {
                MusicSessionManager musicSessionManager = (MusicSessionManager) attributionViewModel.musicSessionProvider.get();
                ArtworkDownloadListener downloadListener = new ArtworkDownloadListener(attributionViewModel);
                // Holds the manager's lock so this fetch cannot interleave with the cancellation
                // in A1p.
                synchronized (musicSessionManager) {
                    musicSessionManager.fetchArtwork(embeddedMusic, new ArtworkListenerWrapper(downloadListener));
                }
            } else {
                MutableState artworkStateFlow = attributionViewModel.artworkStateFlow;
                Integer artworkError = Constants.ARTWORK_ERROR;
                artworkStateFlow.setValue(new ArtworkState(null, artworkError));
            }
            // The badge is only ever made visible here and never hidden, so a non-explicit item
            // keeps the layout's default visibility.
            if (embeddedMusic.isExplicit) {
                BottomSheetInjector.findIconView(view, R.id.attribution_explicit).setVisibility(View.VISIBLE);
            }
            InjectedLazy statusConfigProvider2 = this.statusConfig;
            if (statusConfigProvider2 == null) {
                RuntimeChecks.throwUninitialized("statusConfig");
                throw null;
            }
            AbConfig config2 = StringHelper.getConfig(statusConfigProvider2);
            if (ExperimentFlags.isEnabled(experiment, config2, 10024) && ExperimentFlags.isEnabled(experiment, config2, 14137)) {
                // Shown only when the button view exists and a host listener was set before this
                // call; the listener receives clicks through ViewClickListener together with the
                // button.
                ViewStubHolder statusButton = this.createStatusButton;
                if (statusButton != null) {
                    View.OnClickListener onClickListener = this.onClickListener;
                    if (onClickListener != null) {
                        statusButton.setVisibility(View.VISIBLE);
                        ViewClickListener viewClickListener = new ViewClickListener(onClickListener, statusButton);
                        statusButton.setOnClickListener(new ClickWrapper(viewClickListener, 5));
                    }
                }
            }
        }
        // Registered whether or not embedded music was found, so uiState changes reach
        // ArtworkObserver for this fragment in both cases.
        ObserverUtils.observe(this, ((MusicAttributionViewModel) this.viewModel.getValue()).uiState, new ArtworkObserver(this), 0);
    }
}
