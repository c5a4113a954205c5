package X;

/** TODO */
public class DialogClickListener {
}
