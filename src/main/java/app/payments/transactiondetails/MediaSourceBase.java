/*
 * Abstract media source that carries a public callback field for its subclasses.
 */
package app.payments.transactiondetails;

public abstract class MediaSourceBase implements MediaSource {
    public MediaCallback callback;
}
