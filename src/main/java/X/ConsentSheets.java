package X;

import java.util.Stack;

/** The consent sheets open now, the latest on top (each sheet pops itself when dismissed). */
public final class ConsentSheets {
    private ConsentSheets() {
    }

    /**
     * java.util.Stack is synchronized, so pushes and pops from different threads each run whole.
     */
    public static final Stack<Object> openSheets = new Stack<>();
}
