package X;

/** The username screens' repository: the account's username, as the UsernameHelper service keeps it. */
public final class UsernameRepositoryInitializer implements ViewModelStateInitializer {
    public UsernameRepositoryInitializer(WamoUiComponentProvider provider) {
    }

    @Override
    public Object invoke() {
        // The provider is not kept; the repository comes from the service registry.
        return ServiceRegistry.get(82634);
    }
}
