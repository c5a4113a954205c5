/*
 * Shows a list of banks in a RecyclerView. onCreate takes the view model from a
 * BrazilBankListActivity host, and onCreateView inflates the layout and keeps the list view.
 * onViewCreated then sets up the action bar and hides the shimmer layout. It observes the view
 * model's loading state and bank list, runs its executor, and logs an order message event when one
 * is present.
 */
package com.lanvedor.payments.ui

import X.ActionBarHelper
import X.BankListAdapterListener
import X.BankListDataObserver
import X.BankListEventLogger
import X.BankListLoadStateObserver
import X.BankListViewModel
import X.FragmentResourceHelper
import X.LiveDataObserverHelper
import X.MessageKeyUtils
import X.PlaybackPreferences
import X.SecurityViewModelFactory
import X.ViewHolderUtils
import X.ViewModelTaskRunner
import X.ViewUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.pelnerio.R

class BrazilBankListFragment : Hilt_BrazilBankListFragment() {

    /**
     * Nullable because the list view exists only between onCreateView and onDestroyView.
     */
    var bankListView: RecyclerView? = null

    lateinit var bankListAdapter: PlaybackPreferences

    lateinit var bankListLogger: BankListEventLogger

    // Only assigned when hosted by BrazilBankListActivity
    lateinit var viewModel: BankListViewModel

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0a8a, container, false).also { view ->
        bankListView = ViewHolderUtils.findRecyclerView(view, R.id.bank_list_view)
        // Shows a view in the host activity's layout, not in this fragment's layout; nothing
        // happens if there is no activity or no such view.
        activity?.findViewById<View>(R.id.container_pix_copy)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held while the fragment itself
        // lives on.
        bankListView = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BrazilBankListActivity)?.let {
            viewModel = SecurityViewModelFactory.createViewModel(it)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        ActionBarHelper.findActionBar(this, view)?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(FragmentResourceHelper.getResources(this@BrazilBankListFragment).getString(R.string.APKTOOL_DUMMYVAL_0x7f121f15))
        }

        val shimmerLayout = ViewUtils.findView(view, R.id.shimmer_layout) as ShimmerFrameLayout
        // Starts hidden; the load-state observer gets this layout so it can change it later.
        shimmerLayout.visibility = View.GONE

        val adapterListener = BankListAdapterListener(this)

        bankListView?.removeAllViews()

        viewModel.apply {
            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even
            // if the fragment remains.
            LiveDataObserverHelper.observe(viewLifecycleOwner, loadingState, BankListLoadStateObserver(shimmerLayout, this@BrazilBankListFragment), 36)
            LiveDataObserverHelper.observe(viewLifecycleOwner, bankList, BankListDataObserver(this@BrazilBankListFragment, adapterListener), 36)
            ViewModelTaskRunner.execute(executor, this, 39)

            // Logs only when the view model has an order message id; the cast below expects a
            // BrazilBankListActivity host.
            orderMessageId?.let { messageId ->
                val logger = (activity as BrazilBankListActivity).orderDetailsMessageLogging
                logger.logEvent(MessageKeyUtils.fromId(messageId), orderInfo, 51)
            }
        }
    }

    // Injected by Hilt_BrazilBankListFragment.
    @JvmField var resourceId: android.content.res.Resources? = null

    @JvmField var bankAdapterFactory: X.BankAdapterFactory? = null
}
