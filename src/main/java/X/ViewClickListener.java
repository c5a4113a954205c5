package X;

/** TODO */
public class ViewClickListener {
}
