package X;

/**
 * Something a user-control sheet's view model tells its screen; {@link #DONE} closes the sheet, and
 * the subclasses carry the texts to show.
 */
public class UserControlEvent {
    /** The sheet's action is finished: the sheet closes. */
    public static final UserControlEvent DONE = new UserControlEvent();
}
