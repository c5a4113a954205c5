package X;

import java.util.ArrayList;

/** A list being built item by item (Kotlin's buildList), then handed on as it is. */
public final class ItemList extends ArrayList<Object> {
}
