/*
 * A text view for code that cannot be interacted with, which also works out two inset values from
 * dimension resources. Each constructor turns off auto-linking, link clicks, focus, click and
 * long-click, then subtracts one shared sum from two other dimensions to get horizontalInset and
 * verticalInset. The two constructors repeat the same steps, so a change to one must be copied
 * into the other.
 */
package com.lanvedor.conversation.conversationrow;

import X.ArrayListUtils;
import X.FragmentResourceHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.pelnerio.R;
import com.lanvedor.WaTextView;

public final class BotCodeView extends WaTextView {
    public int horizontalInset;
    public int verticalInset;

    public BotCodeView(Context context) {
        super(context);
        // With the auto-link mask cleared, URLs or numbers in the code text are never turned into
        // links. With the clickable, focusable and long-clickable flags off, the view does not
        // take those events itself.
        setAutoLinkMask(0);
        setLinksClickable(false);
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);

        // copyButtonSize, the doubled marginEnd and outgoingMessageText form the one sum that is
        // subtracted from both insets below.
        int copyButtonSize = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d99);
        int marginEnd = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070ebc) * 2;
        int outgoingMessageText = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070ec8);
        // Nothing clamps the result, so it is negative when the sum is larger than the first
        // dimension. For example, 300 - (24 + 2*8 + 16) = 244.
        horizontalInset = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d9f)
                - (copyButtonSize + marginEnd + outgoingMessageText);

        FragmentResourceHelper.A06(this).getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f070d9d);
        // The same sum is subtracted here, so the two insets differ only by the first dimension
        // each one reads.
        verticalInset = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d9c)
                - (copyButtonSize + marginEnd + outgoingMessageText);
    }

    /**
     * This is the constructor used when the view is built with an AttributeSet. It repeats the
     * steps of the constructor above after passing the attributes to the superclass.
     */
    public BotCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAutoLinkMask(0);
        setLinksClickable(false);
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);

        int copyButtonSize = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d99);
        int marginEnd = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070ebc) * 2;
        int outgoingMessageText = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070ec8);
        horizontalInset = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d9f)
                - (copyButtonSize + marginEnd + outgoingMessageText);

        FragmentResourceHelper.A06(this).getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f070d9d);
        verticalInset = ArrayListUtils.A02(FragmentResourceHelper.A06(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d9c)
                - (copyButtonSize + marginEnd + outgoingMessageText);
    }
}
