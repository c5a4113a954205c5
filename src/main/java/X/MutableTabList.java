package X;

import java.util.ArrayList;

/** The tray's tabs while a list of them is built, in order. */
public final class MutableTabList extends ArrayList<TrayTab> {
}
