/*
 * Shows the crash report that MBDetectCrash passed in the "error" extra, and offers to copy it,
 * restart the app or close. Copying works from the copy button and from tapping the report text,
 * and both read what the text view shows rather than the extra. Back, close and restart all finish
 * this screen.
 */
package teltania.options.logcat;

import com.pelnerio.R;
import android.widget.Toast;
import android.widget.TextView;
import android.content.Intent;
import android.content.Context;
import android.content.ClipboardManager;
import android.content.ClipData;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import teltania.X.SwipeDismissBase;

public class MBErrorActivity extends SwipeDismissBase implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // Back leaves the crash screen without restarting the app.
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mb_error_copy) {
            copyErrorToClipboard();
        } else if (id == R.id.mb_error_restart) {
            // Starts the app again from its launcher, in a fresh task.
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // With no launcher entry for the package the app is not restarted, but the crash
            // screen still closes.
            if (launch != null) {
                // NEW_TASK with CLEAR_TASK clears the task the launched activity belongs to before
                // starting it, so no screens from before the crash come back.
                startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        } else if (id == R.id.mb_error_close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_error_activity);
        getStringError(this, getIntent().getStringExtra("error"));
        findViewById(R.id.mb_error_copy).setOnClickListener(this);
        findViewById(R.id.mb_error_restart).setOnClickListener(this);
        findViewById(R.id.mb_error_close).setOnClickListener(this);
        findViewById(R.id.mb_error_text).setOnClickListener(this::onErrorViewClick);
    }

    public void onErrorViewClick (View v) {
        // Tapping the report copies it too.
        copyErrorToClipboard();
    }

    public void getStringError (Activity activity, String error) {
        // Shows the report that MBDetectCrash passed in the "error" extra.
        TextView text = activity.findViewById(R.id.mb_error_text);
        // A missing extra shows an empty report instead of passing null to the text view.
        text.setText(error != null ? error : "");
    }

    private void copyErrorToClipboard () {
        TextView text = findViewById(R.id.mb_error_text);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("error", text.getText()));
        Toast.makeText(this, R.string.mb_error_copied, Toast.LENGTH_SHORT).show();
    }

}
