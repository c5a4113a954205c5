package X;

/** Maps the call's camera setting to whether the mini player shows video. */
public final class CallSettingsMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final CallSettingsMapper INSTANCE = new CallSettingsMapper();

    @Override
    public Object invoke(Object cameraOn) {
        // Anything but Boolean.TRUE, null included, maps to false.
        return Boolean.TRUE.equals(cameraOn);
    }
}
