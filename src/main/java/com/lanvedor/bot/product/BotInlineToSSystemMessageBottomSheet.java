/*
 * Bottom sheet listing inline terms-of-service links. A1o inflates the sheet, then for each
 * InlineTosLink.LINKS entry inflates a row, sets its text from the link's string resource and
 * attaches an InlineTosLinkListener built from the container's context, the link and this sheet.
 * appLogger and messageTranslator are filled by inject in
 * Hilt_BotInlineToSSystemMessageBottomSheet and are not read here.
 */
package com.lanvedor.bot.product;

import X.ArrayListUtils;
import X.InlineTosLink;
import X.InlineTosLinkListener;
import X.LazyValue;
import X.NullChecks;
import X.TextLinkHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.R;

public final class BotInlineToSSystemMessageBottomSheet extends Hilt_BotInlineToSSystemMessageBottomSheet {
    public LazyValue appLogger;
    public LazyValue messageTranslator;

    @Override
    public View A1o(final Bundle bundle, final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        NullChecks.checkParameter(layoutInflater, 0);
        // attachToRoot is false, so the inflated sheet is returned unattached, for the caller to
        // place.
        final View inflate = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e01ce, viewGroup, false);
        final ViewGroup viewGroup2 = (ViewGroup)ArrayListUtils.requireViewById(inflate, R.id.inline_tos_links_container);
        // The container's context is shared by every link listener created in the loop.
        final Context context = viewGroup2.getContext();
        for (final InlineTosLink inlineTosLink : InlineTosLink.LINKS) {
            // Each row is inflated against the container only for its layout parameters. addView
            // then attaches the rows in LINKS order.
            final View inflate2 = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e012b, viewGroup2, false);
            final TextView textView = ArrayListUtils.requireTextView(inflate2, R.id.ai_inline_tos_descriptive);
            textView.setText(inlineTosLink.stringRes);
            // The listener receives this sheet along with the link, so a click handler can reach
            // the sheet.
            TextLinkHelper.setLinkClick(textView, new InlineTosLinkListener(context, inlineTosLink, this));
            viewGroup2.addView(inflate2);
        }
        return inflate;
    }
}
