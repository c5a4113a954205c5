/*
 * Checks the Drive backup's byte and progress counters against one shared GoogleDriveService,
 * whose callback records each report as "done/total". The steps run in order on the service's
 * running total, so each assertion depends on what the steps before it left there. A
 * CountingOutputStream is also checked to pass every written byte on and count it.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import com.pelnerio.gdrive.GoogleDriveService;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Drive backup's counters: every chunk counts, progress is reported for large chunks only. */
public class DriveCountersTest {

    @Test
    public void countsEveryChunkAndReportsLargeOnes() throws Exception {
        List<String> reports = new ArrayList<>();
        GoogleDriveService service = new GoogleDriveService((done, total) -> reports.add(done + "/" + total));
        // The total is set first so every report reads done/100000.
        service.totalBytes.set(100_000);

        ByteCounter bytes = new DriveOwner(service).byteCounter(true);
        bytes.onBytesTransferred(5_000);
        bytes.onBytesTransferred(20_000);
        assertEquals(25_000, service.transferredBytes.get());
        // Both chunks are counted, 5000 + 20000 = 25000, yet only one report appears, carrying the
        // running total after the second chunk.
        assertEquals("[25000/100000]", reports.toString());

        // A counter made with false leaves the total at 25000, so these 50000 bytes are not
        // counted.
        new DriveOwner(service).byteCounter(false).onBytesTransferred(50_000);
        assertEquals(25_000, service.transferredBytes.get());

        ProgressCounter progress = new DriveProgressOwner(service).progressCounter(true);
        progress.onProgress(0);
        progress.onProgress(1_000);
        // The zero step adds no report; the 1000 step reports 26000, the earlier 25000 plus 1000,
        // so progress adds onto the same running total.
        assertEquals("[25000/100000, 26000/100000]", reports.toString());

        long[] counted = new long[1];
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        CountingOutputStream out = new CountingOutputStream(sink, (n, source) -> counted[0] += n, 1);
        out.write(new byte[10]);
        out.write(new byte[10], 2, 5);
        out.write(7);
        // Whole array 10, a slice of length 5 from offset 2, then one byte: 10 + 5 + 1 = 16, all
        // counted and all written to the sink.
        assertEquals(16, counted[0]);
        assertEquals(16, sink.size());
        NoOpByteCounter.INSTANCE.onBytesTransferred(1);
    }
}
