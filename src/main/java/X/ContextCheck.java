package X;

/** The fragment getContext() fix check, under the name some fragment bases use. */
public class ContextCheck extends ActivityContextChecker {
}
