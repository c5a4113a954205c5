package X;

/** Exceptions the compiled code throws, under another of the program's names (see {@link ThrowableFactory}). */
public class ErrorFactory extends ThrowableFactory {

    public static IllegalStateException illegalStateException() {
        return illegalState();
    }

    /** Sets the view's layout width and height (-1 match parent, -2 wrap content). */
    public static void A18(android.view.View view, int width, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent may have no params; plain ViewGroup params are made
        // then.
        if (params == null) {
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(width, height));
            return;
        }
        params.width = width;
        params.height = height;
        // Setting the params again, not only editing their fields, makes the view request a new
        // layout.
        view.setLayoutParams(params);
    }

    /** The app's store of the user's ids (e.g. the payments user id). */
    public static UserIdKey.Registry getRegistry(android.content.Context context) {
        return new UserIdKey.Registry(context);
    }

    /** An IllegalStateException whose message is the built text followed by the suffix. */
    public static IllegalStateException createException(String suffix, StringBuilder message) {
        // Appends to the caller's builder, so that builder is changed too.
        return new IllegalStateException(message.append(suffix).toString());
    }
}
