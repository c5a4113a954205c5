/*
 * Shows a horizontal strip of font or color choices for the text status composer and writes the
 * chosen one back into the composer's shared state. The activity-scoped composer view model
 * supplies which picker is open and the current font and color. The fragment turns these into
 * picker items and stores them in its own view model. A second collector rebuilds the adapter for
 * each emitted list and scrolls to the selected entry. A third copies each selection into the
 * composer's saved state. The composer view model must be set in onActivityCreated before the
 * collectors started in onViewCreated read it at STARTED.
 */
package com.lanvedor.status.composer.textcomposer.bottombar.picker

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.pelnerio.R
import com.lanvedor.status.composer.textcomposer.TextStatusComposerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import X.ColorItem
import X.FontItem
import X.PickerBottomBarAdapter
import X.PickerItem
import X.PickerItemSelectedCallback
import X.ScrollToPositionRunnable
import X.TextStatusStyles

@AndroidEntryPoint
class PickerBottomBarFragment : Hilt_PickerBottomBarFragment() {
    /**
     * Nullable so onDestroyView can drop it, and the collectors below reach it only through safe
     * calls.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Replaced by a new adapter every time the items flow emits a list.
     */
    lateinit var adapter: PickerBottomBarAdapter

    lateinit var textStatusComposerViewModel: TextStatusComposerViewModel

    val pickerViewModel: PickerBottomBarViewModel by viewModels()

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.picker_bottom_bar_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view's list is not kept alive until the view is
        // created again.
        recyclerView = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Obtained from the activity's ViewModelProvider, so this fragment shares the composer
        // instance that the activity holds.
        textStatusComposerViewModel =
            ViewModelProvider(requireActivity()).get(TextStatusComposerViewModel::class.java)
    }

    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        recyclerView = view.findViewById<RecyclerView>(R.id.picker_recycler_view)?.apply {
            // Horizontal and not reversed, so items run left to right in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        lifecycleScope.launch {
            // The three child collectors are cancelled when the view drops below STARTED and are
            // launched again on return, so each return collects all three flows afresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val textComposerViewModel = textStatusComposerViewModel

                launch {
                    textComposerViewModel.pickerTypeFlow
                        .collect { pickerType ->
                            pickerType ?: return@collect
                            val viewModel = pickerViewModel
                            // The current font and color are read once per picker-type emission
                            // and used only to mark which built item starts selected.
                            val selectedFont = textStatusComposerViewModel.selectedFont.value
                            val selectedColor = textStatusComposerViewModel.selectedColor.value
                            viewModel.pickerType = pickerType
                            // A single callback instance is shared by every item built below.
                            val onItemSelected = PickerItemSelectedCallback(viewModel, 1)
                            val mutableItems = viewModel.mutableItems
                            // Ordinal 0 builds font items, 1 builds color items, and any other
                            // ordinal throws.
                            val items: ImmutableList<PickerItem> = when (pickerType.ordinal) {
                                // Font picker: one item per font, with its typeface and name
                                0 -> {
                                    viewModel.contextProvider.get()
                                    val fonts = TextStatusStyles.FONTS
                                    val typefaces = fonts.map { fontId ->
                                        TextStatusStyles.getTypeface(viewModel.getApplication<Application>(), fontId)
                                    }
                                    val fontNames = TextStatusComposerViewModel.FONT_NAME_RES_IDS
                                    val builder = ImmutableList.Builder<PickerItem>()
                                    fonts.forEachIndexed { index, fontId ->
                                        val fontName = fontNames.getOrNull(index)
                                        val typeface = typefaces.getOrNull(index)
                                        builder.add(
                                            FontItem(typeface, onItemSelected, fontName, fontId, fontId == selectedFont)
                                        )
                                    }
                                    builder.build()
                                }

                                // Color picker: one item per background color, with its name
                                1 -> {
                                    val contextProvider = viewModel.contextProvider.get()
                                    val colors = TextStatusStyles.COLORS
                                    val colorNames = TextStatusComposerViewModel.COLOR_NAME_RES_IDS
                                    val builder = ImmutableList.Builder<PickerItem>()
                                    colors.forEachIndexed { index, color ->
                                        val colorName = colorNames.getOrNull(index)
                                            ?.let { contextProvider.context.resources.getString(it) } ?: ""
                                        // The color and its name are assigned after construction
                                        // rather than passed to the constructor.
                                        val item = ColorItem(onItemSelected, 5, color == selectedColor, true)
                                        item.color = color
                                        item.colorName = colorName
                                        builder.add(item)
                                    }
                                    builder.build()
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The built list replaces whatever the picker view model held for the
                            // previous picker type.
                            mutableItems.value = items
                        }
                }

                launch {
                    pickerViewModel.items
                        .collect { items ->
                            val selectedPosition = items.indexOfFirst { it.isSelected }
                            adapter = PickerBottomBarAdapter(items, selectedPosition)
                            recyclerView?.adapter = adapter
                            if (selectedPosition != -1) {
                                // post defers the scroll until the RecyclerView has taken the new
                                // adapter. It is skipped entirely for -1.
                                recyclerView?.post(
                                    ScrollToPositionRunnable(this@PickerBottomBarFragment, selectedPosition, 8)
                                )
                            }
                        }
                }

                launch {
                    pickerViewModel.selection
                        .collect { pickerItem ->
                            when (pickerItem) {
                                is ColorItem -> {
                                    // Color selections are stored under background_color_key.
                                    // Items that are neither ColorItem nor FontItem fall through
                                    // the when and change nothing.
                                    textStatusComposerViewModel.savedStateHandle["background_color_key"] =
                                        pickerItem.color
                                }

                                is FontItem -> {
                                    // Font selections are stored by font id under font_key.
                                    textStatusComposerViewModel.savedStateHandle["font_key"] = pickerItem.fontId
                                }
                            }
                        }
                }
            }
        }
    }
}
