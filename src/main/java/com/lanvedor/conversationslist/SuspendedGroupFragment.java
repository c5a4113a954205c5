/*
 * Shows suspended groups as a conversation folder, reading them from a repository held by a lazily
 * created SuspendedGroupViewModel. loadConversationItems builds one item per group and records the
 * count, which onOptionsItemSelected uses to pick the plural title of its removal dialog.
 * updateHeader adds a header once and fills its title with a "learn more" link, and
 * onConversationsLoaded finishes the host once the repository reports no groups. The remove
 * action's confirm dialog holds a checkbox seeded from the view model's deleteMedia flag.
 */
package com.lanvedor.conversationslist;

import X.ConfirmDialogBuilder;
import X.Constants;
import X.NullChecks;
import X.LazyFactory;
import X.LazyValue;
import X.ListUtils2;
import X.DisplayConfig;
import X.ContactJid;
import X.ClassReference;
import X.DrawingHelper;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ActivityHelper;
import X.SuspendedGroupViewModel;
import X.DialogDismissListener;
import X.DialogPositiveListener;
import X.ButtonBinder;
import X.CheckedChangeListener;
import X.ChatActionHelper;
import X.ViewModelStoreProvider;
import X.OwnerLambda;
import X.ViewModelFactoryLambda;
import X.ViewModelExtrasProvider;
import X.ViewModelFactoryProvider;
import X.ChatListItem;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;

import java.util.ArrayList;
import java.util.List;

public final class SuspendedGroupFragment extends FolderConversationsFragment {
    /**
     * Set on each load; it stays 0 until the first load, and the dialog title would then reflect
     * 0.
     */
    public int groupCount;
    /**
     * Added by the first updateHeader call and reused on later calls.
     */
    public View headerView;
    /**
     * Held lazily; the constructor only wires up the owner, factory and extras providers.
     */
    public final LazyValue viewModel;

    @Override 
    public int getFolderType() {
        return 12;
    }

    @Override 
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Both arguments must be non-null before inflating.
        NullChecks.checkBothNotNull(menu, menuInflater);
        menuInflater.inflate(R.menu.APKTOOL_DUMMYVAL_0x7f110025, menu);
    }

    @Override
    public List loadConversationItems() {
        List<ContactJid> groups = ((SuspendedGroupViewModel) this.viewModel.getValue()).repository.getSuspendedGroups();
        ArrayList items = ListUtils2.newListForSize(groups);
        for (ContactJid contactJid : groups) {
            items.add(new ChatListItem(contactJid, 2));
        }
        // For example three suspended groups give groupCount 3, which selects the plural form for
        // 3 in the removal dialog title.
        this.groupCount = items.size();
        return items;
    }

    @Override
    public void onConversationsLoaded() {
        super.onConversationsLoaded();
        // Asks the repository again rather than using groupCount, so the host is finished as soon
        // as the repository's list is empty.
        if (((SuspendedGroupViewModel) this.viewModel.getValue()).repository.getSuspendedGroups().isEmpty()) {
            ComponentResolver.finishHost(this);
        }
    }

    @Override
    public void updateHeader() {
        // The base update runs first, and refreshHeaders at the end applies the filled-in header.
        super.updateHeader();
        View view = this.headerView;
        if (view == null) {
            view = addHeaderView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0e3a);
            this.headerView = view;
        }
        SuspendedGroupViewModel suspendedGroupViewModel = (SuspendedGroupViewModel) this.viewModel.getValue();
        Context context = requireContext();
        String learnMoreText = Preconditions2.getString(context.getResources(), R.string.APKTOOL_DUMMYVAL_0x7f122da9);
        // The link target is the view model's learnMoreLink, tagged "learn-more"; clicks go to a
        // ChatActionHelper bound to the view model and context.
        SpannableStringBuilder builder = Preconditions2.buildLinkText(context, suspendedGroupViewModel.learnMoreLink, new ChatActionHelper(suspendedGroupViewModel, context, 47), learnMoreText, "learn-more");
        TextEmojiLabel textEmojiLabel = AbPropsFlags.findEmojiLabel(view, R.id.title);
        // If the header has no such label, the text is skipped but headers are still refreshed.
        if (textEmojiLabel != null) {
            Rect rect = DrawingHelper.sharedRect;
            ComponentBinder.applyDisplayConfig(textEmojiLabel, (DisplayConfig) displayConfigLazy.get());
            ComponentBinder.applyLabelConfig(labelConfigurator, textEmojiLabel);
            textEmojiLabel.setText(builder, TextView.BufferType.SPANNABLE);
        }
        refreshHeaders();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item goes to the base class; this one is consumed by returning true once the
        // dialog is shown.
        if (Preconditions2.getItemId(menuItem, 0) != R.id.menu_remove_suspended_groups) {
            return super.onOptionsItemSelected(menuItem);
        }
        View dialogView = Preconditions2.inflate(getHostContext(), R.layout.APKTOOL_DUMMYVAL_0x7f0e051a);
        CompoundButton compoundButton = (CompoundButton) dialogView.findViewById(R.id.delete_suspended_media_checkbox);
        // The checkbox starts from the stored deleteMedia choice, and its change listener is set
        // afterwards so this initial setChecked does not fire it.
        compoundButton.setChecked(((SuspendedGroupViewModel) this.viewModel.getValue()).deleteMedia);
        compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        ButtonBinder.bind(dialogView.findViewById(R.id.delete_suspended_group_container), compoundButton, this, 44);
        ArrayListUtils.findTextView(dialogView, R.id.delete_media_checkbox_text).setText(FragmentResourceHelper.resourcesOf(this).getString(R.string.APKTOOL_DUMMYVAL_0x7f120e1d));
        ConfirmDialogBuilder dialogBuilder = ActivityHelper.newConfirmDialog(this);
        dialogBuilder.setTitle(ActivityHelper.getQuantityString(FragmentResourceHelper.resourcesOf(this), 1, this.groupCount, 0, R.plurals.APKTOOL_DUMMYVAL_0x7f1001da));
        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton(new DialogPositiveListener(this, 13), FragmentResourceHelper.resourcesOf(this).getString(R.string.APKTOOL_DUMMYVAL_0x7f120e07));
        dialogBuilder.setNegativeButton(new DialogDismissListener(16), FragmentResourceHelper.resourcesOf(this).getString(R.string.APKTOOL_DUMMYVAL_0x7f120e06));
        // Cancelable, so the dialog can be dismissed without choosing either button.
        dialogBuilder.setCancelable(true);
        Preconditions2.show(dialogBuilder);
        return true;
    }

    public SuspendedGroupFragment() {
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        // The owner is resolved lazily and shared by the factory lambda, extras provider and
        // factory provider below.
        LazyValue ownerLazy = LazyFactory.lazy(Constants.LAZY_MODE, new OwnerLambda(viewModelStoreProvider));
        ClassReference viewModelClass = ArrayListUtils.classReference(SuspendedGroupViewModel.class);
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(ownerLazy);
        ViewModelExtrasProvider extrasProvider = new ViewModelExtrasProvider(ownerLazy);
        this.viewModel = ArrayListUtils.createViewModelLazy(factoryLambda, new ViewModelFactoryProvider(this, ownerLazy), extrasProvider, viewModelClass);
    }
}
