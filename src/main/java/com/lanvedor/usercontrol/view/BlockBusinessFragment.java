/*
 * UserControlBaseFragment subclass whose A1z launches the block-business coroutine in the
 * fragment's lifecycle scope and then fills descriptionView with two string resources as separate
 * paragraphs, coloring only the second. handleEvent consumes only TextUpdateEvent, writing its
 * text into messageView, and hands every other event to the base class.
 */
package com.lanvedor.usercontrol.view;

import X.Intrinsics;
import X.ColorResolver;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.UserControlEvent;
import X.TextUpdateEvent;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;

public final class BlockBusinessFragment extends UserControlBaseFragment {
    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        // The coroutine is tied to the lifecycle scope from FragmentResourceHelper, and the
        // description text below is built without waiting for it.
        Preconditions2.launch(new BlockBusinessFragment$onViewCreated$1(this, null), FragmentResourceHelper.getLifecycleScope(this));
        TextView view2 = this.descriptionView;
        // A null descriptionView skips the whole text build.
        if (view2 != null) {
            SpannableStringBuilder append = new SpannableStringBuilder().append(A1F(R.string.APKTOOL_DUMMYVAL_0x7f123248)).append("\n\n");
            Intrinsics.A0L(append);
            int color = ColorResolver.getColor(A12(), R.color.APKTOOL_DUMMYVAL_0x7f060e61);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // length marks where the second paragraph begins, after the first string and the two
            // newlines; a 10-character first string gives 12, so the span runs from index 12 to
            // the end.
            int length = append.length();
            // Only the second paragraph gets the highlight color
            append.append(A1F(R.string.APKTOOL_DUMMYVAL_0x7f123249));
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text later inserted at the span's start
            // takes the color, and text inserted at its end does not.
            append.setSpan(foregroundColorSpan, length, append.length(), 17);
            view2.setText(append);
        }
    }

    @Override
    public void handleEvent(UserControlEvent userControlEvent) {
        // Only TextUpdateEvent is handled here; if messageView is null, the text is dropped.
        if (!(userControlEvent instanceof TextUpdateEvent)) {
            super.handleEvent(userControlEvent);
            return;
        }
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(((TextUpdateEvent) userControlEvent).text);
        }
    }
}
