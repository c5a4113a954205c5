/*
 * Immutable value of the call log header. The constructor sets each field once and nothing changes
 * it afterwards, so a changed header needs a new instance.
 */
package X;

import java.util.List;

/** What the call log screen's header shows: title, subtitle, icon, menu and the contacts of the calls. */
public final class CallLogContactInfo {
    public final Object title;
    public final Object subtitle;
    public final Object callLog;
    /**
     * Boxed, so it can be null, unlike the primitive fields at the end.
     */
    public final Integer iconResId;
    public final String callLinkName;
    public final Object menuItemsVisibility;
    /**
     * The caller's list is stored as given, not copied, so later changes the caller makes to it
     * show through here.
     */
    public final List<?> contacts;
    public final float iconAlpha;
    public final boolean showContactDetails;
    public final boolean isContactMissing;
    public final boolean showActiveCallIcon;
    public final boolean isVideo;

    public CallLogContactInfo(Object title, Object subtitle, Object callLog, Integer iconResId, String callLinkName,
            Object menuItemsVisibility, List<?> contacts, float iconAlpha, boolean showContactDetails,
            boolean isContactMissing, boolean showActiveCallIcon, boolean isVideo) {
        this.title = title;
        this.subtitle = subtitle;
        this.callLog = callLog;
        this.iconResId = iconResId;
        this.callLinkName = callLinkName;
        this.menuItemsVisibility = menuItemsVisibility;
        this.contacts = contacts;
        this.iconAlpha = iconAlpha;
        this.showContactDetails = showContactDetails;
        this.isContactMissing = isContactMissing;
        this.showActiveCallIcon = showActiveCallIcon;
        this.isVideo = isVideo;
    }
}
