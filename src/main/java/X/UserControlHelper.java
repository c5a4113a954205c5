package X;

/**
 * The user-control sheets' helper from the application's graph. The offers sheet is injected
 * with it; it has no operation of its own yet.
 */
public class UserControlHelper {
    /**
     * No state: any instance serves as well as another.
     */
    public UserControlHelper() {
    }
}
