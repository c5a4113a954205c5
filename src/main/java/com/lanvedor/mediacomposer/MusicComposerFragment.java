/*
 * Composer screen for a song: it downloads the song's album artwork, builds a music sticker from
 * it, and places the sticker on the doodle canvas once the composer reports it can take stickers.
 * Two paths meet under stickerMutex: the download, started from onViewCreated, sets musicSticker,
 * and onStickersReadyToBeAdded sets isReadyToAddStickers. Each path checks the other's value while
 * holding the lock and launches the add-sticker coroutine only when both are in place. The view
 * model's sticker state is observed alongside, and the crop tool is hidden at composer setup.
 */
package com.lanvedor.mediacomposer;

import X.ActivityComponentFactory;
import X.AppConfig;
import X.ArrayListUtils;
import X.BundleUtils;
import X.CollectionUtils;
import X.ComposerBinding;
import X.ComposerViewHolder;
import X.Continuation;
import X.CoroutineMutex;
import X.CoroutineMutexImpl;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DoodleController;
import X.DoodleLayers;
import X.DownloadContinuation;
import X.ExtrasProducer;
import X.FactoryProducer;
import X.FlowObserver;
import X.FragmentResourceHelper;
import X.JsonHelper;
import X.KClass;
import X.KotlinIntrinsics;
import X.LaunchScope;
import X.LazyFactory2;
import X.LazyInstance;
import X.MediaParamsFactory;
import X.MusicSticker;
import X.MusicStickerParams;
import X.MusicStyle;
import X.MusicViewModel;
import X.ResultUtils;
import X.SelectedSong;
import X.ServiceInjector;
import X.SongInfo;
import X.StateStream;
import X.StickerObserver;
import X.StoreOwnerProducer;
import X.Unit;
import X.ViewModelHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanvedor.mediacomposer.doodle.DoodleView;
import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import java.io.File;
import java.util.Iterator;

public final class MusicComposerFragment extends Hilt_MusicComposerFragment {
    /**
     * Lazily supplied background image utility and music style factory, read by the update and
     * download coroutines.
     */
    public final LazyInstance musicBackgroundImageUtilProvider = LazyFactory2.create(49157);
    public final LazyInstance mediaParamsFactory = ServiceInjector.inject(49296);
    public final ViewModelHolder musicViewModel;
    /**
     * Must be assigned before the download runs; if it is null the download throws an
     * uninitialized-property error naming it.
     */
    public LazyInstance albumArtworkDownloader;
    /**
     * Built by the download path while holding stickerMutex; null until artwork is downloaded and
     * a sticker made.
     */
    public MusicSticker musicSticker;
    /**
     * Set by the readiness coroutine; in the shown code it is read and written only while
     * stickerMutex is held.
     */
    public boolean isReadyToAddStickers;
    public final CoroutineMutex stickerMutex;

    public MusicComposerFragment() {
        KClass kClass = ArrayListUtils.getKClass(MusicViewModel.class);
        StoreOwnerProducer storeOwnerProducer = new StoreOwnerProducer(this);
        FactoryProducer factoryProducer = new FactoryProducer(this);
        // The view model is created lazily from producers bound to this fragment.
        musicViewModel = ArrayListUtils.createViewModelLazy(storeOwnerProducer, new ExtrasProducer(this), factoryProducer, kClass);
        stickerMutex = new CoroutineMutexImpl();
    }

    /**
     * Suspending function kept as an explicit state machine: label 0 checks the canvas and starts
     * the artwork download, label 1 resumes with the downloaded file, and label 2 resumes once the
     * mutex is held. It returns Unit with no sticker when one is already on the canvas, when the
     * arguments, song, title, artist or URL is missing, or when the download yields null.
     */
    public static final Object downloadAndAddSticker(MusicComposerFragment fragment, Continuation continuation) {
        DownloadContinuation downloadContinuation;
        // Reuse the continuation when resuming, otherwise start a new one
        resumed: {
            if (continuation instanceof DownloadContinuation) {
                downloadContinuation = (DownloadContinuation) continuation;
                int label = downloadContinuation.label;
                // A set top bit marks a resumption of this same call; subtracting
                // Integer.MIN_VALUE clears it, e.g. 0x80000001 becomes 1. Any other continuation
                // is wrapped in a fresh DownloadContinuation.
                if ((label & 0x80000000) != 0) {
                    downloadContinuation.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            downloadContinuation = new DownloadContinuation(fragment, continuation);
        }
        Object result = downloadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = downloadContinuation.label;
        CoroutineMutex coroutineMutex;
        File file;
        String url;
        String artist;
        String title;
        locked: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionUtils.createIllegalState();
                    }
                    // Label 2: the lock was acquired after suspending, so restore everything saved
                    // before lock and go straight to building the sticker.
                    coroutineMutex = (CoroutineMutex) downloadContinuation.mutex;
                    file = (File) downloadContinuation.file;
                    url = (String) downloadContinuation.url;
                    artist = (String) downloadContinuation.artist;
                    title = (String) downloadContinuation.title;
                    fragment = (MusicComposerFragment) downloadContinuation.fragment;
                    ResultUtils.throwOnFailure(result);
                    break locked;
                }
                // Label 1: the download suspended; restore the song fields and take the file from
                // result below.
                url = (String) downloadContinuation.url;
                artist = (String) downloadContinuation.artist;
                title = (String) downloadContinuation.title;
                fragment = (MusicComposerFragment) downloadContinuation.fragment;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                DoodleController doodleController = fragment.doodleController;
                // Looks for the first MusicSticker among the canvas layers; finding one ends the
                // call so no second music sticker is added. A missing controller, view or layer
                // set counts as no sticker.
                noSticker: {
                    if (doodleController != null) {
                        DoodleView doodleView = doodleController.doodleView;
                        if (doodleView != null) {
                            DoodleLayers doodleLayers = doodleView.doodleLayers;
                            if (doodleLayers != null) {
                                KClass kClass = ArrayListUtils.getKClass(MusicSticker.class);
                                Iterator iterator = doodleLayers.items.iterator();
                                Object next;
                                do {
                                    if (!iterator.hasNext()) {
                                        break noSticker;
                                    }
                                    next = iterator.next();
                                } while (!kClass.isInstance(next));
                                if (next != null) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    return Unit.INSTANCE;
                }
                SelectedSong selectedSong = BundleUtils.getSerializable(arguments, SelectedSong.class, "song");
                if (selectedSong == null) {
                    return Unit.INSTANCE;
                }
                SongInfo song = selectedSong.song;
                title = song.title;
                if (title == null) {
                    return Unit.INSTANCE;
                }
                artist = song.artist;
                if (artist == null) {
                    return Unit.INSTANCE;
                }
                // The song URL is used in string form; a null URL ends the call.
                url = song.url == null ? null : song.url.toString();
                if (url == null) {
                    return Unit.INSTANCE;
                }
                LazyInstance downloaderProvider = fragment.albumArtworkDownloader;
                if (downloaderProvider == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("albumArtworkDownloader");
                    throw null;
                }
                AlbumArtworkDirectDownloader downloader = (AlbumArtworkDirectDownloader) downloaderProvider.get();
                // Saved before the download so a suspended call can resume with these values under
                // label 1.
                downloadContinuation.fragment = fragment;
                downloadContinuation.title = title;
                downloadContinuation.artist = artist;
                downloadContinuation.url = url;
                downloadContinuation.label = 1;
                result = downloader.downloadArtwork(url, downloadContinuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Reached straight after a download that did not suspend, or on resume with label 1; a
            // null file ends the call.
            file = (File) result;
            if (file == null) {
                return Unit.INSTANCE;
            }
            // Every value, the mutex included, is saved before lock so label 2 can restore it.
            coroutineMutex = fragment.stickerMutex;
            downloadContinuation.fragment = fragment;
            downloadContinuation.title = title;
            downloadContinuation.artist = artist;
            downloadContinuation.url = url;
            downloadContinuation.file = file;
            downloadContinuation.mutex = coroutineMutex;
            downloadContinuation.label = 2;
            if (coroutineMutex.lock(downloadContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Runs with the lock held; the finally releases it on every exit, including the early
        // returns and the not-initialized throws.
        try {
            Context context = fragment.requireContext();
            String path = file.getAbsolutePath();
            MusicStyle style = ((MediaParamsFactory) fragment.mediaParamsFactory.get()).create(true);
            MusicStickerParams params = new MusicStickerParams(style, url, title, artist, path);
            AppConfig appConfig = fragment.appConfig;
            if (appConfig != null) {
                fragment.musicSticker = new MusicSticker(context, appConfig, params, false);
                // Not ready yet: the sticker stays stored and the readiness coroutine launches it
                // later under the same lock.
                if (!fragment.isReadyToAddStickers) {
                    return Unit.INSTANCE;
                }
                LaunchScope scope = FragmentResourceHelper.getCoroutineContext(fragment);
                CoroutineScopeHolder scopeHolder = fragment.scopeHolder;
                if (scopeHolder != null) {
                    ArrayListUtils.launch(scopeHolder, new MusicComposerFragment$addSticker$1(fragment, null), scope);
                    return Unit.INSTANCE;
                }
                ArrayListUtils.throwNotInitialized();
            } else {
                ArrayListUtils.throwAppConfigNotInitialized();
            }
            throw null;
        } finally {
            coroutineMutex.unlock(null);
        }
    }

    /**
     * Runs the readiness step as a coroutine on the background scope holder; a missing holder
     * throws.
     */
    @Override
    public void onStickersReadyToBeAdded() {
        super.onStickersReadyToBeAdded();
        LaunchScope scope = FragmentResourceHelper.getCoroutineContext(this);
        CoroutineScopeHolder backgroundScopeHolder = this.backgroundScopeHolder;
        if (backgroundScopeHolder == null) {
            ArrayListUtils.throwBackgroundNotInitialized();
            throw null;
        }
        ArrayListUtils.launch(backgroundScopeHolder, new MusicComposerFragment$onStickersReadyToBeAdded$1(this, null), scope);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        KotlinIntrinsics.checkNotNullParameter(view, 0);
        super.onViewCreated(savedInstanceState, view);

        StateStream stickerState = JsonHelper.getViewModel(this.musicViewModel).stickerState;
        // Sticker state from the view model is observed against the view lifecycle owner rather
        // than the fragment's own.
        FlowObserver.observe(getViewLifecycleOwner(), stickerState, new StickerObserver(this), 41);

        LaunchScope scope = FragmentResourceHelper.getCoroutineContext(this);
        CoroutineScopeHolder backgroundScopeHolder = this.backgroundScopeHolder;
        if (backgroundScopeHolder == null) {
            ArrayListUtils.throwBackgroundNotInitialized();
            throw null;
        }
        // The download starts on every view creation; downloadAndAddSticker itself returns early
        // when a music sticker is already on the canvas.
        ArrayListUtils.launch(backgroundScopeHolder, new MusicComposerFragment$onViewCreated$1(this, null), scope);
    }

    /**
     * Composer components are bound before the base setup runs, and the crop tool is hidden with
     * 8, the value of View.GONE, after it.
     */
    @Override
    public void onSetupComposer(ComposerStateManager composerStateManager, ComposerBinding composerBinding, ComposerViewHolder composerViewHolder) {
        ActivityComponentFactory.bindComposer(composerViewHolder, composerBinding, composerStateManager);
        super.onSetupComposer(composerStateManager, composerBinding, composerViewHolder);
        composerViewHolder.cropToolView.setCropToolVisibility(8);
    }
}
