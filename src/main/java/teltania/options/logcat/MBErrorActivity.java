package teltania.options.logcat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import teltania.X.SwipeDismissBase;

/**
 * The activity acts as its own click listener. onErrorViewClick is a separate entry point that
 * also takes a View.
 */
public class MBErrorActivity extends SwipeDismissBase implements View.OnClickListener {

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void onErrorViewClick (View v);

    public native void getStringError (Activity activity, String error);

    private native void copyErrorToClipboard ();

}
