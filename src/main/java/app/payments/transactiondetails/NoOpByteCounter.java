/*
 * Byte counter that discards every reported count. The private constructor leaves INSTANCE as the
 * only instance.
 */
package app.payments.transactiondetails;

public final class NoOpByteCounter implements ByteCounter {
    public static final NoOpByteCounter INSTANCE = new NoOpByteCounter();

    private NoOpByteCounter() {
    }

    @Override
    public final void onBytesTransferred(long j) {
    }
}
