package common;

/** A dependency handed out by the injector, read with get(). */
public interface InjectedProvider extends X.Provider<Object> {
}
