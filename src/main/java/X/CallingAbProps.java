package X;

/** The calling features' A/B switches. */
public final class CallingAbProps {
    /** The switch of the pull-down (overscroll) video call entry point. */
    public static final int VC_OVERSCROLL = 12876;

    private CallingAbProps() {
    }

    public static boolean isVcOverscrollEnabled(AbConfig abConfig) {
        // The switch is read on every call, not cached.
        return abConfig.isEnabled(VC_OVERSCROLL);
    }
}
