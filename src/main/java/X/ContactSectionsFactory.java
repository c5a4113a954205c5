package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Makes the map from each picked chat to the picker section it was picked from (empty at first). */
public final class ContactSectionsFactory implements kotlin.jvm.functions.Function0<Map<Object, FavoriteSelectionSource>> {
    public static final ContactSectionsFactory INSTANCE = new ContactSectionsFactory();

    private ContactSectionsFactory() {
    }

    @Override
    public Map<Object, FavoriteSelectionSource> invoke() {
        return new LinkedHashMap<>();
    }
}
