package X;

/** One row of the lists home screen: a list, a static filter, a header or an action row. */
public interface ListRow {
}
