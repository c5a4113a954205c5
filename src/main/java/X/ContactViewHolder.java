package X;

/** TODO */
public class ContactViewHolder {
}
