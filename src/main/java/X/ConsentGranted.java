package X;

/** Age consent result: consent was granted, for the age and birth year given, at a time (milliseconds). */
public final class ConsentGranted extends ConsentResult {
    public final long A00;
    public final int A01;
    public final int A02;

    public ConsentGranted(long grantedAt, int age, int birthYear) {
        this.A00 = grantedAt;
        this.A01 = age;
        this.A02 = birthYear;
    }

    @Override
    public String toString() {
        // Prints no time, age or birth year, so logged results carry none of them.
        return "ConsentGranted";
    }
}
