package shared;

/** The fragment getContext() fix check, under the name the media fragment bases use. */
public class ContextChecks extends X.ActivityContextChecker {
}
