package X;

import com.lanvedor.jid.UserJid;

/**
 * A catalog observer that hands the changed business to its owner, told apart by index (the
 * compiler's shared lambda class), through the owner's actions class (see {@link OwnerActions}).
 */
public class CatalogChangeObserver implements CatalogObserver {
    public final Object owner;
    public final int index;

    public CatalogChangeObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onCatalogChanged(UserJid business) {
        // As in CartChangeListener, index picks which of the owner's actions runs, with the
        // changed business as its argument.
        OwnerActions.run(owner, index, business);
    }
}
