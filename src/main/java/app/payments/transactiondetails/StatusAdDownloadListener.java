/*
 * Empty callback type; the file manager casts each instance to AdDownloadCallbackAdapter.
 */
package app.payments.transactiondetails;

public interface StatusAdDownloadListener {
}
