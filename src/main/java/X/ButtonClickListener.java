package X;

/** TODO */
public class ButtonClickListener {
}
