package common;

/** A service of the application looked up by id on first use and then kept. */
public interface ServiceLazy extends LazyHandle {
}
