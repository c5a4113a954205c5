package common;

/** How a contact is named: 1 by the name saved in the phone's contacts, 2 by its verified business name. */
public final class ContactStatus {
    public static final int SAVED_NAME = 1;
    public static final int VERIFIED_NAME = 2;

    /**
     * Boxed, so it can be null, and unboxing it to compare with the constants then throws.
     */
    public final Integer type;
    public final String name;

    public ContactStatus(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
