/*
 * Shows a horizontal strip of the chosen contacts above the contact list, along with a view that
 * appears when nothing is chosen. When the view is created, a stub is inflated into the strip
 * container, and refreshSelectedList sizes the container, pushes the list down by the same height,
 * seeds the shared adapter from selectedContacts and sets up the RecyclerView. onResume runs the
 * same refresh without the first-time steps. Selecting a contact appends it to the adapter and
 * either animates a hidden strip open or updates the selection bar; deselecting removes it.
 * selectedListAnimator holds the current height animation, so a new one ends the old one first.
 */
package com.lanvedor.contact.ui.picker

import X.AnimatedView
import X.AnimationEndListener
import X.AnimationUpdateListener
import X.CollectionUtils
import X.ContactPickerUtils
import X.ContactRow
import X.DialogClickListener
import X.FragmentResourceHelper
import X.MapUtils
import X.PaddingHelper
import X.RequiredViews
import X.SelectedContactsAdapter
import X.SelectedItemAnimator
import X.SpacingItemDecoration
import X.UiHelper
import X.ViewAnimator
import X.ViewFinder
import X.VisibilityUtils
import X.VoipBannerRunnable

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnerio.R
import com.lanvedor.media.filter.SmoothScrollLinearLayoutManager

/**
 * A [ContactPickerFragment] that shows and manages a horizontal list of the currently selected
 * contacts, as well as an empty state view.
 */
public abstract class SelectedListContactPickerFragment : ContactPickerFragment() {

    /**
     * Set from the inflated stub in onCreateView and left null if there is no stub. Its height
     * always equals the list's top margin.
     */
    @JvmField
    var selectedListContainer: RelativeLayout? = null

    @JvmField
    var selectedRecyclerView: RecyclerView? = null

    /**
     * Not assigned in this class; when set, it is visible exactly while selectedContacts is empty.
     */
    @JvmField
    var emptyStateView: View? = null

    /**
     * Created on the first refreshSelectedList call, so onContactSelected and onContactDeselected
     * need a refresh to have run first.
     */
    lateinit var selectedContactsAdapter: SelectedContactsAdapter

    /**
     * Not changed here; when true, it keeps the container shown and sized even with no selection,
     * and it stops onContactSelected from starting the opening animation.
     */
    @JvmField
    var isSelectedListVisible = false

    @JvmField
    var selectedListAnimator: ValueAnimator? = null

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // If super returns null, the stub lookup is skipped and null is returned.
        val view = super.onCreateView(savedInstanceState, inflater, container)

        view?.let { ViewFinder.findViewStub(it, R.id.selected_contacts_list_stub) }
            ?.let { stub ->
                val layout = stub.inflate() as RelativeLayout
                selectedListContainer = layout
                selectedRecyclerView = layout.findViewById(R.id.selected_items)
                // Passing true lets pending contacts count as a reason to show the strip and adds
                // the spacing decoration once.
                refreshSelectedList(view, true)
            }

        emptyStateView?.run { visibility = VisibilityUtils.visibleOrGone(selectedContacts.isEmpty()) }

        return view
    }

    override fun onResume() {
        super.onResume()

        val view = listView!!
        refreshSelectedList(view, false)

        // Fast scrolling is turned off on every resume, after the refresh.
        listView?.run {
            isFastScrollAlwaysVisible = false
            isFastScrollEnabled = false
        }
    }

    override fun onContactDeselected(view: View, contact: ContactRow?) {
        super.onContactDeselected(view, contact)
        selectedContactsAdapter.removeContact(contact)
    }

    /**
     * Returns the superclass result unchanged; the strip is updated only when that result is true.
     */
    override fun onContactSelected(view: View, contact: ContactRow?) =
        super.onContactSelected(view, contact).also { selected ->
            if (selected) {
                val adapter = selectedContactsAdapter
                val items = adapter.items
                items.add(contact)
                // A0G gets the index of the item just appended; for example, it gets 2 when items
                // grew from two to three.
                adapter.A0G(CollectionUtils.lastIndex(items))

                // For a first pick, the refresh had hidden the container, so its height animates
                // from 0 up to selected_list_height.
                if (selectedListContainer?.visibility == View.GONE && !isSelectedListVisible) {
                    // Let the list animate its height from 0 to the default value
                    animateSelectedListHeight(
                        this,
                        0,
                        FragmentResourceHelper.getResources(this).getDimensionPixelSize(R.dimen.selected_list_height),
                    )
                } else {
                    updateSelectionBar()
                }

                onSelectionChanged()
                selectedRecyclerView?.visibility =
                    VisibilityUtils.visibleOrGone(ContactPickerUtils.hasSelection(this))
                emptyStateView?.isVisible = selectedContacts.isEmpty()
            }
        }

    private fun refreshSelectedList(view: View, initial: Boolean) {
        val contacts = selectedContacts!!
        // With no selected contacts but pending ones, the strip shows on the initial call and is
        // hidden on resume unless isSelectedListVisible is set.
        val shouldShowList = contacts.isNotEmpty() ||
            initial && pendingContacts?.let { CollectionUtils.hasItems(it) } == true

        selectedListContainer?.isVisible = shouldShowList || isSelectedListVisible

        // The margin is 0 when the strip is hidden and selected_list_height otherwise. The same
        // value sets the container height, so the list starts just below the strip.
        var topMargin = 0

        if (shouldShowList || isSelectedListVisible) {
            topMargin = FragmentResourceHelper.getResources(this).getDimensionPixelSize(R.dimen.selected_list_height)
        }

        // Falls back to the android.R.id.list child of view when listView is null.
        val list = listView ?: RequiredViews.requireViewById(view, android.R.id.list) as ListView
        setListTopMargin(list, this, topMargin)

        // Create the adapter once and seed it with the current selection
        if (!::selectedContactsAdapter.isInitialized) {
            selectedContactsAdapter = SelectedContactsAdapter(this)
        }

        // Seeds only an empty adapter, so a resume does not add the same contacts twice; items
        // already present are kept as they are.
        if (selectedContactsAdapter.items.isEmpty()) {
            selectedContactsAdapter.items.addAll(contacts.values)
        }

        // Each call installs a new layout manager, adapter binding and item animator. The
        // decoration is added only on the initial call, so the spacing does not stack up.
        selectedRecyclerView?.run {
            PaddingHelper.setPadding(this, 0, paddingTop)
            if (initial) A0t(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.selected_contacts_spacing),
                    0,
                ),
            )
            val manager: LinearLayoutManager =
                SmoothScrollLinearLayoutManager(UiHelper.getContext(this), RecyclerView.HORIZONTAL, false)
            manager.A1e(0)
            layoutManager = manager
            adapter = selectedContactsAdapter
            itemAnimator = SelectedItemAnimator().apply { host = this@SelectedListContactPickerFragment }
        }

        selectedRecyclerView?.visibility = VisibilityUtils.visibleOrGone(MapUtils.isNotEmpty(contacts))
        emptyStateView?.isVisible = contacts.isEmpty()
    }

    /**
     * Applies the same visibility rules as the end of onContactSelected, without touching the
     * adapter or any heights.
     */
    open fun refreshSelectedListVisibility() {
        selectedRecyclerView?.run {
            visibility = VisibilityUtils.visibleOrGone(ContactPickerUtils.hasSelection(this@SelectedListContactPickerFragment))
        }
        emptyStateView?.run { isVisible = selectedContacts.isEmpty() }
    }

    /**
     * Picks its behaviour by the concrete fragment type. For the voip picker, the banner is shown,
     * or hidden with the content padding reset. For the other two, the bar animates only when its
     * visibility must change.
     */
    open fun updateSelectionBar() {
        if (this is VoipContactPickerFragment) {
            val holder = bannerStub
            if (holder != null) {
                if (ContactPickerUtils.hasSelection(this)) {
                    UiHelper.showView(holder, 0).post(VoipBannerRunnable(this, holder, 14))
                } else {
                    holder.setVisibility(View.GONE)
                    if (holder.view != null) {
                        updateContentPadding(0, 0)
                    }
                }
            }
        } else {
            val visible: Boolean
            val bar: AnimatedView?
            if (this is StatusMentionsContactPickerFragment) {
                // Once the bar is visible it stays visible here, even after the selection empties.
                visible = selectedContacts!!.isNotEmpty() || selectionBar?.visibility == View.VISIBLE
                val current = selectionBar
                if (current != null && (current.visibility == View.VISIBLE) == visible) {
                    return
                }
                bar = selectionBar
            } else {
                val fragment = this as AudienceSelectionContactPickerFragment
                // For example, selectionMode 1 with nothing selected gives hidden; any other mode
                // gives visible.
                visible = fragment.selectedContacts!!.isNotEmpty() || fragment.selectionMode != 1
                val current = fragment.selectionBar
                if (current != null && (current.visibility == View.VISIBLE) == visible) {
                    return
                }
                bar = fragment.selectionBar
            }
            if (bar != null) {
                ViewAnimator.animateVisibility(bar, visible, true)
            }
        }
    }

    /**
     * The discard button uses DialogClickListener with code 5; cancel has no listener and just
     * closes the dialog.
     */
    fun showConfirmDialog() {
        FragmentResourceHelper.createDialogBuilder(requireActivity()).apply {
            setTitle(R.string.discard_changes_perhaps)
            setPositiveButton(DialogClickListener(this@SelectedListContactPickerFragment, 5), R.string.action_discard)
            setNegativeButton(null, R.string.cancel)
        }.run { UiHelper.showDialog(this) }
    }

    companion object {
        @JvmStatic
        fun setListTopMargin(view: ListView, fragment: SelectedListContactPickerFragment, topMargin: Int) {
            // The list's layout params must be FrameLayout.LayoutParams, or the cast inside
            // updateLayoutParams throws.
            view.updateLayoutParams<FrameLayout.LayoutParams> { this.topMargin = topMargin }

            fragment.selectedListContainer?.updateLayoutParams<ViewGroup.LayoutParams> { height = topMargin }
        }

        @JvmStatic
        fun animateSelectedListHeight(
            fragment: SelectedListContactPickerFragment,
            initialValue: Int,
            targetHeight: Int,
        ) {
            // Ends any running height animation before starting the new one. end() jumps to its
            // final value, so the two never fight over the height.
            fragment.selectedRecyclerView?.clearAnimation()

            val running = fragment.selectedListAnimator
            if (running != null && running.isRunning) {
                fragment.selectedListAnimator?.end()
            }

            ValueAnimator.ofInt(initialValue, targetHeight).also { animator ->
                animator.addUpdateListener(AnimationUpdateListener(fragment))
                animator.addListener(AnimationEndListener(fragment))
                // Animates from initialValue to targetHeight over 240 ms. The update and end
                // listeners receive the fragment, and the new animator is stored so the next call
                // can end it.
                animator.duration = 240
                animator.start()
                fragment.selectedListAnimator = animator
            }
        }
    }
}
