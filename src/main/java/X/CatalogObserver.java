package X;

import com.lanvedor.jid.UserJid;

/** Told when a business's catalog changed. */
public interface CatalogObserver {
    /**
     * Implemented by CatalogChangeObserver, which hands the business to its owner unchanged.
     */
    void onCatalogChanged(UserJid business);
}
