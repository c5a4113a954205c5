package X;

import android.os.Trace;

/** Marks the start and end of timed sections (system traces). */
public class PerfTracer {

    public void startMarker(String name) {
        Trace.beginSection(name);
    }

    public void endMarker(String name) {
        // name is not passed on: Trace ends the thread's most recently begun section.
        Trace.endSection();
    }
}
