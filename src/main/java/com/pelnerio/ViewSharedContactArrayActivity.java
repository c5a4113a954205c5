package com.pelnerio;

import X.ActivityBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/** Shows the contact cards (vCards) about to be shared, one row with each card's name. */
public class ViewSharedContactArrayActivity extends ActivityBase {
    public static final String EXTRA_CARDS = "vcards";

    public static Intent createIntent(Context context, ArrayList<String> cards) {
        return new Intent(context, ViewSharedContactArrayActivity.class).putStringArrayListExtra(EXTRA_CARDS, cards);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> cards = getIntent().getStringArrayListExtra(EXTRA_CARDS);
        // Without the extra the screen shows an empty list.
        if (cards != null) {
            for (String card : cards) {
                names.add(nameOf(card));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }

    /** The FN (formatted name) line of a vCard, or the card itself when it has none. */
    static String nameOf(String card) {
        // The first line starting with "FN:" (case-sensitive) wins: "BEGIN:VCARD\nFN:Ann
        // Lee\nEND:VCARD" gives "Ann Lee". Lines are split on "\n" only.
        for (String line : card.split("\n")) {
            if (line.startsWith("FN:")) {
                return line.substring(3);
            }
        }
        // With no FN line, the whole card text becomes the row.
        return card;
    }
}
