package X;

/** TODO */
public class ViewModelHolder {
}
