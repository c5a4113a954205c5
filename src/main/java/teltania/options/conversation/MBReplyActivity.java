/*
 * A screen for editing keyword-to-reply pairs, stored as one JSON array string in the private
 * preferences file MBReplyList. onCreate must run first: it opens the preferences, finds the views
 * and loads the list, and every later step uses those fields. suggestionsList in memory is the
 * single source of data. The adapter displays it directly, and each add or remove changes it,
 * writes the whole list back and then tells the adapter to redraw. The static access methods let
 * the separate listener classes reach the private list, the adapter and the save methods.
 */
package teltania.options.conversation;

import teltania.views.colors.Colors;
import org.json.JSONObject;
import org.json.JSONException;
import org.json.JSONArray;
import java.util.HashMap;
import java.util.ArrayList;
import com.pelnerio.R;
import android.content.Context;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import teltania.X.DialogToastActivity;

    public class MBReplyActivity extends DialogToastActivity {

        private static final String SUGGESTIONS_KEY = "suggestions_key";
        private ListView listViewSuggestions;
        private EditText editTextSuggestion;
        private EditText editTextKeyword;
        private TextView buttonSaveSuggestion;
        /**
         * Shared by reference with the adapter, so changes show once notifyDataSetChanged is
         * called; assigning a new list object here would cut that link.
         */
        private List<Map<String, String>> suggestionsList;
        private SimpleAdapter adapter;
        /**
         * Assigned in onCreate and null before it.
         */
        public SharedPreferences myReplyList;

        static void access$000(MBReplyActivity replyActivity) {
            replyActivity.saveSuggestion();
        }

        /**
         * Returns a raw List whose entries are maps with the keys keyword and suggestion.
         */
        static List access$100(MBReplyActivity replyActivity) {
            return replyActivity.suggestionsList;
        }

        static SimpleAdapter access$200(MBReplyActivity replyActivity) {
            return replyActivity.adapter;
        }

        static void access$300(MBReplyActivity replyActivity) {
            replyActivity.saveSuggestionsToPreferences();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.mb_reply_activity);
            ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_replies);
            // Must come before getSavedSuggestions, which reads from it.
            myReplyList = getSharedPreferences("MBReplyList", Context.MODE_PRIVATE);
            editTextKeyword = findViewById(R.id.mb_reply_keyword);
            editTextSuggestion = findViewById(R.id.mb_reply_text);
            buttonSaveSuggestion = findViewById(R.id.mb_reply_save);
            buttonSaveSuggestion.setTextColor(Colors.colorMainAccent());
            listViewSuggestions = findViewById(R.id.mb_reply_list);
            suggestionsList = getSavedSuggestions();
            // The activity is passed twice, as outer and as Context. The from and to arrays pair
            // the keyword key with text1 and the suggestion key with text2; if a map lacks a key,
            // that line shows empty.
            adapter = new MBReplyActivityClosure(this, this, suggestionsList, android.R.layout.simple_list_item_2,
                    new String[] {"keyword", "suggestion"}, new int[] {android.R.id.text1, android.R.id.text2});
            listViewSuggestions.setAdapter(adapter);
            // The row position i equals the list index because the adapter shows suggestionsList
            // in order.
            listViewSuggestions.setOnItemClickListener(this::lambdaOnItemClick);
            buttonSaveSuggestion.setOnClickListener(new MBReplyActivityClosure2(this));
        }

        void lambdaOnItemClick(AdapterView adapterView, View view, int i, long j) {
            // A tap on a reply asks whether to remove it.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.mb_reply_remove)
                    .setPositiveButton(android.R.string.ok, new MBReplyActivityClosure3(this, i))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        /**
         * Removes index i, saves, then redraws: the same steps the dialog's OK listener runs
         * through the access methods. An index outside 0 to size minus 1 throws
         * IndexOutOfBoundsException.
         */
        private void removeSuggestion(int i) {
            suggestionsList.remove(i);
            saveSuggestionsToPreferences();
            adapter.notifyDataSetChanged();
        }

        private void saveSuggestion() {
            // A keyword and its reply, both needed; the fields empty for the next one.
            String keyword = editTextKeyword.getText().toString().trim();
            String suggestion = editTextSuggestion.getText().toString().trim();
            // Both values are trimmed first, so a field holding only spaces counts as empty. In
            // that case nothing is saved or cleared, and the typed text stays.
            if (keyword.isEmpty() || suggestion.isEmpty()) {
                return;
            }
            Map<String, String> entry = new HashMap<>();
            entry.put("keyword", keyword);
            entry.put("suggestion", suggestion);
            // Duplicates are allowed, so the same keyword can be added again as a separate entry.
            suggestionsList.add(entry);
            // The whole list is rewritten each time, not only the new entry.
            saveSuggestionsToPreferences();
            adapter.notifyDataSetChanged();
            editTextKeyword.setText("");
            editTextSuggestion.setText("");
        }

        private void saveSuggestionsToPreferences() {
            // Kept as a JSON list under SUGGESTIONS_KEY.
            JSONArray array = new JSONArray();
            for (Map<String, String> entry : suggestionsList) {
                // Each map becomes an object with two string members; for example, keyword hi and
                // suggestion hello becomes {"keyword":"hi","suggestion":"hello"}, though member
                // order may vary.
                array.put(new JSONObject(entry));
            }
            // apply writes to disk in the background, but the in-memory preferences hold the new
            // string at once.
            myReplyList.edit().putString(SUGGESTIONS_KEY, array.toString()).apply();
        }

        @Override
        protected void onPreferenceChanged(String str) {
            // The list and the theme colours may change elsewhere: the list is read again.
            if (str != null && str.startsWith("mb_color")) {
                // Only keys starting with mb_color trigger this; a null key or any other key
                // changes nothing. recreate runs onCreate again, which rereads the stored list and
                // the colours.
                recreate();
            }
        }

        private List getSavedSuggestions() {
            List<Map<String, String>> list = new ArrayList<>();
            try {
                // A missing key yields "[]", so a first run starts with an empty list. optString
                // turns a missing member into an empty string, so such an entry still loads but
                // shows blank.
                JSONArray array = new JSONArray(myReplyList.getString(SUGGESTIONS_KEY, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    Map<String, String> entry = new HashMap<>();
                    entry.put("keyword", o.optString("keyword"));
                    entry.put("suggestion", o.optString("suggestion"));
                    list.add(entry);
                }
            } catch (JSONException e) {
                // An unreadable list starts empty.
            }
            // If parsing fails at element i, the entries before i have already been added and are
            // returned.
            return list;
        }
    }
