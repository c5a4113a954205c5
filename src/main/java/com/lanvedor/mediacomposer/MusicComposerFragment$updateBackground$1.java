/*
 * Coroutine that fetches a background image for the selected song and, when it differs from the
 * current media, installs it as the composer's new preview. It may suspend twice, on the image
 * fetch and on withContext running the host update, and the label records which of the two it
 * resumes from. A missing file shows a long download-failed toast.
 */
package com.lanvedor.mediacomposer;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.KotlinIntrinsics;
import X.MediaParamsFactory;
import X.MusicPreviewFactory;
import X.ResultUtils;
import X.SelectedSong;
import X.SelectionList;
import X.SongInfo;
import X.SuspendLambda;
import X.Unit;

import android.net.Uri;
import android.widget.Toast;

import com.pelnerio.R;
import com.lanvedor.music.standalonetype.backgroundimage.MusicBackgroundImageUtil;

import java.io.File;

public final class MusicComposerFragment$updateBackground$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MusicComposerFragment fragment;
    public final SelectedSong selectedSong;

    public MusicComposerFragment$updateBackground$1(SelectedSong selectedSong, MusicComposerFragment musicComposerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicComposerFragment;
        this.selectedSong = selectedSong;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MusicComposerFragment$updateBackground$1(this.selectedSong, this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MusicComposerFragment$updateBackground$1) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2;
        // Label 1 resumes with the fetch result in obj; label 2 resumes after the host update and
        // only finishes.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The utility is pulled from its lazy provider when the body starts.
                MusicBackgroundImageUtil util = (MusicBackgroundImageUtil) this.fragment.musicBackgroundImageUtilProvider.get();
                SongInfo song = this.selectedSong.song;
                this.label = 1;
                obj2 = util.fetchBackgroundImage(song, this);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                obj2 = obj;
                break;
            case 2:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils.createIllegalState();
        }
        File file = (File) obj2;
        Uri from = file != null ? Uri.fromFile(file) : null;
        // The equality check runs before the null check: if the fetch returned no file and
        // mediaUri is null too, both are null and the coroutine ends without a toast.
        if (KotlinIntrinsics.areEqual(((MediaComposerFragment)this.fragment).mediaUri, from)) {
            return Unit.INSTANCE;
        }
        if (file == null) {
            this.fragment.getToaster().showMessage(R.string.song_download_failed, Toast.LENGTH_LONG);
            return Unit.INSTANCE;
        }
        // from cannot be null here because file was not.
        KotlinIntrinsics.checkNotNull(from);
        // Preview parameters combine the file URI, the selected song and a style from the params
        // factory called with true.
        SelectionList mediaPreviewParams = MusicPreviewFactory.create(from, this.selectedSong, ((MediaParamsFactory) this.fragment.mediaParamsFactory.get()).create(true));
        CoroutineScopeHolder coroutineScopeHolder = ((MediaComposerFragment)this.fragment).scopeHolder;
        if (coroutineScopeHolder != null) {
            MusicComposerFragment$updateBackground$1$1 musicComposerFragment$updateBackground$1$1 = new MusicComposerFragment$updateBackground$1$1(from, mediaPreviewParams, this.fragment, null);
            // Set before withContext so a resumed call ends at case 2.
            this.label = 2;
            if (ContextSwitcher.withContext(this, coroutineScopeHolder, musicComposerFragment$updateBackground$1$1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // A missing scope holder throws instead of skipping the update.
            ArrayListUtils.throwNotInitialized();
            throw null;
        }
        return Unit.INSTANCE;
    }
}
