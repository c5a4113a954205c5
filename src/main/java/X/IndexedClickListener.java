package X;

/** TODO */
public class IndexedClickListener {
}
