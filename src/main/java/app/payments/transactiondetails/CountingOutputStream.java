/*
 * Wraps another output stream and forwards every write unchanged, then reports the number of bytes
 * written to a counter tagged with a fixed source id. Close and flush only delegate.
 */
package app.payments.transactiondetails;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends OutputStream {

    public final OutputStream stream;
    public final TransferCounter counter;
    public final int sourceId;

    public CountingOutputStream(OutputStream stream, TransferCounter counter, int sourceId) {

        this.stream = stream;
        this.counter = counter;
        this.sourceId = sourceId;
    }

    @Override
    public void close() throws IOException {

        stream.close();
    }

    @Override
    public void flush() throws IOException {

        stream.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {

        // Bytes are counted only after the delegate write returns, so a write that throws adds
        // nothing to the counter.
        stream.write(oneByte);
        counter.add(1, sourceId);
    }

    @Override
    public void write(byte[] buffer) throws IOException {

        stream.write(buffer);
        counter.add(buffer.length, sourceId);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {

        stream.write(buffer, offset, count);
        counter.add(count, sourceId);
    }
}
