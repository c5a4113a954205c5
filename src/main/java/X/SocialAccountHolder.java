package X;

/** This device's Facebook account for the social stickers: its id as a state flow (null when none is linked). */
public class SocialAccountHolder {
    /**
     * Starts at null, meaning no account is linked until a value is set.
     */
    public final MutableStateFlow2 state = new MutableStateFlow2(null);
}
