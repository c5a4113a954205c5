package X;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of group data changes; each is told of every change. */
public class GroupDataObservers {
    /**
     * Copy-on-write, so observers may be added or removed during iteration. addIfAbsent keeps
     * equal observers once.
     */
    private final CopyOnWriteArrayList<GroupDataObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(GroupDataObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

}
