package X;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.lanvedor.instrumentation.product.ui.ConnectBottomSheet;
import com.lanvedor.instrumentation.product.ui.DisclosureBottomSheet;

/**
 * The instrumentation auth screen's view model: from the screen's arguments it decides which sheet
 * is shown (the disclaimer first when asked for, else the connect sheet), or ends the screen
 * cancelled when no known caller sent a request token.
 */
public class InstrumentationAuthViewModel extends ViewModel {
    /** The sheet the screen shows. */
    public enum State { DISCLOSURE, CONNECT }

    /** Ends the screen with a result code (and the request token echoed back on success). */
    public static final class Finish {
        public final int resultCode;
        public final String requestToken;

        public Finish(int resultCode, String requestToken) {
            this.resultCode = resultCode;
            this.requestToken = requestToken;
        }
    }

    public final AuthArgs args;
    /**
     * uiState carries a State and events a Finish; render accepts either one.
     */
    public final ScreenLiveData uiState = new ScreenLiveData();
    public final ScreenLiveData events = new ScreenLiveData();

    public InstrumentationAuthViewModel(AuthArgs args) {
        this.args = args;
    }

    /** Starts the flow: a request without a caller or token is cancelled at once. */
    public void start() {
        // Either one missing ends the screen cancelled, with no token returned and no sheet shown.
        if (args.requestToken == null || args.callerComponent == null) {
            log("cancel_no_request");
            events.setValue(new Finish(Activity.RESULT_CANCELED, null));
            return;
        }
        // Logged only for a valid request, after the cancel check.
        log("start_variant_" + args.contentVariant);
        uiState.setValue(args.displayDisclaimer ? State.DISCLOSURE : State.CONNECT);
    }

    private void log(String step) {
        // The logger is optional; without one, steps go unlogged.
        if (args.logger != null) {
            args.logger.log(step);
        }
    }

    /** Applies a state or event of the view model to the screen (owner) observing it. */
    public static void render(Object owner, Object value) {
        // owner must be a FragmentActivity, or the cast throws. Values other than Finish or the
        // two states are ignored.
        FragmentActivity activity = (FragmentActivity) owner;
        if (value instanceof Finish) {
            Finish finish = (Finish) value;
            Intent data = null;
            // The result carries data only when there is a token, so a cancel returns null data.
            if (finish.requestToken != null) {
                data = new Intent().putExtra("request_token", finish.requestToken);
            }
            // The result must be set before finish(), or the caller never receives it.
            activity.setResult(finish.resultCode, data);
            activity.finish();
        } else if (value == State.DISCLOSURE) {
            show(activity.getSupportFragmentManager(), new DisclosureBottomSheet(), DisclosureBottomSheet.TAG);
        } else if (value == State.CONNECT) {
            show(activity.getSupportFragmentManager(), new ConnectBottomSheet(), ConnectBottomSheet.TAG);
        }
    }

    private static void show(FragmentManager manager, DialogFragment sheet, String tag) {
        // A sheet already showing under the tag is skipped, so delivering the state again does not
        // stack copies; after state is saved, show() would throw.
        if (manager.findFragmentByTag(tag) == null && !manager.isStateSaved()) {
            sheet.show(manager, tag);
        }
    }
}
