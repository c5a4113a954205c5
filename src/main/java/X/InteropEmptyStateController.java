package X;

import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * The empty state of the interop chats list: the introduction (nux) shown while there are no
 * interop chats, which records when it was first shown.
 */
public class InteropEmptyStateController {
    public final Object contactManager;
    public final Object chatsCache;
    public final Object nuxManager;
    public final Object host;
    public final SharedPreferences preferences;
    public final Object meManager;
    public final Object userActions;
    public final Object wamRuntime;
    public final Object systemServices;
    public final Object contactPhotos;
    public final Object interopManager;
    public final boolean featureEnabled;
    /** Whether the controller acts on the list (it starts disabled). */
    public boolean enabled;
    public ViewGroup container;
    public boolean emptyViewShown;

    public InteropEmptyStateController(Object contactManager, Object chatsCache, Object nuxManager, Object host,
            SharedPreferences preferences, Object meManager, Object userActions, Object wamRuntime,
            Object systemServices, Object contactPhotos, Object interopManager, boolean featureEnabled) {
        this.contactManager = contactManager;
        this.chatsCache = chatsCache;
        this.nuxManager = nuxManager;
        this.host = host;
        this.preferences = preferences;
        this.meManager = meManager;
        this.userActions = userActions;
        this.wamRuntime = wamRuntime;
        this.systemServices = systemServices;
        this.contactPhotos = contactPhotos;
        this.interopManager = interopManager;
        this.featureEnabled = featureEnabled;
    }

    /** Binds the introduction shown in the container; whether the plain empty view is on screen is kept. */
    public void bind(Object item, ViewGroup container, boolean emptyViewShown) {
        // Only keeps references; nothing is drawn here. refresh needs this container, so it does
        // nothing before the first bind.
        this.container = container;
        this.emptyViewShown = emptyViewShown;
    }

    /** Records that the introduction was shown (the first time only). */
    public void refresh() {
        // isShown is true only while the container is attached and it and all its ancestors are
        // visible, so an off-screen introduction isn't recorded. The contains check makes the time
        // write-once.
        if (container != null && container.isShown() && !preferences.contains("interop_nux_first_shown")) {
            // apply updates the in-memory preferences at once, so a second refresh sees the key
            // before the disk write ends. The time is wall-clock milliseconds, so device clock
            // changes shift it.
            preferences.edit().putLong("interop_nux_first_shown", System.currentTimeMillis()).apply();
        }
    }
}
