package com.lanvedor.bot.product.creation.service;

import X.Voice;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the sample of a persona voice (service id 33669): fetches the persona's sample URL for the
 * voice into the cache, once per voice, and gives the file's path for the media player.
 */
public final class AiCreationVoiceLoader {
    public final Context context;
    /** The dispatcher the sample files are fetched and cleared on. */
    public final X.CoroutineScopeHolder ioDispatcher = new X.CoroutineScopeHolder(Dispatchers.getIO());

    public AiCreationVoiceLoader(Context context) {
        this.context = context;
    }

    /** Suspends while the sample is fetched off the main thread; gives its path, or null without a URL. */
    public Object load(Voice voice, String sampleUrl, Continuation<? super String> continuation) {
        // Without a URL this returns null at once, with no dispatcher switch and no file.
        if (sampleUrl == null) {
            return null;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, step) -> fetch(voice, sampleUrl), continuation);
    }

    private String fetch(Voice voice, String sampleUrl) {
        // The voice id is part of the URL, so one sample URL used for different voices caches
        // different files.
        String url = Uri.parse(sampleUrl).buildUpon().appendQueryParameter("voice_id", voice.id).build().toString();
        // The file name is the hex form of the URL's hash code. For example, a hash of -1 gives
        // "ffffffff.audio".
        File file = new File(new File(context.getCacheDir(), "ai_voice_samples"), Integer.toHexString(url.hashCode()) + ".audio");
        // A file of nonzero length counts as cached. A missing file has length 0 and is fetched.
        if (file.length() > 0) {
            return file.getAbsolutePath();
        }
        file.getParentFile().mkdirs();
        // Writing goes to a ".part" file that is renamed once complete. An interrupted download
        // therefore never passes the length check.
        File partial = new File(file.getPath() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            // read gives -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The partial file is removed so the next call starts over. The failure carries the
            // URL.
            partial.delete();
            throw new IllegalStateException("Voice sample not loaded: " + url, e);
        }
        partial.renameTo(file);
        return file.getAbsolutePath();
    }
}
