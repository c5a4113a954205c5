package X;

/** Holds the state of the AI voice call. */
public class CallStateHolder {
}
