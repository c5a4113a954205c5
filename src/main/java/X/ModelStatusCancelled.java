/*
 * Singleton status for a cancelled download, recorded by the repository as code 4.
 */
package X;

/** The download was cancelled. */
public final class ModelStatusCancelled extends ModelStatus {
    public static final ModelStatusCancelled INSTANCE = new ModelStatusCancelled();

    private ModelStatusCancelled() {
    }

    @Override
    public int code() {
        return 4;
    }
}
