/*
 * Rebuilds the intent chip group each time the view model emits a new set of intent options. For
 * each set, the group is cleared and then hidden if the set is empty. Otherwise one chip is
 * inflated per option in a single-selection group, carrying the option's checked state, label and
 * the option itself as its tag. Click binding then runs over whatever children the group holds
 * after the rebuild.
 */
package com.lanvedor.metaai.writewithai

import X.ChipClickBinder
import X.CommonUtils
import X.RewriteSuggestionTrayView
import android.view.View
import com.google.android.material.chip.Chip
import com.pelnerio.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects intent selection updates for [RewriteSuggestionTrayView] and populates chip group.
 */
internal suspend fun RewriteSuggestionTrayView.collectChipState(
    viewModel: RewriteSuggestionTrayViewModel,
) {
    viewModel.intentOptions.collectLatest { intentsSet ->
        val chipGroup = intentChips
        chipGroup.removeAllViews()
        if (intentsSet.isEmpty()) {
            chipGroup.visibility = View.GONE
        } else {
            chipGroup.isSingleSelection = true
            val inflater = CommonUtils.getLayoutInflater(chipGroup)
            intentsSet.forEachIndexed { index, intent ->
                val chip = inflater.inflate(
                    R.layout.ia_pr_write_with_ai_rewrite_chip,
                    chipGroup,
                    false
                ) as Chip
                chip.isChecked = intent.isSelected
                chip.setText(intent.labelRes)
                chip.tag = intent
                // The spoken description appends the chip's position, so the second of three chips
                // reads its label followed by "2 of 3".
                chip.contentDescription = chip.resources.getString(intent.labelRes) + " " + (index + 1) + " of " + intentsSet.size
                chipGroup.addView(chip)
            }
            chipGroup.visibility = View.VISIBLE
        }
        val chipGroupViewGroup = intentChips
        for (i in 0 until chipGroupViewGroup.childCount) {
            val chip = chipGroupViewGroup.getChildAt(i) as Chip
            ChipClickBinder.bind(chip, this, 29)
        }
    }
}
