package X;

/** Works out the name shown for a contact: its own name, else its business's verified name. */
public class DisplayNameProvider {
    /**
     * The contact's shown name and its kind, cut to {@code maxLength} characters (-1 for no
     * limit); null when the contact has no name.
     */
    public DisplayNameInfo getDisplayNameInfo(ContactRow row, int maxLength) {
        // An empty name counts as missing and falls through to the verified name.
        if (row.name != null && !row.name.isEmpty()) {
            return new DisplayNameInfo(Constants.TYPE_NAME, cut(row.name, maxLength));
        }
        if (row.hasVerifiedName()) {
            return new DisplayNameInfo(Constants.TYPE_BUSINESS_NAME, cut(row.verifiedName, maxLength));
        }
        return null;
    }

    private static String cut(String name, int maxLength) {
        // Example: "abcdef" with maxLength 4 gives "abcd", and with 0 gives "". A negative value
        // keeps the whole name.
        return maxLength < 0 || name.length() <= maxLength ? name : name.substring(0, maxLength);
    }
}
