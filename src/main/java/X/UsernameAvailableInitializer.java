package X;

/** Whether the username was set, false until a request succeeds. */
public final class UsernameAvailableInitializer implements ViewModelStateInitializer {
    public static final UsernameAvailableInitializer INSTANCE = new UsernameAvailableInitializer();

    private UsernameAvailableInitializer() {
    }

    @Override
    public Object invoke() {
        // Each invoke makes a new flow, so every view model gets its own one, starting at false.
        return new MutableStateFlow2(Boolean.FALSE);
    }
}
