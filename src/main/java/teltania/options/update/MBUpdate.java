package teltania.options.update;

/** The mod's own version, which names its changelog and what the updater compares against. */
public class MBUpdate {
    /** The mod's version, as the changelog and the about screen show it. */
    public static String MB_VERSION = "1.0";
}
