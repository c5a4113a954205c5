package X;

/** StringResolver. */
public class StringResolver {
}
