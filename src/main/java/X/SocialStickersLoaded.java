package X;

import java.util.List;

/** The social stickers of the chat's user. */
public final class SocialStickersLoaded extends SocialStickersState {
    public final List stickers;

    public SocialStickersLoaded(List stickers) {
        // Stored as given, not copied, so later changes to the list show here.
        this.stickers = stickers;
    }
}
