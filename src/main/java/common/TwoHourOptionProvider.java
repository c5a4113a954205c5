package common;

/** The duration sheet's option of a reminder in 2 hours. */
public class TwoHourOptionProvider implements kotlin.jvm.functions.Function0<Object> {
    public final Object sheet;

    public TwoHourOptionProvider(Object sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        // Builds a new option on every call; the argument counts hours.
        return new ReminderOption(2);
    }
}
