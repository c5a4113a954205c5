package common;

/** The duration sheet's option of a reminder in 8 hours. */
public class EightHourOptionProvider implements kotlin.jvm.functions.Function0<Object> {
    public final Object sheet;

    public EightHourOptionProvider(Object sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        // Makes a new option on every call, with 8 as its hours.
        return new ReminderOption(8);
    }
}
