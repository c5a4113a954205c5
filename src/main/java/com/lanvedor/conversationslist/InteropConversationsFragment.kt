/*
 * Shows interop chats as a conversations list built from every JID in the jid store, with search,
 * selection and the archive, pin and mute actions turned off. A1x builds an
 * InteropEmptyStateController from the injected dependencies and leaves it disabled.
 * showEmptyState later binds that controller to the inflated NUX layout and refreshes it. The
 * options menu opens either a settings screen or the block-list activity.
 */
package com.lanvedor.conversationslist

import X.ActivityLauncher
import X.CachedValueInitializer
import X.ChatListItem
import X.ContactJid
import X.ConversationsHeaderFooterRecyclerViewAdapter
import X.HeaderFooterAdapter
import X.IntentFactory
import X.InteropEmptyStateController
import X.Preconditions
import X.ViewFinder
import X.ViewStubHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.pelnerio.R

class InteropConversationsFragment : Hilt_InteropConversationsFragment() {
    @JvmField
    val cachedValue = lazy(CachedValueInitializer)

    /**
     * The !! reads require every injected field to be set by the time this runs; a missing one
     * throws NullPointerException.
     */
    override fun A1x(bundle: Bundle?) {
        super.A1x(bundle)
        val services = systemServices!!
        val me = meManager!!
        val contactPhotos = contactPhotosLazy!!
        val contactManager = contactManagerLazy.get()
        val preferences = waSharedPreferences!!
        val chatsCache = chatsCacheLazy.get()
        val interopManager = interopManagerLazy!!
        val nux = nuxManager!!
        val userActions = userActionsLazy.get()
        val featureEnabled = featureFlagsLazy.get().isEnabled(20240306)
        val wamRuntime = wamRuntimeLazy.get()
        val controller = InteropEmptyStateController(
            contactManager, chatsCache, nux, this, preferences, me, userActions, wamRuntime,
            services, contactPhotos, interopManager, featureEnabled,
        )
        emptyStateController = controller
        controller.enabled = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.third_party_chats_menu, menu)
    }

    /**
     * Item ids it does not handle go to super. When A19() gives no context, the item is still
     * reported as handled but nothing is launched.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val context: Context
        val intent: Intent
        if (itemId == R.id.third_party_settings_menu_item) {
            context = A19() ?: return true
            intentFactoryLazy.get()
            intent = IntentFactory.createSettingsIntent(context)
        } else {
            if (itemId != R.id.third_party_manage_block_users_menu_item) {
                return super.onOptionsItemSelected(item)
            }
            context = A19() ?: return true
            intentFactoryLazy.get()
            intent = Intent()
            // The block list is started by class name within this app's own package rather than
            // through a class reference.
            intent.setClassName(context.packageName, "com.lanvedor.blocklist.BlockList")
        }
        ActivityLauncher.start(context, intent)
        return true
    }

    override fun getListType(): Int {
        return 11
    }

    override fun getNuxLayoutRes(): Int {
        return R.layout.interop_conversations_nux
    }

    override fun getChatListItems(): List<*> {
        // Builds one row per stored JID, in the order getAllJids returns them.
        return jidStoreLazy.get().getAllJids().map { ChatListItem(it, 2) }
    }

    /**
     * Expects an empty list. After checking the count, it hides every empty-state container and
     * reports the NUX view to the listener. It inflates and binds the NUX only the first time,
     * then shows it and refreshes the controller on every call.
     */
    override fun showEmptyState() {
        val adapter = listAdapter
        Preconditions.assertNotNull(adapter)
        // A header/footer adapter is counted by its inner data only, so header and footer rows do
        // not stop the list from counting as empty.
        val count: Int? = if (adapter is HeaderFooterAdapter) {
            (adapter as ConversationsHeaderFooterRecyclerViewAdapter).innerAdapter.getDataCount()
        } else {
            adapter?.getCount()
        }
        Preconditions.assertTrue(count != null && count == 0)
        resetEmptyState()
        val view = this.view
        if (view != null) {
            val noContactsHolder = ViewStubHolder(ViewFinder.requireView(view, R.id.conversations_empty_no_contacts_container))
            val permissionDeniedHolder = ViewStubHolder(ViewFinder.requireView(view, R.id.conversations_empty_permission_denied_container))
            nuxViewHolder = ViewStubHolder(ViewFinder.requireView(view, R.id.conversations_empty_nux_container))
            emptyViewHolder?.setVisibility(View.GONE)
            secondaryEmptyViewHolder?.setVisibility(View.GONE)
            noContactsHolder.setVisibility(View.GONE)
            permissionDeniedHolder.setVisibility(View.GONE)
            nuxViewHolder?.setVisibility(View.GONE)
            emptyViewListener?.onEmptyViewChanged(nuxViewHolder?.obtainView())
            val nuxHolder = nuxViewHolder
            if (nuxHolder != null) {
                val container = nuxHolder.obtainView() as ViewGroup?
                if (container != null && container.childCount == 0) {
                    // Inflating with attach set to true makes the layout a child of the container,
                    // so on later calls the childCount check skips both inflation and the
                    // controller bind.
                    A1B().layoutInflater.inflate(
                        R.layout.interop_conversations_nux,
                        nuxViewHolder?.obtainView() as ViewGroup?,
                        true,
                    )
                    if (emptyStateController != null) {
                        val nuxContainer = nuxViewHolder?.obtainView() as ViewGroup?
                        if (nuxContainer != null) {
                            // The controller is told whether the regular empty view is currently
                            // on screen.
                            val shown = emptyViewHolder?.obtainView()?.isShown == true
                            emptyStateController.bind(null, nuxContainer, shown)
                        }
                    }
                }
            }
            nuxViewHolder?.setVisibility(View.VISIBLE)
            emptyStateController.refresh()
        }
    }

    /**
     * Search is never offered for this list; the overrides below likewise refuse per-JID actions
     * and archiving, pinning or muting any selection.
     */
    override fun isSearchSupported(): Boolean {
        return false
    }

    override fun isSelectionSupported(): Boolean {
        return false
    }

    override fun isActionSupportedForJid(jid: ContactJid?): Boolean {
        return false
    }

    override fun canArchiveSelection(set: Set<*>?): Boolean {
        return false
    }

    override fun canPinSelection(set: Set<*>?): Boolean {
        return false
    }

    override fun canMuteSelection(set: Set<*>?): Boolean {
        return false
    }
}
