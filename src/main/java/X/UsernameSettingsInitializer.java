package X;

/** The username screens' settings: the registry of the view models that follow username changes. */
public final class UsernameSettingsInitializer implements ViewModelStateInitializer {
    public UsernameSettingsInitializer(WamoUiComponentProvider provider) {
    }

    @Override
    public Object invoke() {
        // The provider is not kept; the registry comes from the service registry.
        return ServiceRegistry.get(50755);
    }
}
