package X;

/** TODO */
public class MenuUtils {
}
