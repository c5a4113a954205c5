package X;

/** TODO */
public class ProviderHelpers {
}
