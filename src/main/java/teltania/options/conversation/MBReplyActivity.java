package teltania.options.conversation;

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
        private List<Map<String, String>> suggestionsList;
        private SimpleAdapter adapter;
        public SharedPreferences myReplyList;

        static void access$000(MBReplyActivity replyActivity) {
            replyActivity.saveSuggestion();
        }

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
        }

        void lambdaOnItemClick(AdapterView adapterView, View view, int i, long j) {
        }

        private void removeSuggestion(int i) {
        }

        private void saveSuggestion() {
        }

        private void saveSuggestionsToPreferences() {
        }

        @Override
        protected void onPreferenceChanged(String str) {
        }

        private List getSavedSuggestions() {
            return null;
        }
    }
