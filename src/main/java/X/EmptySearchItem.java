package X;

/** The row shown when a search of the community's media finds nothing. */
public final class EmptySearchItem {
}
