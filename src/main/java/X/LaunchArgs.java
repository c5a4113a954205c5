package X;

/** How a screen was opened: the arguments its launcher gave, beyond the ids its view model takes. */
public class LaunchArgs {
}
