/*
 * Updates a lists footer's mute row once the mute end time is known.
 * ConversationListsFooterViewHolder$setListsFilter$2 fetches that time and runs this block through
 * withContext on the holder's UI dispatcher. A time of 0 hides the row, or leaves the stub
 * uninflated. A time of -1 shows one fixed string, and any other value is formatted by
 * MuteTimeFormatter in the holder's locale and placed into a second string. The text is prefixed
 * with a 16dp mute icon set as an ImageSpan, and the block has no suspension point.
 */
package com.lanvedor.conversationslist.filter;

import X.BinaryFunction;
import X.CommonHelpers;
import X.ConversationListsFooterViewHolder;
import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.CoroutineLambdas;
import X.DrawableLoader;
import X.MuteTimeFormatter;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.StringHelpers;
import X.UnitValue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.pelnerio.R;

import java.util.Locale;

public final class ConversationListsFooterViewHolder$setListsFilter$2$1 extends CoroutineLambda implements BinaryFunction {
    public int label;
    public final ConversationListsFooterViewHolder this$0;
    /**
     * End time produced by ListsRepository.getMuteEndTime: 0 hides the row, -1 picks the fixed
     * string, and other values are formatted as a time.
     */
    public final long $muteEndTime;

    public ConversationListsFooterViewHolder$setListsFilter$2$1(ConversationListsFooterViewHolder holder,
            CoroutineContinuation continuation, long muteEndTime) {
        super(2, continuation);
        this$0 = holder;
        $muteEndTime = muteEndTime;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        ConversationListsFooterViewHolder holder = this$0;
        long muteEndTime = $muteEndTime;
        return new ConversationListsFooterViewHolder$setListsFilter$2$1(holder, continuation, muteEndTime);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ConversationListsFooterViewHolder$setListsFilter$2$1) CoroutineLambdas.create(continuation, value, this))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This block has a single step, so any label other than 0 is an invalid resume.
        if (label != 0) {
            throw CommonHelpers.illegalResumeState();
        }
        ResultChecks.throwOnFailure(result);
        ConversationListsFooterViewHolder holder = this$0;
        // Inflate the mute row only for a muted list whose stub is still attached
        if (holder.muteLayout == null && ((View) RuntimeHelpers.getValue(holder.muteLayoutStub)).getParent() != null
                && $muteEndTime != 0L) {
            ((ViewStub) RuntimeHelpers.getValue(this$0.muteLayoutStub)).inflate();
        }
        ConversationListsFooterViewHolder layoutHolder = this$0;
        View layout = layoutHolder.muteLayout;
        ImageSpan span = null;
        // muteLayout is re-resolved by searching the current muteLayout for the mute layout id. If
        // muteLayout is null it stays null, and findViewById returns the view itself when its own
        // id matches.
        layoutHolder.muteLayout = layout != null ? layout.findViewById(R.id.conversations_row_lists_footer_mute_layout) : null;
        View muteLayout = this$0.muteLayout;
        if (muteLayout != null) {
            long endTime = $muteEndTime;
            // 0 is View.VISIBLE and 8 is View.GONE, so a zero end time hides the row and the text
            // step below is skipped.
            muteLayout.setVisibility(endTime != 0L ? 0 : 8);
        }
        View shownLayout = this$0.muteLayout;
        if (shownLayout != null && shownLayout.getVisibility() == View.VISIBLE) {
            long endTime = $muteEndTime;
            ConversationListsFooterViewHolder textHolder = this$0;
            Context context = textHolder.context;
            String string;
            if (endTime == -1L) {
                // -1 is checked first, so that value never reaches MuteTimeFormatter.
                string = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121887);
            } else {
                Object[] args = new Object[1];
                // Lowercasing with Locale.ROOT keeps the default locale's case rules out of the
                // result, and the lowercased time then fills the format string.
                String time = MuteTimeFormatter.formatEndTime(textHolder.locale, endTime).toLowerCase(Locale.ROOT);
                string = StringHelpers.formatWithArg(context, time, args, 0, R.string.APKTOOL_DUMMYVAL_0x7f121886);
            }
            // Resources and theme come from footerViewHolder's view, so the icon matches that
            // view's configuration.
            Resources resources = this$0.footerViewHolder.getView().getResources();
            Drawable drawable = DrawableLoader.load(this$0.footerViewHolder.getView().getContext().getTheme(), resources,
                    R.drawable.vec_ic_list_muted);
            // On a display with density 2.0, 16dp becomes 32 px, and the int cast truncates any
            // fraction.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, this$0.footerViewHolder.getView().getResources().getDisplayMetrics());
            if (drawable != null) {
                // ImageSpan draws at the drawable's bounds, so bounds are set to a size-by-size
                // square first; for example, size 32 gives a 32x32 box.
                drawable.setBounds(0, 0, size, size);
                // Alignment 1 is ImageSpan.ALIGN_BASELINE. If the drawable fails to load, span
                // stays null.
                span = new ImageSpan(drawable, 1);
            }
            // The leading character is replaced by the mute icon span
            String text = CommonHelpers.concat("  ", string, CommonHelpers.newStringBuilder());
            // Only index 0 is covered by the span, and the second space stays as a gap between the
            // icon and the words. For a string "x", the text is "  x", and characters 1 and 2 stay
            // plain.
            SpannableString spannable = new SpannableString(text);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
            // not join the icon span.
            spannable.setSpan(span, 0, 1, 33);
            View textView = this$0.muteLayout;
            ((TextView) textView).setText(spannable);
        }
        return UnitValue.INSTANCE;
    }
}
