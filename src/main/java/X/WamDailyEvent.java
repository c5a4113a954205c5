package X;

/** The daily statistics event the app reports once a day; contributors fill in their fields. */
public class WamDailyEvent {
    /** How many memories Meta AI keeps about the user; null when none. */
    public Long metaAiMemoryCount;
}
