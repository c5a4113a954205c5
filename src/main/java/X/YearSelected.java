package X;

/** Age collection event: the user picked a birth year, giving this age. */
public final class YearSelected {
    public final int age;

    public YearSelected(int age) {
        this.age = age;
    }
}
