package X;

import java.util.List;
import java.util.Objects;

/**
 * What the lists home screen shows: the labels, their rows, the action rows (header, select-all,
 * clear, messages), the static filter rows, and whether the screen is in its filtered mode.
 */
public final class ListsHomeState {
    /** The labels the rows are built from. */
    public final List selectedLabel;
    /** The label rows. */
    public final List pendingFilters;
    /** The header and action rows. */
    public final List actions;
    /** The static filter rows. */
    public final List analyticsProvider;
    public final boolean isFiltered;

    /**
     * Arguments map by position: labels to selectedLabel, rows to pendingFilters, filters to
     * analyticsProvider. The lists are stored as given.
     */
    public ListsHomeState(List labels, List rows, List actions, List filters, boolean isFiltered) {
        this.selectedLabel = labels;
        this.pendingFilters = rows;
        this.actions = actions;
        this.analyticsProvider = filters;
        this.isFiltered = isFiltered;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListsHomeState)) {
            return false;
        }
        ListsHomeState s = (ListsHomeState) o;
        // The lists are compared by content, so a rebuilt state with equal rows equals the old
        // one.
        return isFiltered == s.isFiltered && Objects.equals(selectedLabel, s.selectedLabel)
                && Objects.equals(pendingFilters, s.pendingFilters) && Objects.equals(actions, s.actions)
                && Objects.equals(analyticsProvider, s.analyticsProvider);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal states hash alike.
        return Objects.hash(selectedLabel, pendingFilters, actions, analyticsProvider, isFiltered);
    }
}
