package X;

import android.os.Parcelable;

/**
 * What the remove-participant dialog does once confirmed, for the user it was opened for; handed to
 * the dialog in its arguments under "callback", so it is Parcelable.
 */
public interface UserRemovalCallback extends Parcelable {
    /** Removes the user from the call; report says whether the user is also reported. */
    void onRemoveUser(boolean report);
}
