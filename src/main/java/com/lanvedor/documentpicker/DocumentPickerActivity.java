/*
 * An activity that builds its screen in code: a multiple-choice list of the documents the loader
 * returns, an optional browse button and a send button. Each row shows the document's name, the
 * upper-cased extension for its MIME type (or the raw MIME type when no extension is known) and
 * its formatted size. Send returns the URIs of the checked rows through the result builder; a
 * document picked in the system browser is returned unchanged instead. The helper fields are not
 * assigned in this class, and onCreate and the click handlers dereference them, so they must be
 * set before these run.
 */
package com.lanvedor.documentpicker;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import X.ActivityBase;

import common.ContactLookup;
import common.DocumentLoader;
import common.FileSizeFormatter;
import common.PickResultBuilder;
import common.PickerConfig;

/**
 * Picks documents to send: lists the device's documents (name, type and size), lets the user check
 * up to pickerConfig.maxItems of them and returns them; "browse" opens the system's document
 * browser when the device has one, and its pick is returned as is.
 */
public class DocumentPickerActivity extends ActivityBase {
    /**
     * The request code for the browse intent; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_BROWSE = 1;

    public DocumentLoader documentLoader;
    public ContactLookup contactLookup;
    public MimeTypeMap mimeHelper;
    public FileSizeFormatter fileUtils;
    public DisplayMetrics displayHelper;
    public PickerConfig pickerConfig;
    public StorageManager storageHelper;
    public ContentResolver mediaStoreHelper;
    public PickResultBuilder sendHelper;
    public PackageManager systemFeatures;
    /** The listed documents, in list order. */
    public final List<DocumentLoader.Document> documents = new ArrayList<>();
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Intent browse = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // resolveActivity asks the package manager whether any app handles the intent; without one
        // the browse button is left out.
        if (browse.resolveActivity(systemFeatures) != null) {
            Button browseButton = new Button(this);
            browseButton.setText(android.R.string.search_go);
            browseButton.setOnClickListener(v -> startActivityForResult(browse, REQUEST_BROWSE));
            root.addView(browseButton);
        }
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> sendSelected());
        root.addView(send);
        setContentView(root);
        documents.clear();
        documents.addAll(documentLoader.loadDocuments());
        List<String> rows = new ArrayList<>();
        for (DocumentLoader.Document document : documents) {
            String extension = mimeHelper.getExtensionFromMimeType(document.mimeType);
            // For example, "application/pdf" gives the extension "pdf", shown as "PDF"; a type
            // with no known extension shows its MIME string.
            String type = extension != null ? extension.toUpperCase(Locale.getDefault()) : document.mimeType;
            rows.add(document.name + "  " + type + " · " + fileUtils.formatSize(document.size));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tap has already toggled the row, so a tap that pushes the count past maxItems
            // unchecks that same row; with maxItems 3, a fourth checked row is cleared at once.
            if (listView.getCheckedItemCount() > pickerConfig.maxItems) {
                listView.setItemChecked(position, false);
            }
        });
    }

    /** Returns the checked documents to the caller (nothing checked: cancels). */
    public void sendSelected() {
        List<Uri> picked = new ArrayList<>();
        for (int i = 0; i < documents.size(); i++) {
            if (listView.isItemChecked(i)) {
                picked.add(documents.get(i).uri);
            }
        }
        // With nothing checked, the caller gets RESULT_CANCELED and no data.
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, sendHelper.build(picked));
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled browse, or one that returns no data, is ignored and the picker stays open.
        if (requestCode == REQUEST_BROWSE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
