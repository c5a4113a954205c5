package X;

/**
 * The suspended-groups screen's state: the repository listed, the help link, and the choice
 * (kept while the screen lives) of also deleting the groups' media when removing them.
 */
public class SuspendedGroupViewModel extends ViewModel {
    /** Where "Learn more" leads. */
    public static final String LEARN_MORE_URL = "https://www.lanvedor.com/help/suspended-groups";

    public final SuspendedGroupRepository repository;
    public final String learnMoreLink = LEARN_MORE_URL;
    public boolean deleteMedia;
    /** The groups removed by the last removal, and whether their media was deleted with them. */
    public java.util.List<ContactJid> lastRemoved = java.util.Collections.emptyList();
    public boolean lastRemovedWithMedia;

    public SuspendedGroupViewModel() {
        // With no arguments, the repository comes from the application component.
        this((SuspendedGroupRepository) ApplicationComponent.current().resolve(SuspendedGroupRepository.class));
    }

    public SuspendedGroupViewModel(SuspendedGroupRepository repository) {
        this.repository = repository;
    }

    /** Removes all suspended groups (with their media when deleteMedia is set). */
    public void removeSuspendedGroups() {
        // This is recorded before removal, so later toggling deleteMedia does not change what the
        // last removal reports.
        lastRemovedWithMedia = deleteMedia;
        // Replaces the previous result; removing with nothing suspended leaves an empty list.
        lastRemoved = repository.removeAll();
    }
}
