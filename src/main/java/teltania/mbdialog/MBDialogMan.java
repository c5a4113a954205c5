package teltania.mbdialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

/**
 * Static holder for the dialog preferences and the JSON address, shared by every caller in the
 * process.
 */
public class MBDialogMan {

   /**
    * Preference file name; it is not final, so changing it at runtime points later reads at a
    * different file.
    */
   public static String DIALOG_PREFS = "DialogPrefss";
   public static String getRamMe;

    public static SharedPreferences mPrefs;
    
    public static  String JSON_URL;

   /**
    * Static bridges to the private fetch, init and process methods.
    */
   static native String access$000(String urlString);
   static native void access$100(String jsonString, SharedPreferences dialogPrefs);
   static native void access$200(String jsonString, Context context, SharedPreferences dialogPrefs);

   public static native void showDialog(final Context context, final String getRamMe);
   public static native void checkAndShowDialog(Context context);
   private static native void processDialogs(String jsonString, Context context, SharedPreferences dialogPrefs);
   private static native String loadJsonFromUrl(String urlString);
   private static native void initializeDialogTypes(String jsonString, SharedPreferences dialogPrefs);

    // AsyncTask to fetch the JSON from the URL
    public static class FetchJsonTask extends AsyncTask<Void, Void, String> {

        private Context context;

        /**
         * Ignores its argument, so context stays null unless native code sets it.
         */
        public FetchJsonTask(Context context) {}

        /**
         * Runs on a background thread; onPostExecute then gets its result on the UI thread.
         */
        @Override
        protected native String doInBackground(Void... voids);

        @Override
        protected native void onPostExecute(String result);

    }

}
