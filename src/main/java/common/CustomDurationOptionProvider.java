package common;

/** The duration sheet's custom option: the user picks the time. */
public class CustomDurationOptionProvider implements kotlin.jvm.functions.Function0<Object> {
    public final Object sheet;

    public CustomDurationOptionProvider(Object sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        // Makes a new option on every call. The 0 sets it apart from fixed-hour options such as 8.
        return new ReminderOption(0);
    }
}
