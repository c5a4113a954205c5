package X;

/** TextFormatter. */
public class TextFormatter {
}
