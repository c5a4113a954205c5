package common;

/** A gallery host that lets items be selected: says whether the item may be. */
public interface SelectionHost {
    /**
     * Returning false keeps the item out of the selection.
     */
    boolean canSelect(Object item);
}
