package X;

/** The AI terms of service of the bots' screens. */
public class TosHelper {
}
