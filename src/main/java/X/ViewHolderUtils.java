package X;

/** TODO */
public class ViewHolderUtils {
}
