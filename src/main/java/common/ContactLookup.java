package common;

/** Looks contacts up for the screens that take it from their component (document and payment pickers). */
public final class ContactLookup {
}
