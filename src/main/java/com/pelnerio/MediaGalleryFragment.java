/*
 * Media tab of the gallery: shows the chat's media in sections and sends taps either to the host's
 * selection or to a full-screen viewer. onActivityCreated reads the chat from the host activity's
 * "jid" extra, and the section factory then uses that chat. Every selection query and change is
 * cast to SelectionHost, so the host activity must implement it. The media observer is added in
 * onActivityCreated and removed in onDestroyView.
 */
package com.pelnerio;

import app.payments.transactiondetails.AccountInfo2;
import app.payments.transactiondetails.AppLogger;
import app.payments.transactiondetails.AppSettings;
import app.payments.transactiondetails.Assertions;
import app.payments.transactiondetails.CaptionMessage;
import app.payments.transactiondetails.Chat;
import app.payments.transactiondetails.CursorFactory;
import app.payments.transactiondetails.FragmentContext;
import shared.GalleryTab;
import shared.MediaGalleryObserver;
import X.MediaItem;
import shared.MediaItemBuilder;
import X.MediaItemView;
import shared.MediaLayoutManager;
import shared.MediaSectionAdapter;
import app.payments.transactiondetails.MediaSourceBase;
import shared.MediaTransitionUtils;
import shared.SearchFilter;
import shared.SectionLoader;
import shared.SelectionHost;
import app.payments.transactiondetails.StatusListObserver;
import X.TransitionHelper;
import shared.TransitionLauncher;
import shared.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnerio.gallerypicker.MediaGalleryFragmentBase;
import com.pelnerio.gallerypicker.RecyclerFastScroller;

public class MediaGalleryFragment extends MediaGalleryFragmentBase implements GalleryTab {

    public final AppSettings thumbnailLoader;

    public Chat chatJid;
    public final TransitionHelper transitionHelper;
    public final AccountInfo2 messageStore = AccountInfo2.getInstance();
    public final MediaItemBuilder mediaItemBuilder = MediaItemBuilder.getInstance();
    public final AppLogger mediaObservers = AppLogger.INSTANCE;
    public final SectionLoader sectionLoader = SectionLoader.getInstance();

    public final StatusListObserver mediaObserver;


    public MediaGalleryFragment() {
        thumbnailLoader = AppSettings.getInstance();
        transitionHelper = TransitionHelper.getInstance();
        mediaObserver = new MediaGalleryObserver(this);
    }

    /**
     * In selection mode a tap toggles the message and checks the view by the host's returned
     * state. Otherwise it opens MediaView for the message with "gallery" set to true and "start_t"
     * set to the current uptime, using a shared-element transition named after the message.
     */
    @Override
    public void onItemClicked(MediaItem mediaItem, MediaItemView itemView) {
        CaptionMessage message = ((MediaSourceBase)mediaItem).callback;
        if (isInSelectionMode()) {
            itemView.setChecked(((SelectionHost)getActivity()).toggleMessageSelection(message));
            return;
        }
        Chat chatJid = this.chatJid;
        FragmentContext activity = this.getActivity();
        Assertions.checkNotNull(activity);
        Intent intent = MediaView.createIntent(message, chatJid, activity, itemView, 2).putExtra("gallery", true).putExtra("start_t", SystemClock.uptimeMillis());
        Context context = this.getContext();
        Assertions.checkNotNull(context);
        TransitionLauncher.startWithTransition(context, this.transitionHelper, intent, itemView, MediaTransitionUtils.getTransitionName(message));
    }

    @Override
    public boolean isInSelectionMode() {
        return ((SelectionHost)this.getActivity()).isSelectionMode();
    }

    /**
     * Maps an adapter position to its item and asks the host whether that message is selected;
     * checkNotNull guards the lookup at that position.
     */
    @Override
    public boolean isItemSelected(int position) {
        SelectionHost host = (SelectionHost)this.getActivity();
        MediaSourceBase item = ((MediaSectionAdapter)this.adapter).getItemAt(position);
        Assertions.checkNotNull(item);
        return host.isMessageSelected(item.callback);
    }

    /**
     * Always consumes the long press. Outside selection mode it starts a selection with this
     * message and checks the view at once.
     */
    @Override
    public boolean onItemLongClicked(MediaItem mediaItem, MediaItemView itemView) {
        CaptionMessage message = ((MediaSourceBase)mediaItem).callback;
        if (this.isInSelectionMode()) {
            itemView.setChecked(((SelectionHost)this.getActivity()).toggleMessageSelection(message));
            return true;
        }
        ((SelectionHost)this.getActivity()).selectMessage(message);
        itemView.setChecked(true);
        return true;
    }

    /**
     * The factory ignores forceReload and builds a new adapter on each call from chatJid and the
     * current span count, so chatJid must already be set by onActivityCreated.
     */
    @Override
    public CursorFactory createSectionFactory() {
        return forceReload -> new MediaSectionAdapter(this.thumbnailLoader, this.messageStore, this.mediaItemBuilder, this.sectionLoader, this.chatJid, this.getSpanCount());
    }

    @Override
    public MediaItemView createLayoutManager() {
        return new MediaLayoutManager(this.getActivity());
    }

    @Override
    public void refreshMedia() {
        this.mediaPresenter.refresh();
    }

    /**
     * The media tab ignores search filters.
     */
    @Override
    public void onFilterChanged(SearchFilter filter) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mediaObservers.removeObserver(this.mediaObserver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = this.getActivity();
        Assertions.checkNotNull(activity);
        Chat chat = Chat.fromJid(activity.getIntent().getStringExtra("jid"));
        Assertions.checkNotNull(chat);
        this.chatJid = chat;
        ViewHelper.setVisible(this.recyclerView, true);
        View view = this.rootView;
        Assertions.assertNotNull(view);
        ViewHelper.setVisible(view.findViewById(R.id.no_media), false);
        this.setLoadingState(false, false);
        // The shared scroll listener and the fast scroller's link to the app bar are set up only
        // when the host is a MediaGallery.
        if (this.getActivity() instanceof MediaGallery) {
            this.recyclerView.addOnScrollListener(((MediaGallery)this.getActivity()).scrollListener);
            ((RecyclerFastScroller)this.rootView.findViewById(R.id.scroller)).setAppBarLayout((CoordinatorLayout)this.getActivity().findViewById(R.id.coordinator), (AppBarLayout)this.getActivity().findViewById(R.id.appbar));
        }

        this.mediaObservers.addObserver(this.mediaObserver);
    }
}
