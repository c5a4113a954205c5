/*
 * Shows server-driven messages. checkAndShowDialog opens the prefs file, then FetchJsonTask
 * downloads JSON_URL off the main thread. Back on the main thread, initializeDialogTypes prunes
 * stored marks and processDialogs shows each dialog not yet marked as shown. All state is static:
 * JSON_URL and mPrefs are read when the task runs, so they must be set beforehand and are shared
 * by every call.
 */
package teltania.mbdialog;

import org.json.JSONObject;
import org.json.JSONException;
import org.json.JSONArray;
import java.util.Set;
import java.util.HashSet;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.net.HttpURLConnection;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import android.net.Uri;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

public class MBDialogMan {

   /**
    * Name of the SharedPreferences file that holds the "shown_<id>" flags and the "dialog_types"
    * id set.
    */
   public static String DIALOG_PREFS = "DialogPrefss";
   /**
    * Holds the text last passed to showDialog.
    */
   public static String getRamMe;

    public static SharedPreferences mPrefs;
    
    /**
     * Must be set before checkAndShowDialog; null or empty makes it return without fetching.
     */
    public static  String JSON_URL;

   /**
    * Package-level forwarders to the private helpers below.
    */
   static String access$000(String urlString) {
       return loadJsonFromUrl(urlString);
   }
   static void access$100(String jsonString, SharedPreferences dialogPrefs) {
       initializeDialogTypes(jsonString, dialogPrefs);
   }
   static void access$200(String jsonString, Context context, SharedPreferences dialogPrefs) {
       processDialogs(jsonString, context, dialogPrefs);
   }

   public static void showDialog(final Context context, final String getRamMe) {
       // Shows one message from the dialog server and remembers it as the last one shown.
       MBDialogMan.getRamMe = getRamMe;
       new AlertDialog.Builder(context)
               .setMessage(getRamMe)
               .setPositiveButton(android.R.string.ok, null)
               .show();
   }
   public static void checkAndShowDialog(Context context) {
       // Fetches the dialogs the server lists (JSON_URL) in the background, then shows the new ones.
       mPrefs = context.getSharedPreferences(DIALOG_PREFS, Context.MODE_PRIVATE);
       if (JSON_URL == null || JSON_URL.isEmpty()) {
           return;
       }
       new FetchJsonTask(context).execute();
   }
   private static void processDialogs(String jsonString, Context context, SharedPreferences dialogPrefs) {
       // Each dialog {"id", "title", "message", "button", "url"} is shown once; its id is then recorded.
       try {
           JSONArray dialogs = new JSONObject(jsonString).optJSONArray("dialogs");
           if (dialogs == null) {
               return;
           }
           for (int i = 0; i < dialogs.length(); i++) {
               JSONObject d = dialogs.getJSONObject(i);
               String id = d.optString("id");
               // A dialog with an empty id is never shown, and one already marked is skipped on
               // every later fetch.
               if (id.isEmpty() || dialogPrefs.getBoolean("shown_" + id, false)) {
                   continue;
               }
               AlertDialog.Builder builder = new AlertDialog.Builder(context)
                       .setTitle(d.optString("title"))
                       .setMessage(d.optString("message"));
               final String url = d.optString("url");
               // With a url, the button opens it through ACTION_VIEW; without one, the button only
               // closes the dialog.
               if (!url.isEmpty()) {
                   builder.setPositiveButton(d.optString("button", "OK"), (dialog, which) ->
                           context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
               } else {
                   builder.setPositiveButton(d.optString("button", "OK"), null);
               }
               // Several unshown dialogs are all shown at once, stacked on each other.
               builder.show();
               // The mark is written when the dialog is shown, not when it is tapped, so a dialog
               // closed unread still counts as shown.
               dialogPrefs.edit().putBoolean("shown_" + id, true).apply();
           }
       } catch (JSONException e) {
           // A malformed answer shows nothing.
       }
   }
   private static String loadJsonFromUrl(String urlString) {
       // The body of a GET on the address, or null when it can't be had.
       HttpURLConnection connection = null;
       try {
           connection = (HttpURLConnection) new URL(urlString).openConnection();
           connection.setConnectTimeout(10000);
           connection.setReadTimeout(10000);
           // Any status other than 200 gives null, and so do connection and read errors below.
           if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
               return null;
           }
           try (InputStream in = connection.getInputStream()) {
               ByteArrayOutputStream out = new ByteArrayOutputStream();
               byte[] buffer = new byte[4096];
               for (int n; (n = in.read(buffer)) > 0; ) {
                   out.write(buffer, 0, n);
               }
               return new String(out.toByteArray(), StandardCharsets.UTF_8);
           }
       } catch (Exception e) {
           return null;
       } finally {
           // Disconnects on every path, including the early null returns.
           if (connection != null) {
               connection.disconnect();
           }
       }
   }
   private static void initializeDialogTypes(String jsonString, SharedPreferences dialogPrefs) {
       // Records the ids the server lists now, and forgets the shown marks of dialogs it dropped.
       try {
           JSONArray dialogs = new JSONObject(jsonString).optJSONArray("dialogs");
           Set<String> ids = new HashSet<>();
           // A missing "dialogs" array leaves the set empty, so every stored mark is removed
           // below.
           for (int i = 0; dialogs != null && i < dialogs.length(); i++) {
               ids.add(dialogs.getJSONObject(i).optString("id"));
           }
           SharedPreferences.Editor editor = dialogPrefs.edit();
           // Example: stored {"a","b"} and the server now lists {"b","c"}: shown_a is removed, so
           // "a" would show again if relisted, "b" keeps its mark, and the stored set becomes
           // {"b","c"}.
           for (String old : dialogPrefs.getStringSet("dialog_types", new HashSet<>())) {
               if (!ids.contains(old)) {
                   editor.remove("shown_" + old);
               }
           }
           editor.putStringSet("dialog_types", ids).apply();
       } catch (JSONException e) {
           // A malformed answer changes nothing.
       }
   }

    // AsyncTask to fetch the JSON from the URL
    public static class FetchJsonTask extends AsyncTask<Void, Void, String> {

        private Context context;

        /**
         * Keeps the context that the fetched dialogs are shown on.
         */
        public FetchJsonTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on a worker thread and reads JSON_URL at that moment.
            return loadJsonFromUrl(JSON_URL);
        }

        @Override
        protected void onPostExecute(String result) {
            // A failed fetch changes no stored state.
            if (result == null) {
                return;
            }
            // Pruning runs before showing, so the marks of dropped ids are cleared first; both run
            // on the main thread, where AsyncTask calls onPostExecute.
            initializeDialogTypes(result, mPrefs);
            processDialogs(result, context, mPrefs);
        }

    }

}
