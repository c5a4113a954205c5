package X;

/** TODO */
public class ContextHolder {
}
