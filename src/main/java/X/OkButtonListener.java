/*
 * Captures a context, a view model, an integrator list and a flag. Any click launches the view
 * model's onOkButtonPress coroutine block with them, in the scope ViewModelScopes gives for that
 * view model.
 */
package X;

import android.content.Context;
import android.content.DialogInterface;

import com.lanvedor.interopui.notification.InteropNotifOptInViewModel$onSave$1$1$onOkButtonPress$1;

import java.util.List;

/** The OK of the failed-save dialog: records the event and saves the same choice again. */
public class OkButtonListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final InteropNotifOptInViewModel viewModel;
    public final List integrators;
    public final boolean isEnabled;

    public OkButtonListener(Context context, InteropNotifOptInViewModel viewModel, List integrators, boolean isEnabled) {
        this.context = context;
        this.viewModel = viewModel;
        this.integrators = integrators;
        this.isEnabled = isEnabled;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the button index is read, so every button this listener is set on
        // behaves alike.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new InteropNotifOptInViewModel$onSave$1$1$onOkButtonPress$1(context, viewModel, integrators, null, isEnabled),
                ViewModelScopes.of(viewModel));
    }
}
