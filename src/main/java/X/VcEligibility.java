package X;

/** Whether the pull-down video call entry point may be offered (its A/B switch is on). */
public class VcEligibility {
    public final AbConfig abConfig;

    public VcEligibility(AbConfig abConfig) {
        this.abConfig = abConfig;
    }

    /**
     * Asks the configuration on every call; nothing is cached here.
     */
    public boolean isEnabled() {
        return CallingAbProps.isVcOverscrollEnabled(abConfig);
    }
}
