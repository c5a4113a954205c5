package com.lanvedor.status.playback.avatar;

import X.AvatarFeatures;
import X.AvatarReactionListener;
import X.Provider;
import X.StatusPlaybackSettings;

import android.content.Context;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The avatar reactions a status playback offers: the user's avatar reaction stickers, kept as
 * files in the app's "avatar_reactions" folder (static PNG, animated WebP), and the avatar's icon.
 * Results go to a listener held weakly, on the repository's dispatcher.
 */
public class AvatarReactionRepository {
    public final Context context;
    /** Where listeners are told (the main thread). */
    public final kotlin.coroutines.CoroutineContext dispatcher;
    public final Provider<AvatarFeatures> avatarFeatures;
    /** Which folder the reactions are read from (the avatar's reaction stickers). */
    public final String reactionFetchSource;
    public final StatusPlaybackSettings settings;
    /** The avatar's icon, once fetched. */
    public File dynamicIconFile;
    /** The reactions last loaded. */
    public List<File> reactions = new ArrayList<>();

    public AvatarReactionRepository(Context context, kotlin.coroutines.CoroutineContext dispatcher, StatusPlaybackSettings settings) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.settings = settings;
        AvatarFeatures features = new AvatarFeatures();
        this.avatarFeatures = () -> features;
        this.reactionFetchSource = "avatar_reactions";
    }

    /** Loads the reactions again, as the last fetch did. */
    public boolean fetchAvatarReactions(WeakReference<AvatarReactionListener> listener, boolean animated) {
        // Uses the repository's own settings and the "avatar_reactions" folder.
        return fetchAvatarReactions(settings, listener, reactionFetchSource, animated);
    }

    /**
     * Loads the reaction stickers from the source folder (animated: .webp, else .png), in name
     * order, and hands them to the listener; false when there are none.
     */
    public boolean fetchAvatarReactions(StatusPlaybackSettings statusSettings, WeakReference<AvatarReactionListener> listener,
            String source, boolean animated) {
        String suffix = animated ? ".webp" : ".png";
        // listFiles gives null when the folder is missing or can't be read. The filter keeps only
        // names ending in the suffix, such as "a.webp" when animated.
        File[] files = new File(context.getFilesDir(), source).listFiles((dir, name) -> name.endsWith(suffix));
        if (files == null || files.length == 0) {
            return false;
        }
        // listFiles promises no order. File compares by path, and every file here is in one
        // folder, so this sorts by name.
        Arrays.sort(files);
        // Replaced only on success. When no files are found, the reactions from the earlier load
        // stay.
        reactions = new ArrayList<>(Arrays.asList(files));
        // A listener that has been collected is skipped, but the reactions are still kept and true
        // is returned.
        AvatarReactionListener target = listener.get();
        if (target != null) {
            target.onReactionsReady(reactions, animated);
        }
        return true;
    }
}
