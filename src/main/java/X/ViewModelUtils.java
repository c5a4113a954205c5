package X;

/** TODO */
public class ViewModelUtils {
}
