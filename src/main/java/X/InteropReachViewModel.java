package X;

/** The reach notification settings screen's view model: the opt-in's flows as the screen reads them. */
public class InteropReachViewModel extends InteropNotifOptInViewModel {
    public final FlowSource enabledState = new FlowWrapper(reachabilityFlow);
    public final FlowSource integrators = new FlowWrapper(integratorsFlow);
    /**
     * The superclass constructor sets settingsRepository before these field initializers run, so
     * it is already set here.
     */
    public final SaveResultFlow saveResults = new SaveResultFlow(settingsRepository.events);

    public InteropReachViewModel(IntegratorManager integratorManager, SettingsRepository settingsRepository) {
        super(integratorManager, settingsRepository);
    }

    /** The rows the list shows now (empty before the first load). */
    public java.util.List<?> currentRows() {
        java.util.List<Object> replay = integratorsFlow.getReplayCache();
        // The last replayed entry is the latest list; the cast assumes the flow carries lists.
        return replay.isEmpty() ? java.util.Collections.emptyList() : (java.util.List<?>) replay.get(replay.size() - 1);
    }
}
