package app.payments.transactiondetails;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Logs what the user does with a status ad: taps of its button and which kind of link was opened. */
public class StatusMessageAction {
    /** The events logged, oldest first ("action:open_link_button_tap", "link:link_url", ...). */
    public final List<String> events = new ArrayList<>();

    /**
     * Adds the event before logging, so events keeps every tap in order.
     */
    public void logAction(PaymentMessage adMessage, String action) {
        events.add("action:" + action);
        // A null message is logged as null instead of failing.
        Log.i("statusAd/action " + action + " message=" + (adMessage == null ? null : adMessage.key));
    }

    /** Logs the link opened; the action is null when the ad had only a web address. */
    public void logLinkClick(StatusAdLinkAd link, String action) {
        // The action may be null here; it is then stored as "link:null".
        events.add("link:" + action);
        Log.i("statusAd/link " + action + " ad=" + (link == null ? null : link.id));
    }
}
