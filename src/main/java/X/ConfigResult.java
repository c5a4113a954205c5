package X;

/** The outcome of fetching the creation configuration: a {@link ConfigSuccessResult} or a {@link ConfigErrorResult}. */
public abstract class ConfigResult {
}
