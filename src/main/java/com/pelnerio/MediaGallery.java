/*
 * Shows one chat's media, documents and, when an A/B flag is on, links in a tabbed pager, and owns
 * the multi-select state those tabs share. onCreate reads the chat from the intent, orders the
 * tabs by layout direction and the flag, and restores a saved selection. Fragments change the
 * selection through SelectionHost's selectMessage and toggleMessageSelection. Each SelectionMap
 * calls back refreshActionMode so the action-mode title follows the count and the mode ends when
 * nothing is left. The selection feeds forwarding in onActivityResult and the delete dialog in
 * onCreateDialog, and is saved as message keys in onSaveInstanceState.
 */
package com.pelnerio;

import shared.AbTestFlags;
import app.payments.transactiondetails.AccountInfo;
import app.payments.transactiondetails.AccountInfo2;
import app.payments.transactiondetails.ActionBarWrapper;
import app.payments.transactiondetails.ActionModeCallback;
import X.ActionModeHandle;
import X.ActivityBase;
import shared.AlertHelper;
import app.payments.transactiondetails.AppLogger;
import app.payments.transactiondetails.AppSettings;
import app.payments.transactiondetails.Assertions;
import app.payments.transactiondetails.Chat;
import app.payments.transactiondetails.ChatNameFormatter;
import app.payments.transactiondetails.ChatUtils;
import X.Clock;
import X.CollectionUtils;
import X.ContactStore;
import shared.ConversationIntents;
import shared.DeleteDialogListener;
import shared.DialogFactory;
import X.DialogHelper;
import X.EventBus;
import app.payments.transactiondetails.EventDispatcher;
import app.payments.transactiondetails.EventSource;
import X.FeatureFlags;
import shared.GalleryPagerAdapter;
import shared.GalleryPresenter;
import shared.GalleryTab;
import shared.HomeIconDrawable;
import app.payments.transactiondetails.ListenerHost;
import app.payments.transactiondetails.ListenerRegistry;
import shared.MediaHelper;
import X.MediaLoader;
import shared.MediaScrollListener;
import shared.MediaSourceType;
import shared.MessageActions;
import shared.MessageForwarder;
import X.MessageType;
import app.payments.transactiondetails.PaymentMessage;
import app.payments.transactiondetails.PaymentMethodFormatter;
import app.payments.transactiondetails.PaymentTransactionKey;
import shared.PendingWork;
import app.payments.transactiondetails.ResourceUtils;
import X.ScrollListener;
import shared.SearchCallback;
import shared.SearchExpandListener;
import shared.SearchFilter;
import X.SearchHelper;
import X.SearchQueryListener;
import shared.SelectionHost;
import shared.SelectionMap;
import X.SessionTracker;
import app.payments.transactiondetails.SettingsHolder;
import app.payments.transactiondetails.StatusViewTracker;
import shared.StringUtil;
import shared.StringsHelper;
import shared.TabFragment;
import shared.TabSelectedListener;
import app.payments.transactiondetails.TextFormatter;
import shared.ToolbarLayoutParams;
import shared.TrackedActivity;
import shared.ViewHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnerio.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaGallery extends ActivityBase implements SelectionHost {
    public final AlertHelper alertHelper;
    /**
     * Pager index of the visible tab. It is compared against mediaTab, documentsTab and linksTab
     * to find the active fragment and to decide whether the search item is shown, and onCreate
     * starts it at mediaTab.
     */
    public int currentTab;

    public Chat chatJid;
    public final AccountInfo2 messageCache;
    public final FeatureFlags featureFlags;
    public final Clock messageStore;
    public final EventSource eventSource;
    public final ChatNameFormatter titleFormatter;
    public final AccountInfo toaster;
    public final EventDispatcher jidUtils;
    public final MediaHelper mediaHelper;
    public final EventBus eventBus;
    public final AppLogger mediaObservers;
    public final TextFormatter textFormatter;
    public final PendingWork pendingWork;
    private Runnable pendingWorkListener;
    public final ContactStore contactStore;
    public final DialogFactory dialogFactory;
    public final SettingsHolder labelManager;
    public final ListenerHost settingsStore;
    public final SessionTracker sessionTracker;
    public final MediaLoader mediaLoader;

    public String searchText;
    /**
     * Starts as an empty filter and is replaced by one built for chatJid each time the options
     * menu is created.
     */
    public SearchFilter searchFilter;
    public MenuItem searchItem;

    public final ConversationIntents conversationIntents;

    public final ActionModeCallback galleryPresenter;
    public final AbTestFlags abTestFlags;

    public final MessageActions messageActions;
    public final MessageForwarder messageForwarder;
    public final SearchHelper searchHelper;
    public final AppSettings appSettings;
    public final ScrollListener scrollListener;
    public final StringsHelper stringsHelper;
    /**
     * Null outside selection mode; a non-null map means selection mode even when it is empty.
     * Created in selectMessage or when restoring from a saved bundle, and released and cleared in
     * onDestroy.
     */
    public SelectionMap selectedMessages;

    public ArrayList<String> jids;

    /**
     * The constructor's 0, 1 and 2 hold only until onCreate assigns the real order; linksTab
     * becomes -1 when the links tab is not added, so it can never match a pager index.
     */
    public int documentsTab;
    public int linksTab;
    public int mediaTab;
    /**
     * Handle of the running selection action mode; finished when the selection empties or after a
     * successful forward result.
     */
    public ActionModeHandle actionMode;

    public MediaGallery() {
        searchText = "";
        searchFilter = new SearchFilter();
        mediaTab = 0;
        documentsTab = 1;
        linksTab = 2;
        messageStore = Clock.getInstance();
        alertHelper = AlertHelper.getInstance();
        mediaLoader = MediaLoader.getInstance();
        textFormatter = TextFormatter.getInstance();
        toaster = AccountInfo.getInstance();
        contactStore = ContactStore.getInstance();
        settingsStore = ListenerRegistry.getInstance();
        jidUtils = EventDispatcher.getInstance();
        appSettings = AppSettings.getInstance();
        messageForwarder = MessageForwarder.getInstance();
        conversationIntents = ConversationIntents.getInstance();
        eventBus = EventBus.getInstance();
        titleFormatter = ChatNameFormatter.getInstance();
        searchHelper = SearchHelper.getInstance();
        messageCache = AccountInfo2.getInstance();
        featureFlags = FeatureFlags.getInstance();
        abTestFlags = AbTestFlags.getInstance();
        mediaObservers = AppLogger.INSTANCE;
        pendingWork = PendingWork.getInstance();
        messageActions = MessageActions.getInstance();
        labelManager = SettingsHolder.getInstance();
        sessionTracker = SessionTracker.getInstance();
        stringsHelper = StringsHelper.getInstance();
        eventSource = EventSource.getInstance();
        mediaHelper = MediaHelper.getInstance();
        dialogFactory = DialogFactory.getInstance();
        // Action-mode callback passed to startSelectionMode each time selection mode begins,
        // including after a restore.
        galleryPresenter = new GalleryPresenter(this, this, super.globalUi, textFormatter, toaster, jidUtils, appSettings, messageForwarder, super.systemServices, conversationIntents, eventBus, titleFormatter, super.appLocale, featureFlags, messageActions, sessionTracker, stringsHelper, eventSource);
        // Single listener instance that the media fragment attaches to its RecyclerView in
        // onActivityCreated.
        scrollListener = new MediaScrollListener(this);
    }

    /**
     * Pairs each tab index with its fragment class. For example, with links on in left-to-right
     * layout, currentTab 2 matches the MediaGalleryFragment. Returns null when no fragment
     * matches.
     */
    public static GalleryTab getCurrentTabFragment(MediaGallery mediaGallery) {
        int tab = mediaGallery.currentTab;

        for (TabFragment fragment : mediaGallery.getFragments()) {
            if (tab == mediaGallery.mediaTab && fragment instanceof MediaGalleryFragment || tab == mediaGallery.documentsTab && fragment instanceof DocumentsGalleryFragment || tab == mediaGallery.linksTab && fragment instanceof LinksGalleryFragment) {
                return (GalleryTab) fragment;
            }
        }

        return null;
    }

    /**
     * Given to every SelectionMap as its callback and also called after each toggle. Does nothing
     * unless both an action mode and a selection exist. An empty selection ends the action mode.
     * Otherwise the title becomes the plural count string, e.g. 3 selected picks the plural form
     * for 3 with 3 as its argument, and the action menu is invalidated.
     */
    public final void refreshActionMode() {
        if (actionMode != null && selectedMessages != null) {
            if (selectedMessages.isEmpty()) {
                actionMode.finish();
                return;
            }
            PaymentMethodFormatter.updateTitle(this, eventBus, super.appLocale.getPlural(R.plurals.n_items_selected, selectedMessages.size(), new Object[]{Integer.valueOf(selectedMessages.size())}));
            actionMode.invalidate();
        }
    }

    @Override
    public void onPaymentMessageClicked(final PaymentMessage messageCard) {
    }

    @Override
    public void onPaymentKeyClicked(final PaymentTransactionKey messageCardKey) {
    }

    @Override
    public boolean onPaymentKeyLongPressed(final PaymentTransactionKey messageKey) {
        return true;
    }

    @Override
    public void onPaymentKeyLongClicked(final PaymentTransactionKey messageKey) {
    }

    @Override
    public SearchCallback getSearchCallback() {
        return null;
    }

    @Override
    public int getSearchMode() {
        return 0;
    }

    @Override
    public MediaSourceType getMediaSourceType() {
        return mediaHelper.defaultType;
    }

    @Override
    public int getMessageViewType(final MessageType messageViewType) {
        return 0;
    }

    @Override
    public ArrayList<String> getJids() {
        return jids;
    }

    @Override
    public int getSelectionIndex(final PaymentMessage item) {
        return 0;
    }

    @Override
    public boolean isSelectionMode() {
        // Tests for a map, not for entries, so an empty selection still reports selection mode.
        return selectedMessages != null;
    }

    @Override
    public boolean isMessageSelected(final PaymentMessage item) {
        return selectedMessages != null && selectedMessages.containsKey(item.key);
    }

    @Override
    public void onSupportActionModeStarted(final ActionModeHandle actionMode) {
        super.onSupportActionModeStarted(actionMode);
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        getWindow();
        ResourceUtils.getColor(this, android.R.color.black);
    }

    @Override
    public void onSupportActionModeFinished(final ActionModeHandle actionMode) {
        if (super.toolbar != null) {
            ViewHelper.setDisplayOptions(super.toolbar, 4);
        }
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        getWindow();
        ResourceUtils.getColor(this, R.color.action_mode_dark);
    }

    @Override
    public void onMessageClicked(final PaymentMessage item, final int n) {
    }

    @Override
    public void selectMessage(final PaymentMessage item) {
        // Begins a selection holding just this item: a new SelectionMap is built from the previous
        // map with refreshActionMode as its callback, the item is added, then action mode starts
        // and is titled with the count.
        selectedMessages = new SelectionMap(super.globalUi, mediaObservers, selectedMessages, this::refreshActionMode);
        selectedMessages.put(item.key, item);
        actionMode = startSelectionMode(galleryPresenter);
        PaymentMethodFormatter.updateTitle(this, eventBus, super.appLocale.getPlural(R.plurals.n_items_selected, selectedMessages.size(), new Object[]{Integer.valueOf(selectedMessages.size())}));
    }

    @Override
    public boolean toggleMessageSelection(final PaymentMessage messageCard) {
        // Without a selection nothing changes and false is returned, so the caller leaves the view
        // unchecked.
        if (selectedMessages == null) {
            return false;
        }
        final boolean containsKey = selectedMessages.containsKey(messageCard.key);
        if (containsKey) {
            selectedMessages.remove(messageCard.key);
            refreshActionMode();
        }
        else {
            selectedMessages.put(messageCard.key, messageCard);
            refreshActionMode();
        }
        // Returns the new checked state, true when the item was just added and false when it was
        // removed; fragments pass it straight to setChecked.
        return !containsKey;
    }

    @Override
    public void onMediaUpdated(final MessageType messageType, final long n) {
    }

    @Override
    public void animateStar(final View view) {
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // Request 2 carries the chosen forward targets in the "jids" string-list extra; every
        // other request code goes to the superclass.
        switch (n) {
            default: {
                super.onActivityResult(n, n2, intent);
                break;
            }
            case 2: {
                if (n2 == -1) {
                    // A successful result with no selection left cannot be forwarded, so it is
                    // logged and a failure message is shown.
                    if (selectedMessages == null) {
                        Log.w("mediagallery/forward/failed");
                        super.globalUi.show(R.string.message_forward_failed, 0);
                    }
                    else {
                        final List<Chat> filterChats = ChatUtils.filterChats(Chat.class, intent.getStringArrayListExtra("jids"));
                        // Each selected message is forwarded to every target chat, iterating over
                        // CollectionUtils.copyOf of the map's values rather than the map's own
                        // view.
                        final Iterator<PaymentMessage> iterator = CollectionUtils.copyOf(selectedMessages.values()).iterator();
                        while (iterator.hasNext()) {
                            messageForwarder.forward(contactStore, iterator.next(), filterChats);
                        }
                        // A single non-group target opens that conversation directly; several
                        // targets, or one group, go to forwardMessagesTo instead.
                        if (filterChats.size() == 1 && !ChatUtils.isGroupChat(filterChats.get(0))) {
                            startActivity(Conversation.createIntent(this, conversationIntents.getJid((Chat)filterChats.get(0))));
                        }
                        else {
                            forwardMessagesTo(filterChats);
                        }
                    }
                    // The action mode ends after any successful result, whether or not a forward
                    // took place.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The listener is kept so onDestroy removes the very object registered here.
        pendingWorkListener = pendingWork::run;
        ((ListenerRegistry) settingsStore).registerListener(pendingWorkListener);
        this.setTitle(super.appLocale.getString(R.string.all_media));
        setContentView(R.layout.media_gallery);
        final Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        final ActionBarWrapper supportActionBar = this.getSupportActionBar();
        Assertions.checkNotNull(supportActionBar);
        supportActionBar.setHomeAsUpIndicator(new HomeIconDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_back_teal)));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            this.findViewById(R.id.separator).setVisibility(View.GONE);
        }
        // The screen needs the "jid" extra to yield a chat; checkNotNull guards the parsed value
        // before it is stored and used for the title.
        final Chat chat = Chat.fromJid(this.getIntent().getStringExtra("jid"));
        Assertions.checkNotNull(chat);
        chatJid = chat;
        this.setChatTitle(titleFormatter.formatTitle(conversationIntents.getJid(chat)));
        // The boolean "alert" extra, false by default, shows an alert when the screen opens.
        if (this.getIntent().getBooleanExtra("alert", false)) {
            alertHelper.showAlert(this);
        }
        final ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        final GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(this.getSupportFragmentManager());
        // 1 when the links tab is shown, 0 otherwise; also used as a tab index offset
        final int linksEnabled = abTestFlags.isEnabled() ? 1 : 0;
        // Pages are added in opposite orders for the two layout directions. When isRtl is true the
        // order is media 0, documents 1, links 2, or linksTab -1 when the flag is off. Otherwise
        // links come first: with the flag on, links 0, documents 1, media 2; with it off,
        // documents 0, media 1 and linksTab -1.
        if (super.appLocale.isRtl()) {
            final MediaGalleryFragment mediaFragment = new MediaGalleryFragment();
            final String mediaTitle = super.appLocale.getString(R.string.gallery_tab_media);
            pagerAdapter.fragments.add(mediaFragment);
            pagerAdapter.titles.add(mediaTitle);
            mediaTab = 0;
            final DocumentsGalleryFragment documentsFragment = new DocumentsGalleryFragment();
            final String documentsTitle = super.appLocale.getString(R.string.gallery_tab_documents);
            pagerAdapter.fragments.add(documentsFragment);
            pagerAdapter.titles.add(documentsTitle);
            documentsTab = 1;
            if (linksEnabled != 0) {
                final LinksGalleryFragment linksFragment = new LinksGalleryFragment();
                final String linksTitle = super.appLocale.getString(R.string.gallery_tab_links);
                pagerAdapter.fragments.add(linksFragment);
                pagerAdapter.titles.add(linksTitle);
                linksTab = 2;
            }
            else {
                linksTab = -1;
            }
        }
        else {
            if (linksEnabled != 0) {
                final LinksGalleryFragment linksFragment = new LinksGalleryFragment();
                final String linksTitle = super.appLocale.getString(R.string.gallery_tab_links);
                pagerAdapter.fragments.add(linksFragment);
                pagerAdapter.titles.add(linksTitle);
                linksTab = 0;
            }
            else {
                linksTab = -1;
            }
            final DocumentsGalleryFragment documentsFragment = new DocumentsGalleryFragment();
            final String documentsTitle = super.appLocale.getString(R.string.gallery_tab_documents);
            pagerAdapter.fragments.add(documentsFragment);
            pagerAdapter.titles.add(documentsTitle);
            // linksEnabled doubles as the offset, placing documents right after the links page
            // when that page exists.
            documentsTab = linksEnabled;
            final MediaGalleryFragment mediaFragment = new MediaGalleryFragment();
            final String mediaTitle = super.appLocale.getString(R.string.gallery_tab_media);
            pagerAdapter.fragments.add(mediaFragment);
            pagerAdapter.titles.add(mediaTitle);
            mediaTab = linksEnabled == 0 ? 1 : 2;
        }
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps every page alive while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Opens on the media page without animation, and currentTab is set to match it.
        viewPager.setCurrentItem(mediaTab, false);
        currentTab = mediaTab;
        final TabLayout tabLayout = (TabLayout)this.findViewById(R.id.tabs);
        ViewHelper.setVisibilityCompat(tabLayout, 0);
        // The tab strip is shown and linked to the pager only when there is more than one page.
        // With a single page the strip is hidden and the toolbar's scroll flags are cleared, so
        // the toolbar no longer scrolls away.
        if (pagerAdapter.getCount() > 1) {
            tabLayout.setTabTextColors(TabLayout.createColorStateList(ResourceUtils.getColor(this, R.color.dark_gray), ResourceUtils.getColor(this, R.color.primary_light)));
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setOnTabSelectedListener(new TabSelectedListener(this, viewPager));
        }
        else {
            ((ToolbarLayoutParams)toolbar.getLayoutParams()).scrollFlags = 0;
            tabLayout.setVisibility(View.GONE);
        }
        // Restores a selection saved by onSaveInstanceState. Each saved key is looked up in
        // messageCache and keys whose message is not found are skipped. The map is created at the
        // first hit, and action mode restarts only if at least one message was found.
        if (bundle != null) {
            final List<PaymentTransactionKey> keysFromBundle = StatusViewTracker.getKeysFromBundle(bundle);
            if (keysFromBundle != null) {
                for (final PaymentTransactionKey paymentTransactionKey : keysFromBundle) {
                    final PaymentMessage message = messageCache.getMessage(paymentTransactionKey);
                    if (message != null) {
                        if (selectedMessages == null) {
                            selectedMessages = new SelectionMap(super.globalUi, mediaObservers, selectedMessages, this::refreshActionMode);
                        }
                        selectedMessages.put(paymentTransactionKey, message);
                    }
                }
                if (selectedMessages != null) {
                    actionMode = this.startSelectionMode(galleryPresenter);
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final int n) {
        switch (n) {
            default: {
                return super.onCreateDialog(n);
            }
            // The delete dialog needs a non-empty selection; otherwise the problem is logged and
            // the superclass handles the id. The dialog receives a new list built from the
            // selected messages.
            case 13: {
                if (selectedMessages == null || selectedMessages.isEmpty()) {
                    Log.e("mediagallery/dialog/delete no messages");
                    return super.onCreateDialog(n);
                }
                Log.i(StringUtil.newBuilder("mediagallery/dialog/delete/").append(selectedMessages.size()).toString());
                return DialogHelper.createDeleteDialog(this, super.globalUi, messageStore, ((TrackedActivity)this).analyticsLogger, messageForwarder, conversationIntents, titleFormatter, super.appLocale, super.preferences, new ArrayList(selectedMessages.values()), chatJid, 13, true, new DeleteDialogListener(this));
            }
            case 19: {
                return DialogHelper.createDialog(this, super.systemServices, dialogFactory, super.appLocale, super.preferences, 19);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The filter is rebuilt for chatJid on every menu creation, even when search is disabled.
        searchFilter = searchHelper.createFilter(chatJid);
        if (searchHelper.isSearchEnabled()) {
            final SearchView searchView = new SearchView(this);
            ((TextView)searchView.findViewById(R.id.search_src_text)).setTextColor(ResourceUtils.getColor(this, R.color.search_text_color));
            searchView.setQueryHint(super.appLocale.getString(R.string.search_hint));
            searchView.setOnQueryTextListener(new SearchQueryListener(this));
            (searchItem = menu.add(0, R.id.menuitem_search, 0, super.appLocale.getString(R.string.search))).setIcon(R.drawable.ic_action_search_teal);
            searchItem.setActionView(searchView);
            searchItem.setShowAsAction(10);
            searchItem.setOnActionExpandListener(new SearchExpandListener(this));
            // The search item is hidden while the media tab is current.
            searchItem.setVisible(currentTab != mediaTab);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loader and the selection map, then unregisters the listener that onCreate
        // registered.
        if (mediaLoader != null) {
            mediaLoader.release();
        }
        if (selectedMessages != null) {
            selectedMessages.release();
            selectedMessages = null;
        }
        settingsStore.unregister(pendingWorkListener);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // An item with this id finishes the activity; every other item goes to the superclass.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only message keys are saved. onCreate looks them up again in messageCache, so messages
        // no longer found there drop out of the restored selection.
        if (selectedMessages != null) {
            final ArrayList<PaymentTransactionKey> value = new ArrayList<PaymentTransactionKey>();
            final Iterator<PaymentMessage> iterator = selectedMessages.values().iterator();
            while (iterator.hasNext()) {
                value.add(iterator.next().key);
            }
            StatusViewTracker.putKeysInBundle(bundle, value);
        }
    }

    /** True while the screen's shared-element transition runs (see TransitionFlagListener). */
    public boolean transitioning;
    /** The messages whose thumbnails have faded in once already (see MediaThumbnailBinder). */
    public final java.util.Set<Object> animatedKeys = new java.util.HashSet<>();
}
