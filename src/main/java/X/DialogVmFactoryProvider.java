package X;

/** Hands the date-of-birth remediation dialog's view-model lazy its factory (the remediation screen's). */
public class DialogVmFactoryProvider extends RemediationVmFactoryProvider {
    /**
     * Both screen and owner go to RemediationVmFactoryProvider, which does the work.
     */
    public DialogVmFactoryProvider(Object screen, Object owner) {
        super(screen, owner);
    }
}
