package X;

/** Another of the program's names for {@link Delays}. */
public class DelayHelper extends Delays {
}
