package X;

import android.view.View;

/**
 * The program's button listeners that act on their owner, told apart by index (the compiler's
 * shared lambda class): each (owner, index) pair is one call site's action.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final Object button;
    public final Object owner;
    public final int index;

    public ButtonClickListener(Object owner, int index) {
        // Without a button the field stays null, and onClick never reads it.
        this(null, owner, index);
    }

    public ButtonClickListener(Object button, Object owner, int index) {
        this.button = button;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // An index that is not handled here throws on click, not when the listener is built.
        switch (index) {
            case 28:
                // Imagine Me onboarding error: "try again" does what the close button does.
                ViewClickHelper.onClick(owner, 28, view);
                break;
            case 16:
                // Registration email upsell: "continue" shows the screen's confirmation dialog.
                if (owner instanceof RegistrationActivityBase) {
                    ((android.app.Activity) owner).showDialog(1);
                    break;
                }
                // An owner that is not a registration screen throws rather than ignoring the
                // click.
                throw new IllegalStateException("no button action 16 for " + owner.getClass().getName());
            case 17:
                // Registration email upsell: "skip" leaves the screen.
                if (owner instanceof RegistrationActivityBase) {
                    ((android.app.Activity) owner).finish();
                    break;
                }
                throw new IllegalStateException("no button action 17 for " + owner.getClass().getName());
            default:
                throw new IllegalStateException("no button action " + index + " for " + owner.getClass().getName());
        }
    }
}
