package com.pelnerio;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.payments.transactiondetails.CrossPostRowView;
import app.payments.transactiondetails.LocaleStrings;
import app.payments.transactiondetails.MutedStatusesSectionRow;
import app.payments.transactiondetails.Participant;
import app.payments.transactiondetails.StatusRowFactory;
import app.payments.transactiondetails.StatusViewTracker;
import app.payments.transactiondetails.StatusesAdapter;
import app.payments.transactiondetails.StatusesFragmentClickListener;
import app.payments.transactiondetails.StatusesLifecycleListener;
import app.payments.transactiondetails.StatusesRowView;
import app.payments.transactiondetails.StatusesSharingHost;
import app.payments.transactiondetails.StatusesSyncTask;

/**
 * The statuses tab: the sharing row, then the contacts with recent (unseen) updates, the viewed
 * ones and the muted ones, each under its section title, newest first. Tapping a contact opens
 * its statuses (they become seen); the muted section can be folded.
 */
public class StatusesFragment extends Fragment implements StatusesSyncTask, StatusViewTracker.Listener {
    public LocaleStrings waResources;
    public final StatusesAdapter statusesAdapter = new StatusesAdapter();
    public final StatusesSharingHost sharingHost = new StatusesSharingHost();
    public final StatusViewTracker statusTracker = new StatusViewTracker(this);
    public final StatusesLifecycleListener lifecycleListener = new StatusesLifecycleListener(this);
    public ValueAnimator sharingAnimator;
    /** Whether muted contacts get a section of their own. */
    public boolean mutedSectionEnabled = true;
    /** Whether the muted section is left out altogether (no muted contacts). */
    public boolean mutedSectionHidden;
    /** Whether the muted section's contacts are listed (else only its title). */
    public boolean mutedSectionShown;
    public ListView listView;
    /** The contacts with statuses, as last set. */
    public final List<Participant> statuses = new ArrayList<>();
    private final List<Participant> shownItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        waResources = new LocaleStrings(inflater.getContext());
        listView = new ListView(inflater.getContext());
        listView.setAdapter(statusesAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position counts the sharing row and section titles too; only contact rows open
            // anything.
            StatusRowFactory row = statusesAdapter.data.rows.get(position);
            if (row instanceof StatusesRowView) {
                // A one-item list opens only the tapped contact's statuses.
                List<Participant> one = new ArrayList<>();
                one.add(((StatusesRowView) row).statusItem);
                statusTracker.open(one);
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleListener.onResume();
    }

    @Override
    public void onPause() {
        lifecycleListener.onPause();
        super.onPause();
    }

    /** Shows these contacts' statuses. */
    public void setStatuses(List<Participant> participants) {
        statuses.clear();
        statuses.addAll(participants);
        // Before onCreateView there is no list to fill; onViewCreated refreshes from the stored
        // statuses then.
        if (listView != null) {
            refresh();
        }
    }

    /** A click listener that opens all the listed statuses, one after another. */
    public View.OnClickListener openAllListener() {
        return new StatusesFragmentClickListener(this);
    }

    /** The contacts in the order shown. */
    public List<Participant> getStatusItems() {
        // A copy, so callers cannot change the shown order.
        return new ArrayList<>(shownItems);
    }

    /** Rebuilds the rows from the statuses: sharing row, then each non-empty section. */
    @Override
    public void refresh() {
        List<Participant> sorted = new ArrayList<>(statuses);
        // Newest first. The sort is stable, so contacts with equal times keep the order they were
        // given in.
        sorted.sort(Comparator.comparingLong((Participant p) -> p.lastStatusTime).reversed());
        List<StatusRowFactory> rows = new ArrayList<>();
        shownItems.clear();
        rows.add(new CrossPostRowView(this, sharingHost));
        boolean anyMuted = false;
        for (Participant p : sorted) {
            // Section 2 is the muted one. mutedSectionHidden ends up true when no contact is muted
            // or the muted section is off.
            anyMuted |= mutedSectionEnabled && p.getSection() == 2;
        }
        mutedSectionHidden = !anyMuted;
        for (int section = 0; section <= 2; section++) {
            List<Participant> members = new ArrayList<>();
            for (Participant p : sorted) {
                int s = p.getSection();
                if (!mutedSectionEnabled && s == 2) {
                    // With the muted section off, muted contacts join the recent section when they
                    // have unseen statuses, and the viewed one otherwise.
                    s = p.unseenCount > 0 ? 0 : 1;
                }
                if (s == section) {
                    members.add(p);
                }
            }
            // An empty section gets no title.
            if (members.isEmpty()) {
                continue;
            }
            rows.add(new MutedStatusesSectionRow(this, section));
            // A folded muted section shows only its title; its contacts stay out of shownItems, so
            // opening all statuses skips them.
            if (section == 2 && !mutedSectionShown) {
                continue;
            }
            for (Participant p : members) {
                rows.add(new StatusesRowView(this, p));
                shownItems.add(p);
            }
        }
        statusesAdapter.setRows(rows);
    }

    /** Points the muted section's arrow down while the section is open, up while folded. */
    public void configureMutedIcon(ImageView icon) {
        icon.setImageResource(android.R.drawable.arrow_down_float);
        // At 180° the down arrow points up.
        icon.setRotation(mutedSectionShown ? 0f : 180f);
    }

    @Override
    public void onStatusesSeen() {
        // Seen statuses move contacts between sections, so the rows are rebuilt.
        refresh();
    }
}
