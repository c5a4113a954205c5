package com.lanvedor.bot.product.creation.service;

import X.CoroutineScopeHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

/** Loads the images of AI persona creation (avatars) as drawables, off the main thread. */
public final class AiCreationPhotoLoader {
    public final Context context;
    /** The dispatcher image decoding runs on. */
    public final CoroutineScopeHolder dispatcher = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    /** The same dispatcher, under the name the view models use. */
    public final CoroutineScopeHolder ioDispatcher = dispatcher;

    public AiCreationPhotoLoader(Context context) {
        this.context = context;
    }

    /** Suspends while the photo at url is fetched and decoded; gives the drawable, or null when it cannot be read. */
    public Object loadPhoto(String url, Continuation<? super Drawable> continuation) {
        // The fetch runs on the IO dispatcher, and the caller resumes with its drawable or null.
        return BuildersKt.withContext(dispatcher, (scope, step) -> fetch(url), continuation);
    }

    private Drawable fetch(String url) {
        // try-with-resources closes the stream on success and on failure alike.
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream gives null for data that is no image, so the result is null.
            return toDrawable(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** The bitmap as a drawable of this context's resources, or null for no bitmap. */
    public Drawable toDrawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
