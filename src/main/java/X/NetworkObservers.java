package X;

/** The observers of the device's network changes (service 33723), e.g. the list editor's network callback. */
public class NetworkObservers extends ObserverRegistry {
}
