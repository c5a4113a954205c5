package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the call screen's return-to-call action: the build has no call engine or call
 * screen, so each banner action is only recorded (its code), and no screen is opened.
 */
public class ReturnToCallAction implements BannerActionHandler {
    /** The codes of the actions asked for, oldest first. */
    public final List<Integer> codes = new CopyOnWriteArrayList<>();

    @Override
    public void onAction(Object argument, int code) {
        // The argument is not kept. The copy-on-write list lets readers iterate while codes are
        // added.
        codes.add(code);
    }
}
