package X;

/** ResultListener. */
public class ResultListener {
}
