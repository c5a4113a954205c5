package com.pelnerio;

import X.ActivityBase;
import X.GroupJid;
import X.Jid;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.payments.transactiondetails.ChatNameFormatter;

/** A small card of a group (its address in the "jid" extra): the group's name. */
public class QuickContactActivity extends ActivityBase {
    public static final String EXTRA_JID = "jid";

    public TextView nameView;

    /** Opens the card of group from origin, growing out of the view with transitionName when there is one. */
    public static void show(Activity activity, View origin, GroupJid group, String transitionName) {
        // Without a group, nothing opens.
        if (group == null) {
            return;
        }
        Intent intent = new Intent(activity, QuickContactActivity.class).putExtra(EXTRA_JID, group.getRawString());
        // The shared-element transition needs both the origin view and its transition name;
        // lacking either, the card opens without it.
        if (origin != null && transitionName != null) {
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, origin, transitionName).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jid jid = Jid.fromString(getIntent().getStringExtra(EXTRA_JID));
        nameView = new TextView(this);
        // An address that doesn't parse to a group shows an empty name.
        nameView.setText(jid instanceof GroupJid ? ChatNameFormatter.getInstance().getGroupName((GroupJid) jid) : "");
        setContentView(nameView);
    }
}
