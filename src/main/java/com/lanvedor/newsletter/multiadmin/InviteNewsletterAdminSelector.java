/*
 * Contact picker activity for choosing people to invite as channel admins. inject wires the
 * dependencies and is guarded so it runs once. Lazy values supply the channel jid, the adapter and
 * the jids already selected. bindContactRow adds status labels to rows for admins, owners,
 * preselected entries and selected jids, and onSelectionChanged copies a row's selection into the
 * matching admin entry. An INVITE sheet action leads to onSend, which launches the send block in
 * the lifecycle scope; that block then launches the per-invitee invitation block.
 */
package com.lanvedor.newsletter.multiadmin;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityHelpers;
import X.ActivityInitializer2;
import X.ActivityRunnable;
import X.AdapterInitializer;
import X.AdminEntry;
import X.AdminInviteSendListener;
import X.AdminRole;
import X.AltUserJid;
import X.BaseActivity;
import X.BaseContactPickerActivity;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ContactHelper;
import X.ContactJid;
import X.ContactRow;
import X.ContactViewHolder;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.InstanceProvider;
import X.InviteSheetListener;
import X.InviteeEntry;
import X.JidMapRepository;
import X.LazyFactory;
import X.LazyValue;
import X.LifecycleTaskScope;
import X.NewsletterJid;
import X.NewsletterJidInitializer;
import X.Preconditions2;
import X.RuntimeChecks;
import X.SelectedJidsInitializer;
import X.ServiceInjector;
import X.SheetAction;
import X.TrailingButtonIcons;

import android.os.Bundle;

import com.pelnerio.R;
import com.lanvedor.jid.UserJid;
import com.lanvedor.wds.components.search.WDSSearchBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InviteNewsletterAdminSelector extends BaseContactPickerActivity implements AdminInviteSendListener, InviteSheetListener {
    /**
     * Guards inject so the component wiring runs only on the first call.
     */
    public boolean injected = false;
    public JidMapRepository jidMapRepository;
    public ContactHelper contactHelper;
    public InstanceProvider contactRepository;
    /**
     * Admin entries in the form toAdminEntries builds; may be null, and every reader here checks
     * for null before iterating.
     */
    public List admins;
    public InstanceProvider contactStore;
    public InstanceProvider inviteHandler;
    public InstanceProvider analyticsLogger;

    public LazyValue newsletterJid;
    public LazyValue adapter;
    public LazyValue selectedJids;

    /**
     * Runs the int constructor first, then sets the providers and lazy values; the lazy
     * initializers do not run until their value is first read.
     */
    public InviteNewsletterAdminSelector() {
        this(0);
        contactStore = ServiceInjector.provider(65867);
        inviteHandler = ServiceInjector.provider(65932);
        analyticsLogger = ServiceInjector.provider(65794);
        newsletterJid = LazyFactory.create(new NewsletterJidInitializer(this));
        adapter = LazyFactory.create(new AdapterInitializer(this));
        selectedJids = LazyFactory.create(new SelectedJidsInitializer(this));
    }

    public InviteNewsletterAdminSelector(int i) {
        ActivityInitializer2.init(this, 21);
    }

    @Override
	public void inject() {
		if (!injected) {
			injected = true;
            ActivityComponent activityComponent = ActivityComponentFactory.componentOf(this);
            ActivityComponentFactory.injectBase(activityComponent, this, AbPropsFlags.provideBaseDependency(activityComponent));
            ContinuationCallbackFactory.injectActivity(activityComponent, this);
            ComponentHolder holder = activityComponent.holder;
            ActivityComponentFactory.injectHolder(activityComponent, holder, this, ComponentHolder.provideDependency(holder));
            ActivityHelpers.injectHelpers(activityComponent, holder, this);
            ActivityHelpers.injectExtras(activityComponent, holder, this, activityComponent.extraDependency);
            contactRepository = AbPropsFlags.provideContactRepository(activityComponent);
            contactHelper = ComponentBinder.provideContactHelper(activityComponent);
            jidMapRepository = (JidMapRepository) ActivityComponent.jidMapRepositoryProvider(activityComponent).get();
		}
	}

    @Override
    public void bindContactRow(ContactViewHolder contactViewHolder, ContactRow contactRow) {
        // The result of the parameter check is passed as the second argument to showStatus for
        // both kinds of label.
        boolean argsValid = RuntimeChecks.checkBoth(contactViewHolder, contactRow);
        super.bindContactRow(contactViewHolder, contactRow);
        List list = this.admins;
        // idx stays -1 when admins is null or when no entry's contact jid equals the row's jid; if
        // jids repeat, the first match wins.
        int idx = -1;
        if (list != null) {
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (RuntimeChecks.areEqual(((AdminEntry) it.next()).contact.jid, contactRow.jid)) {
                    idx = i;
                    break;
                }
                i++;
            }
        }
        if (idx != -1) {
            List list2 = this.admins;
            AdminEntry entry = list2 != null ? (AdminEntry) list2.get(idx) : null;
            boolean preselected = entry != null && entry.preselected;
            // Preselected entries use one string and all others use another; for example, an ADMIN
            // entry that is not preselected gets the second string, and a preselected entry of any
            // role gets the first.
            int i = preselected ? R.string.APKTOOL_DUMMYVAL_0x7f121722 : R.string.APKTOOL_DUMMYVAL_0x7f121721;
            AdminRole role = entry != null ? entry.role : null;
            // Existing admins, owners and preselected entries get a status label
            if (role == AdminRole.ADMIN || role == AdminRole.OWNER || preselected) {
                contactViewHolder.showStatus(this.getString(i), argsValid, 1);
            }
        }

        // Second pass: if the row's jid appears in contacts and is among the selected jids, the
        // row gets the same label as a preselected entry; the method returns at the first match
        // whether or not a label was shown.
        List contactList = contacts;
        if (contactList != null) {
            Iterator it = contactList.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (RuntimeChecks.areEqual(ContinuationCallbackFactory.nextContactJid(it), contactRow.jid)) {
                    ContactJid jid = null;
                    List list3 = contacts;
                    if (list3 != null) {
                        ContactRow row = (ContactRow) list3.get(i);
                        if (row != null) {
                            jid = row.jid;
                        }
                    }
                    if (CollectionUtils3.contains((Iterable) RuntimeChecks.lazyValue(selectedJids), jid)) {
                        contactViewHolder.showStatus(this.getString(R.string.APKTOOL_DUMMYVAL_0x7f121722), argsValid, 1);
                    }
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Maps each invitee jid through the jid map repository, falling back to the original jid when
     * no mapping exists. It then looks up the contact row, clears its selected flag and marks the
     * entry preselected when the mapped jid is among the selected jids. Entries with a null jid
     * are skipped, so the result can be shorter than the input.
     */
    public final List toAdminEntries(List list) {
        ArrayList arrayList = CollectionUtils.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            InviteeEntry inviteeEntry = (InviteeEntry) it.next();
            AltUserJid userJid = inviteeEntry.jid;
            UserJid userJid2 = null;
            if (userJid != null) {
                JidMapRepository repository = jidMapRepository;
                // Reaching this before inject has set the repository throws instead of mapping.
                if (repository == null) {
                    RuntimeChecks.throwUninitialized("waJidMapRepository");
                    throw null;
                }
                userJid2 = repository.mapJid(userJid);
                if (userJid2 == null) {
                    userJid2 = userJid;
                }
            }
            ContactJid contactJid = (ContactJid) userJid2;
            if (contactJid != null) {
                ContactRow row = super.contactManager.getContact(contactJid);
                // The row's selection is reset here, so an admin row starts unselected no matter
                // what state the contact manager held.
                row.selected = false;
                boolean contains = ((List) RuntimeChecks.lazyValue(selectedJids)).contains(contactJid);
                arrayList.add(new AdminEntry(inviteeEntry.role, row, contains));
            }
        }
        return arrayList;
    }

    @Override
    public void onSelectionChanged(ContactRow contactRow) {
        super.onSelectionChanged(contactRow);
        List list = this.admins;
        if (list != null) {
            Iterator it = list.iterator();
            Object obj = null;
            // Linear search for the admin entry whose contact jid matches; obj ends null when
            // nothing matches, and then nothing is changed.
            for (;;) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (RuntimeChecks.areEqual(((AdminEntry) obj).contact.jid, contactRow.jid)) {
                    break;
                }
            }
            AdminEntry entry = (AdminEntry) obj;
            if (entry == null)
                return;
            entry.contact.selected = contactRow.selected;
            // Refreshes the list so the selection copied into the admin entry is shown.
            super.listAdapter.notifyDataSetChanged();
        }
    }


    @Override
	public void onContactToggled(ContactRow contactRow) {
		// A toggle goes through the same path as a selection change.
		onSelectionChanged(contactRow);
	}

    @Override
	public void onSend(NewsletterJid newsletterJid, String str, List list) {
        // The channel and the invitee list are both checked for null before anything is launched.
        RuntimeChecks.checkParameters(newsletterJid, list);
        // The send block is tied to this activity's lifecycle scope.
        LifecycleTaskScope scope = FragmentResourceHelper.lifecycleScope(this);
        Preconditions2.launch(new InviteNewsletterAdminSelector$onSend$1(newsletterJid, this, str, list, null), scope);
	}

    @Override
	public void onSheetAction(SheetAction sheetAction, String str, List list) {
		NewsletterJid value;

        RuntimeChecks.checkParameters(list, sheetAction);
        // Sends only for INVITE, only when the channel jid lazy value is non-null and only when a
        // caption was given; any other action or missing value is ignored.
        if (sheetAction == SheetAction.INVITE && (value = (NewsletterJid) this.newsletterJid.getValue()) != null && str != null)
            onSend(value, str, list);
	}
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Picker setup runs right after super.onCreate and before the background runnable and the
        // search bar changes.
        this.initPicker();
        ((BaseActivity) this).workers.execute(new ActivityRunnable(this, 28));
        WDSSearchBar bar = searchBar;
        // If there is no search bar, its trailing icon and hint are left unchanged.
        if (bar != null) {
            bar.searchView.setTrailingButtonIcon(TrailingButtonIcons.DEFAULT);
            bar.searchView.setHint(R.string.APKTOOL_DUMMYVAL_0x7f1228ce);
        }
    }

}
