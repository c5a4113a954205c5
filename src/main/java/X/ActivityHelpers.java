package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ActivityHelpers {
    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHelpers(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectPicker(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectPickerHelpers(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectPickerExtras(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHelpersWith(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectExtras(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** The rows with each chat once (the first row of a chat is kept); null stays null. */
    public static com.google.common.collect.ImmutableList applyFilter(com.google.common.collect.ImmutableList rows, Object picker) {
        if (rows == null) {
            return null;
        }
        // Rows that are not ContactRow are keyed by themselves, so equal rows count once.
        java.util.Set<Object> seen = new java.util.HashSet<>();
        com.google.common.collect.ImmutableList.Builder<Object> kept = com.google.common.collect.ImmutableList.builder();
        for (Object row : rows) {
            // Set.add is false for a key seen before, so later rows of a chat are dropped.
            // ContactRows with a null jid share the null key, so only the first of them is kept.
            if (seen.add(row instanceof ContactRow ? ((ContactRow) row).jid : row)) {
                kept.add(row);
            }
        }
        return kept.build();
    }

    /** The picker's entry for the contact (its state, mapped address, availability); a placeholder until it is loaded. */
    public static ContactItem getContactItem(android.app.Activity picker, ContactRow contact) {
        try {
            // getField sees only public fields, inherited ones included; a missing field ends in
            // the catch.
            java.util.Map<?, ?> items = (java.util.Map<?, ?>) picker.getClass().getField("contactItems").get(picker);
            // A contact without a jid never matches and gets the placeholder.
            Object item = contact.jid != null ? items.get(contact.jid) : null;
            if (item instanceof ContactItem) {
                return (ContactItem) item;
            }
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("ActivityHelpers", "no contact items on " + picker, e);
        }
        // A new placeholder is made on every call; nothing is stored in the map.
        return new ContactItem(new ContactState(null, Constants.INITIAL), null, false);
    }
}
