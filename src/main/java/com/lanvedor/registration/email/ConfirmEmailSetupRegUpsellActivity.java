/*
 * Presents the email address already held in the registration store on a WDSTextLayout screen with
 * a continue and a skip button, and closes at once when no address is stored. onCreate reads the
 * stored email, inflates a row holding the address and a description, attaches it to the layout,
 * and wires both buttons through ButtonClickListener. The session id and entry point come from the
 * launching intent and go to eventLogger when the screen opens and again on back press.
 * onCreateDialog supplies dialog id 1, a message with an OK button. inject wires the upsell
 * handler and navigator once per instance.
 */
package com.lanvedor.registration.email;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityHelper;
import X.AlertDialogBuilder;
import X.AlertDialogs;
import X.ArrayListUtils;
import X.ButtonClickListener;
import X.ComponentHolder;
import X.ContinuationCallbackFactory;
import X.DialogClickListener;
import X.EventLogger;
import X.LazyFactory2;
import X.LazyValue;
import X.Preconditions2;
import X.RegistrationActivityBase;
import X.ServiceLocator;
import X.ToolbarUtils;
import X.UpsellHandlerFactory;
import X.UpsellHelper;
import X.ViewLayoutUtils;
import X.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.util.Log;
import com.lanvedor.wds.components.textlayout.WDSTextLayout;

public final class ConfirmEmailSetupRegUpsellActivity extends RegistrationActivityBase {
    /**
     * Set in onCreate only after the stored value has been checked to be non-null and non-empty.
     */
    public String emailAddress;
    /**
     * Read from the "entrypoint" intent extra, defaulting to 0 when absent; passed with sessionId
     * to every eventLogger call here.
     */
    public int entryPoint;
    public EventLogger eventLogger;
    public boolean injected;
    public LazyValue navigator;
    public String sessionId;
    public LazyValue upsellHandler;
    public UpsellHelper upsellHelper;
    public WDSTextLayout textLayout;
    public LazyValue abProperties;

    /**
     * Runs the int constructor first, which resets injected and calls ActivityHelper.init, then
     * fetches upsellHelper and eventLogger from ServiceLocator and sets abProperties up lazily.
     */
    public ConfirmEmailSetupRegUpsellActivity() {
        this(0);
        this.upsellHelper = (UpsellHelper) ServiceLocator.get(81972);
        this.abProperties = LazyFactory2.lazy(67349);
        this.eventLogger = (EventLogger) ServiceLocator.get(67080);
    }

    public ConfirmEmailSetupRegUpsellActivity(int i) {
        this.injected = false;
        ActivityHelper.init(this, 13);
    }

    @Override
    public void inject() {
        // Guard so the component binding below runs at most once per instance, however often
        // inject is called.
        if (!this.injected) {
            this.injected = true;
            ActivityComponent activityComponentCreate = ActivityComponentFactory.create(this);
            ActivityComponentFactory.bindActivity(activityComponentCreate, this, AbPropsFlags.getAbProps(activityComponentCreate));
            ContinuationCallbackFactory.inject(activityComponentCreate, this);
            ActivityComponentFactory.bindHelper(activityComponentCreate, activityComponentCreate.componentHolder, this, ComponentHolder.getFactory(activityComponentCreate.componentHolder));
            // The lazy upsell handler and navigator are taken from the component only after all
            // bindings above have run.
            this.upsellHandler = UpsellHandlerFactory.create(ActivityComponent.getNavigatorProvider(activityComponentCreate));
            this.navigator = AbPropsFlags.getNavigator(activityComponentCreate);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // Logs after the default back handling, with the same session and entry point as the open
        // event but 7 where onCreate passes 8.
        this.eventLogger.logEvent(this.sessionId, null, this.entryPoint, 10, 7, 3);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String storedEmail = this.registrationStore.getStoredEmail();
        // A null or empty email logs, finishes and returns before setContentView, so emailAddress,
        // textLayout, sessionId and entryPoint all stay unset.
        if (storedEmail == null || storedEmail.length() == 0) {
            Log.e("ConfirmEmailSetupRegUpsellActivity Email address cannot be null. Exiting activity.");
            finish();
            return;
        }
        this.emailAddress = storedEmail;
        setContentView(R.layout.confirm_email_setup_reg_upsell);
        this.upsellHelper.attach(this);
        // rootView is looked up only after setContentView, so the layout must already be inflated
        // here.
        WDSTextLayout wDSTextLayout = (WDSTextLayout) Preconditions2.findView(this.rootView, R.id.confirm_email_setup_reg_upsell_layout);
        this.textLayout = wDSTextLayout;
        this.entryPoint = getIntent().getIntExtra("entrypoint", 0);
        // sessionId stays null when the launching intent has no "session_id" extra, and is logged
        // as it is.
        String stringExtra = getIntent().getStringExtra("session_id");
        this.sessionId = stringExtra;
        this.eventLogger.logEvent(stringExtra, null, this.entryPoint, 10, 8, 3);
        ToolbarUtils.setupToolbar(this.rootView, this, R.id.reconfirm_toolbar, false, false, true);
        // A missing layout throws here instead of continuing with a null view.
        if (wDSTextLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLayout");
            throw null;
        }
        wDSTextLayout.setHeadlineText(getString(R.string.confirm_email_setup_reg_upsell_headline));
        // The row is inflated without a parent, filled with the address and description, and only
        // then attached to the text layout.
        View viewInflate = View.inflate(this, R.layout.email_reg_upsell_row, null);
        TextView textView = ArrayListUtils.findView(viewInflate, R.id.email_reg_upsell_row);
        String str = this.emailAddress;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailAddress");
            throw null;
        }
        textView.setText(str);
        ArrayListUtils.findView(viewInflate, R.id.email_reg_description_row).setText(R.string.email_reg_description);
        Intrinsics.checkNotNull(viewInflate);
        ViewLayoutUtils.attach(viewInflate, wDSTextLayout);
        // Each button setter reads textLayout again; any null read falls through to the throw
        // after the nested block, while full success returns from the innermost block.
        WDSTextLayout wDSTextLayout2 = this.textLayout;
        if (wDSTextLayout2 != null) {
            wDSTextLayout2.setPrimaryButtonText(getString(R.string.email_reg_upsell_continue));
            WDSTextLayout wDSTextLayout3 = this.textLayout;
            if (wDSTextLayout3 != null) {
                wDSTextLayout3.setPrimaryButtonClickListener(new ButtonClickListener(this, 16));
                WDSTextLayout wDSTextLayout4 = this.textLayout;
                if (wDSTextLayout4 != null) {
                    wDSTextLayout4.setSecondaryButtonText(getString(R.string.email_reg_upsell_skip));
                    WDSTextLayout wDSTextLayout5 = this.textLayout;
                    if (wDSTextLayout5 != null) {
                        wDSTextLayout5.setSecondaryButtonClickListener(new ButtonClickListener(this, 17));
                        return;
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("textLayout");
        throw null;
    }

    @Override // android.app.Activity
    public Dialog onCreateDialog(int i) {
        // Only id 1 is built here; every other id goes to the base implementation.
        if (i == 1) {
            AlertDialogBuilder alertDialogBuilderCreate = AlertDialogs.create(this);
            alertDialogBuilderCreate.setMessage(R.string.email_reg_dialog_message);
            alertDialogBuilderCreate.setPositiveButton(new DialogClickListener(this, 9), R.string.ok);
            return alertDialogBuilderCreate.create();
        }
        return super.onCreateDialog(i);
    }
}
