package X;

/** Formats dates and times for the screens; the comment actions sheet is given it. */
public class DateFormatter {
}
