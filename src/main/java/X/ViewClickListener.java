package X;

import android.view.View;

/**
 * The program's click listeners that act on their owner, told apart by index (the compiler's
 * shared lambda class): each (owner, index) pair is one call site's action.
 */
public class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public ViewClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** The view is the one the listener is set on (the action reads it from onClick). */
    public ViewClickListener(Object owner, View view, int index) {
        // The view is not kept; onClick is handed the tapped view.
        this(owner, index);
    }

    /** Index of a listener that hands the tap on to another listener (the owner). */
    public static final int DELEGATE = -1;

    /** A tap on the holder's view is handed on to listener. */
    public ViewClickListener(View.OnClickListener listener, ViewStubHolder holder) {
        // The holder is not kept; the listener itself becomes the owner, under DELEGATE.
        this(listener, DELEGATE);
    }

    /** A tap on view runs action index of owner. */
    public static void attach(View view, Object owner, int index) {
        // Each view gets a new listener; the index is checked only when tapped.
        view.setOnClickListener(new ViewClickListener(owner, index));
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // The owner must be a click listener here, as the delegating constructor makes it; the
            // tapped view is handed on.
            case DELEGATE:
                ((View.OnClickListener) owner).onClick(view);
                break;
            // These numbers are this class's own; ViewClickBinder gives 43 and 44 other meanings.
            case 41:
                // Meta AI model setting: the base model's row selects it.
                PremiumModelSettingViewModel.of(owner).selectModel(PremiumModelSettingViewModel.MODEL_BASE);
                break;
            case 42:
                // Meta AI model setting: the premium model's row selects it.
                PremiumModelSettingViewModel.of(owner).selectModel(PremiumModelSettingViewModel.MODEL_PREMIUM);
                break;
            case 43:
                // Meta AI model setting: the toolbar's up button closes the screen.
                ((android.app.Activity) owner).finish();
                break;
            // The view model is looked up in the owner's store, so the screen's existing one is
            // toggled, not a new one.
            case 44:
                // Other apps settings: the Pixel contacts row flips sharing.
                new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) owner)
                        .get(shared.SettingsOtherAppsViewModel.class).toggle();
                break;
            default:
                // An index with no action fails loudly, naming the owner's class.
                throw new IllegalStateException("no click action " + index + " for " + owner.getClass().getName());
        }
    }
}
