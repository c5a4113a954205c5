package X;

import java.io.File;
import java.util.List;

/** Hears the avatar reactions a status playback shows: the reaction stickers, the avatar's icon, changes of the avatar. */
public interface AvatarReactionListener {
    /** The avatar reaction stickers (files) were loaded, animated or static. */
    void onReactionsReady(List<File> reactions, boolean animated);

    /** The avatar's icon is in the file. */
    void onDynamicIconReady(File iconFile);

    /** The avatar was created or edited, so what was shown of it is stale. */
    void onAvatarChanged();
}
