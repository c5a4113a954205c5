package teltania.options.settings;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Background task that keeps a Context and a Runnable meant to run once the work ends.
 */
class MBThemesSettingsClosure7 extends AsyncTask<String, Void, Boolean>{
	final Context context;
	final Runnable onFinished;
	MBThemesSettingsClosure7(final Context ctx,final Runnable onDone) {
		context = ctx;
		onFinished = onDone;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// onPostExecute receives this null, so unboxing result there would throw
		// NullPointerException.
		return null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
	}

}
