package X;

/** A list adapter that shows headers and footers around an inner adapter's rows. */
public interface HeaderFooterAdapter {
}
