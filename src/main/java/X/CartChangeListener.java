package X;

import com.lanvedor.jid.UserJid;

/**
 * A cart listener that hands the business whose cart changed to its owner, told apart by index
 * (the compiler's shared lambda class), through the owner's actions class (see {@link OwnerActions}).
 */
public class CartChangeListener implements ChangeNotifier.Listener {
    public final Object owner;
    public final int index;

    public CartChangeListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Runs on the thread that called ChangeNotifier.notifyChanged, which for addProduct is the
     * caller's thread.
     */
    @Override
    public void onCartChanged(UserJid business) {
        // index picks which of the owner's actions runs, with the business passed unchanged.
        OwnerActions.run(owner, index, business);
    }
}
