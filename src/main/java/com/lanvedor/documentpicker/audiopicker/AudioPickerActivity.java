package com.lanvedor.documentpicker.audiopicker;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import X._00H;
import X.ActivityBase;

import common.FileSizeFormatter;
import common.PickResultBuilder;
import common.PickerConfig;
import common.TimeFormatter;

/**
 * Picks audio files to send: lists the device's audio (title, duration and size), lets the user
 * check up to pickerConfig.maxItems of them, and returns their uris (data and clip data) when sent.
 */
public class AudioPickerActivity extends ActivityBase {
    /** The preference keeping the sort order the list was last shown in. */
    public static final String PREF_SORT = "audio_picker_sort";

    public _00H lazyMediaLoader;
    public FileSizeFormatter fileUtils;
    public TimeFormatter timeFormatter;
    public SharedPreferences mediaPreferences;
    public PickerConfig pickerConfig;
    /** The listed audio, in list order. */
    public final List<Uri> audioUris = new ArrayList<>();
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> sendSelected());
        root.addView(send);
        setContentView(root);
        // loadAudio fills audioUris in row order, and sendSelected reads that list by position.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, loadAudio()));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // A tap that takes the checked count past maxItems unchecks that row again. With
            // maxItems 3, a fourth check is undone.
            if (listView.getCheckedItemCount() > pickerConfig.maxItems) {
                listView.setItemChecked(position, false);
            }
        });
    }

    /** The device's audio as list rows ("title  duration · size"), filling audioUris in the same order. */
    public List<String> loadAudio() {
        List<String> rows = new ArrayList<>();
        audioUris.clear();
        // The saved value is passed to the media store as the sort order. Without preferences, or
        // with no saved value, the list is sorted by title.
        String sort = mediaPreferences != null ? mediaPreferences.getString(PREF_SORT, MediaStore.Audio.Media.TITLE) : MediaStore.Audio.Media.TITLE;
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, sort)) {
            // query can return null, and then the loop ends at once with an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // Each row's content uri is the audio table's uri with the row's _ID appended.
                audioUris.add(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0))));
                // The indexes follow the columns array: 1 is the title, 2 the duration, 3 the
                // size.
                rows.add(cursor.getString(1) + "  " + timeFormatter.formatDuration(cursor.getLong(2)) + " · " + fileUtils.formatSize(cursor.getLong(3)));
            }
        } catch (SecurityException e) {
            // No permission to read the device's audio: the list stays empty.
        }
        return rows;
    }

    /** Returns the checked audio to the caller (nothing checked: cancels). */
    public void sendSelected() {
        ArrayList<Uri> picked = new ArrayList<>();
        for (int i = 0; i < audioUris.size(); i++) {
            if (listView.isItemChecked(i)) {
                picked.add(audioUris.get(i));
            }
        }
        // With nothing checked the picker cancels rather than returning an empty pick.
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new PickResultBuilder().build(picked));
        }
        finish();
    }
}
