package common;

/** A reminder time the duration sheet offers: in a number of hours, or one the user picks (custom). */
public class ReminderOption {
    public final int hours;

    public ReminderOption(int hours) {
        this.hours = hours;
    }

    public boolean isCustom() {
        return hours <= 0;
    }

    /** The reminder time, in seconds since the epoch, for an option in hours from nowMs. */
    public int timestampS(long nowMs) {
        // Long arithmetic before the int cast; e.g. nowMs 1,000,000 and 2 hours give 8,200
        // seconds.
        return (int) ((nowMs + hours * 3_600_000L) / 1000L);
    }
}
