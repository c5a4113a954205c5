package X;

/** Registers an activity's injection hook, under the name some activities use. */
public class ActivityInitializer2 extends ActivityInitializer {
}
