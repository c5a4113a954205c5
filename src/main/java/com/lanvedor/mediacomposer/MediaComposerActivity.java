package com.lanvedor.mediacomposer;

import X.CoroutineScopeHolder;
import X.MediaComposerHost;
import X.MediaItemSource;
import X.MotionPhotoController;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.mediacomposer.viewmodel.MediaComposerViewModel;

import common.MediaComposerArgs;
import common.MediaComposerParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

/**
 * The media composer for the photo in the intent's data: with a song (extra "song") the music
 * page, else a motion photo gets the motion photo page and any other photo the image page. It
 * keeps each item's motion photo state and the composer's view model ("origin" extra: where the
 * composer was opened from).
 */
public class MediaComposerActivity extends AppCompatActivity implements MediaComposerHost {
    private final Map<Uri, MotionPhotoController> motionPhotos = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // One more than the window's content id, so the container's id differs from
        // android.R.id.content.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        Uri uri = getIntent().getData();
        // Only on first creation: after a recreation the fragment manager restores the page, and
        // adding again would put a second page on top.
        if (savedInstanceState == null && uri != null) {
            // A song in the intent ("song", a SelectedSong) opens the music page, which puts the song's sticker on the photo.
            java.io.Serializable song = getIntent().getSerializableExtra("song");
            // The song wins over the photo's kind; asking for the controller here also creates and
            // keeps the uri's controller.
            MediaComposerFragment page = song instanceof X.SelectedSong ? new MusicComposerFragment()
                    : motionPhotoController(uri).isAvailable() ? new MotionPhotoComposerFragment() : new ImageComposerFragment();
            Bundle args = new Bundle();
            args.putParcelable(MediaComposerFragment.ARG_URI, uri);
            if (song instanceof X.SelectedSong) {
                args.putSerializable("song", song);
            }
            page.setArguments(args);
            // commitNow adds the page before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(container.getId(), page).commitNow();
        }
    }

    @Override
    public MotionPhotoController motionPhotoController(Uri uri) {
        // One controller per uri, kept for the activity's life and reused on every later request.
        MotionPhotoController controller = motionPhotos.get(uri);
        if (controller == null) {
            controller = new MotionPhotoController(getContentResolver(), uri);
            motionPhotos.put(uri, controller);
        }
        return controller;
    }

    /** The preview last made for each item, by uri. */
    public final Map<Object, X.SelectionList> previews = new HashMap<>();

    @Override
    public void updatePreviewParams(X.SelectionList previewParams, List<?> uris) {
        // Every uri gets the same params object, replacing what it had; an empty list changes
        // nothing.
        for (Object uri : uris) {
            previews.put(uri, previewParams);
        }
    }

    /**
     * The status API share in the intent: extras "status_api_package", "status_api_caption",
     * "status_api_url", "status_api_locked" and the sticker image "status_api_sticker" (a Uri); null
     * when the intent has no sticker image.
     */
    @Override
    public X.StatusApiProvider getStatusApiProvider() {
        Uri sticker = getIntent().getParcelableExtra("status_api_sticker");
        if (sticker == null) {
            return null;
        }
        // The other extras may be missing and come through as null; "status_api_locked" defaults
        // to false.
        return new X.StatusApiProvider(new X.StatusApiMetadata(getIntent().getStringExtra("status_api_package"),
                getIntent().getStringExtra("status_api_caption"), getIntent().getStringExtra("status_api_url"),
                getIntent().getBooleanExtra("status_api_locked", false)), sticker);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass != MediaComposerViewModel.class) {
                    // Any other view model goes to NewInstanceFactory, which needs a public
                    // no-argument constructor.
                    return new ViewModelProvider.NewInstanceFactory().create(modelClass);
                }
                Uri uri = getIntent().getData();
                // With no data the view model gets an empty list; "origin" defaults to 0.
                List<Uri> uris = uri == null ? Collections.emptyList() : Collections.singletonList(uri);
                return (T) new MediaComposerViewModel(getApplication(), new MediaComposerParams(uris),
                        new MediaComposerArgs(getIntent().getExtras()), new MediaItemSource(0), null, uris,
                        new CoroutineScopeHolder(Dispatchers.getIO()), new CoroutineScopeHolder(Dispatchers.getDefault()),
                        getIntent().getIntExtra("origin", 0), -1, false);
            }
        };
    }
}
