/*
 * Builds the fun stickers notice sheet: it fills the disclosure_bullet container with rows from a
 * NoticeBuilder and wires the get_started button. The builder's experiment flag swaps the title
 * text and adds one extra disclosure row. Rows go in a fixed order: one per builder item, then the
 * inflated section, then the optional extra row, then the footer. The get_started click receives
 * the builder, a NoticeAction, a lazy StickerCallback, the host fragment source and the
 * stickerOrigin read from the fragment arguments.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers;

import common.ArgumentReader;
import X.ArrayListUtils;
import common.ClickAction;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Constants;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import common.FragmentSource;
import X.LazyRef;
import common.NoticeAction;
import common.NoticeBuilder;
import common.NoticeExperiment;
import common.NoticeItem;
import common.NoticeRow;
import X.NullChecks;
import X.Preconditions2;
import X.ServiceInjector;
import common.StickerCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.R;

import java.util.Iterator;
import java.util.List;

public final class FunStickersNoticeBottomSheet extends Hilt_FunStickersNoticeBottomSheet {
    /**
     * The NoticeBuilder is resolved lazily and fetched through get() once per A1z call.
     */
    public final LazyRef stickerNoticeProvider = ServiceInjector.lazyInstance(49199);

    @Override // com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment, androidx.fragment.app.Fragment
    public void A1z(Bundle bundle, View view) {
        NullChecks.checkParameter(view, 0);
        super.A1z(bundle, view);
        Object stickerCallbackLazy = ComponentBinder.lazy(Constants.LAZY_MODE, new StickerCallback(this));
        // stickerOrigin is read from the fragment arguments with the value 10 also passed to
        // readArgument, then unboxed and reboxed as origin for the click action.
        int stickerOrigin = ContinuationCallbackFactory.unboxInt(ArgumentReader.readArgument(this, "stickerOrigin", 10));
        NoticeBuilder noticeBuilder = (NoticeBuilder) this.stickerNoticeProvider.get();
        FragmentSource host = FragmentResourceHelper.hostOf(this);
        // A1z requires a non-null host, so the sheet must already be attached when its view is set
        // up.
        NullChecks.checkNotNullExpression(host);
        Integer origin = stickerOrigin;
        NoticeAction noticeAction = new NoticeAction(this);
        LazyRef experiment = noticeBuilder.experiment;
        // The experiment flag is read here and again for the extra row, so both changes follow the
        // same flag value.
        if (((NoticeExperiment) experiment.get()).isEnabled()) {
            TextView title = ArrayListUtils.findTextView(view, R.id.title);
            if (title != null) {
                title.setText(R.string.fun_stickers_notice_title_variant);
            }
        }
        LinearLayout disclosureBullet = (LinearLayout) view.findViewById(R.id.disclosure_bullet);
        // If the layout has no disclosure_bullet container, every row is skipped but get_started
        // is still wired.
        if (disclosureBullet != null) {
            int bulletSpacing = disclosureBullet.getResources().getDimensionPixelSize(R.dimen.fun_stickers_bullet_spacing);
            List list = noticeBuilder.items;
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                // With three items, lastIndex is 2, so indices 0 and 1 get bulletSpacing at the
                // bottom and index 2 gets the last-bullet spacing; an empty list adds no item
                // rows, yet the section and footer still follow.
                int nextIndex = index + 1;
                NoticeItem item = (NoticeItem) it.next();
                // The last bullet gets its own bottom spacing
                int bottomSpacing = index == CollectionUtils.lastIndex(list)
                        ? disclosureBullet.getResources().getDimensionPixelSize(R.dimen.fun_stickers_last_bullet_spacing)
                        : bulletSpacing;
                // Item rows pass -1.0f to createRow and null in the slot where the extra and
                // footer rows pass indent.
                NoticeBuilder.addRow(NoticeBuilder.createRow(Preconditions2.contextOf(disclosureBullet), item, -1.0f), disclosureBullet, noticeBuilder, null, bulletSpacing, bottomSpacing);
                index = nextIndex;
            }
            // Inflating with attachToRoot false returns the section unattached, so addRow places
            // it, and the parent is still given so its layout params apply.
            View section = ComponentBinder.inflaterOf(view).inflate(R.layout.fun_stickers_notice_section, disclosureBullet, false);
            NullChecks.checkNotNull(section);
            NoticeBuilder.addRow(section, disclosureBullet, noticeBuilder, null, 0,
                    disclosureBullet.getResources().getDimensionPixelSize(R.dimen.fun_stickers_section_spacing));
            // For example, 8px of bullet spacing plus 16px of text indent gives 24px, the value
            // passed to the extra and footer rows.
            int indent = bulletSpacing
                    + disclosureBullet.getResources().getDimensionPixelSize(R.dimen.fun_stickers_text_indent);
            if (((NoticeExperiment) experiment.get()).isEnabled()) {
                Integer extraText = R.string.fun_stickers_notice_extra_disclosure;
                NoticeItem extraItem = new NoticeItem(null, null, extraText);
                NoticeRow extraRow = NoticeBuilder.createRow(Preconditions2.contextOf(disclosureBullet), extraItem, 12.0f);
                int extraBottomSpacing = ComponentBinder.dimensionPixelSize(disclosureBullet, R.dimen.fun_stickers_section_spacing);
                NoticeBuilder.addRow(extraRow, disclosureBullet, noticeBuilder, indent, bulletSpacing, extraBottomSpacing);
            }
            Integer footerText = R.string.fun_stickers_notice_footer;
            NoticeItem footerItem = new NoticeItem(null, null, footerText);
            // The footer is the last row and adds no bottom spacing.
            NoticeBuilder.addRow(NoticeBuilder.createRow(Preconditions2.contextOf(disclosureBullet), footerItem, 12.0f), disclosureBullet, noticeBuilder, indent, bulletSpacing, 0);
        }
        View getStarted = view.findViewById(R.id.get_started);
        if (getStarted != null) {
            // Without a get_started view the sheet shows its rows but has no click handling.
            getStarted.setOnClickListener(new ClickAction(noticeBuilder, noticeAction, stickerCallbackLazy, host, origin, 3));
        }
    }

    @Override // com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment
    public int getLayoutResId() {
        return R.layout.fun_stickers_notice_bottom_sheet;
    }
}
