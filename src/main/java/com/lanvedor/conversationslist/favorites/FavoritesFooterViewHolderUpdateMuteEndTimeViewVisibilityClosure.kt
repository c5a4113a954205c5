/*
 * Shows or hides a conversation-list footer line that says when a list's mute ends. When invoked,
 * it reads the mute end time from the holder's repository, then switches to the holder's main
 * dispatcher for all view work. It inflates the footer stub only when a mute exists, and writes
 * the text with a muted icon in front.
 */
package com.lanvedor.conversationslist.favorites

import X.DrawableUtils
import X.FavoritesFooterViewHolder
import X.TimeFormatUtils

import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View

import com.pelnerio.R
import com.lanvedor.WaTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import java.util.Locale

class FavoritesFooterViewHolderUpdateMuteEndTimeViewVisibilityClosure(
    private val holder: FavoritesFooterViewHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before the dispatcher switch, so the lookup uses whatever context the caller
        // supplied.
        val muteEndTime = holder.listsRepository.get().getMuteEndTime(holder.listItem)
        withContext(holder.mainDispatcher.get()) {
            // A non-null stub parent means the stub is not yet inflated; a zero end time means not
            // muted, so nothing is inflated.
            if (holder.messageLayout == null && holder.messageLayoutStub.value.parent != null && muteEndTime != 0L) {
                holder.messageLayout = holder.messageLayoutStub.value.inflate()
            }
            // findViewById also matches the view itself, so on later runs this keeps the same mute
            // view.
            holder.messageLayout =
                holder.messageLayout?.findViewById<View>(R.id.conversations_row_lists_footer_mute_layout)
            holder.messageLayout?.visibility = if (muteEndTime != 0L) View.VISIBLE else View.GONE

            val messageLayout = holder.messageLayout
            if (messageLayout != null && messageLayout.visibility == View.VISIBLE) {
                val context = holder.context
                // -1 means muted with no end time
                val text = if (muteEndTime == -1L) {
                    context.getString(R.string.mutedstatus_forever)
                } else {
                    val formattedTime = TimeFormatUtils.format(holder.timeFormatter, muteEndTime).lowercase(Locale.ROOT)
                    context.getString(R.string.mutedstatus_until, formattedTime)
                }
                val resources = holder.rowHolder.root().resources
                val drawable = DrawableUtils.get(
                    holder.rowHolder.root().context.theme,
                    resources,
                    R.drawable.vec_ic_list_muted,
                )
                // Converts 16dp to pixels, for example 32 px at a display density of 2.0.
                val iconSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    holder.rowHolder.root().resources.displayMetrics,
                ).toInt()
                var span: ImageSpan? = null
                if (drawable != null) {
                    drawable.setBounds(0, 0, iconSize, iconSize)
                    span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                }
                // The leading spaces reserve room for the muted icon span
                val spannable = SpannableString("  $text")
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the span covers only the first reserved space.
                spannable.setSpan(span, 0, 1, 33)
                (holder.messageLayout as WaTextView).text = spannable
            }
        }
    }
}
