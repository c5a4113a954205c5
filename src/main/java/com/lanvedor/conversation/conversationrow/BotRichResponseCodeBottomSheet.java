/*
 * A bottom sheet fragment that shows a title above a block of code, which can have coloured spans,
 * with close and copy buttons. The constructor creates lazy holders for the four views, and the
 * holders are only read in A1z once the view exists. A1y copies title, code and code_spannable
 * from the Bundle in A05 into the bundle it is given. A1z reads A05 first, then that saved bundle,
 * then a fallback. The BottomSheetBehavior settings (A0D = -1, A0X(3)) are applied in A1z and
 * again in onConfigurationChanged.
 */
package com.lanvedor.conversation.conversationrow;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.BundleUtils;
import X.ClickListener;
import X.CloseButtonLookup;
import X.CodeSpannable;
import X.CodeTextView;
import X.CodeViewLookup;
import X.ColorSpanRange;
import X.ComponentResolver;
import X.Constants;
import X.CopyButtonLookup;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.LayoutModeUtils;
import X.LazyFactory;
import X.TitleViewLookup;
import X.ViewModelLazy;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelnerio.R;

public final class BotRichResponseCodeBottomSheet extends Hilt_BotRichResponseCodeBottomSheet{
    public final ViewModelLazy closeButton;
    public final ViewModelLazy copyButton;
    public final ViewModelLazy titleView;
    public final ViewModelLazy codeView;

    public BotRichResponseCodeBottomSheet() {
        // Each holder wraps a lookup that is bound to this fragment, so nothing is resolved until
        // getValue or AbPropsFlags.A0C is called on it.
        closeButton = LazyFactory.A00(Constants.A0C, new CloseButtonLookup(this));
        copyButton = LazyFactory.A00(Constants.A0C, new CopyButtonLookup(this));
        titleView = LazyFactory.A00(Constants.A0C, new TitleViewLookup(this));
        codeView = LazyFactory.A00(Constants.A0C, new CodeViewLookup(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.APKTOOL_DUMMYVAL_0x7f0e01d9;
    }

    @Override
    public void A1y(Bundle bundle) {
        Intrinsics.A0Q(bundle, 0);
        // Values come from A05 whenever it is present, and null is stored otherwise. The saved
        // bundle therefore mirrors A05, not the text the views currently show.
        bundle.putString(
                "title",
                (((Fragment) this).A05 != null) ? ((Fragment) this).A05.getString("title") : null
        );
        bundle.putString(
                "code",
                (((Fragment) this).A05 != null) ? ((Fragment) this).A05.getString("code") : null
        );
        bundle.putParcelable(
                "code_spannable",
                (((Fragment) this).A05 != null) ? BundleUtils.A00(((Fragment) this).A05, CodeSpannable.class, "code_spannable") : null
        );
        super.A1y(bundle);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        // The behaviour is looked up from the view resolved from A15(), so this must run after
        // super.A1z has set up that view.
        BottomSheetBehavior behavior = BottomSheetBehavior.A02(ComponentResolver.A0E(A15()));
        Intrinsics.A0L(behavior);
        behavior.A0D = -1;
        behavior.A0X(3);


        String title = ((Fragment) this).A05 != null ? ((Fragment) this).A05.getString("title") : null;
        // Order of lookup: the value in A05 wins, then the value in the saved bundle, then a
        // string resource. With A05 null and the bundle holding "title"="Demo", "Demo" is shown.
        String title2 = title != null ? title : bundle != null ? bundle.getString("title") : null;
        String title3 = title2 != null ? title2 : A1F(R.string.APKTOOL_DUMMYVAL_0x7f122853);
        Intrinsics.A0P(title3);

        String code = ((Fragment) this).A05 != null ? ((Fragment) this).A05.getString("code") : null;
        String code2 = code != null ? code : bundle != null ? bundle.getString("code") : null;
        // A missing code string becomes "", which later leaves the copy button without a listener.
        String code3 = code2 != null ? code2 : "";

        // code_spannable is only read from A05, so when A05 is null the plain code string is shown
        // without colours.
        CodeSpannable codeSpannable = ((Fragment) this).A05 != null
                ? (CodeSpannable) BundleUtils.A00(((Fragment) this).A05, CodeSpannable.class, "code_spannable")
                : null;




        // set the title and code into their respective views
        ((TextView) titleView.getValue()).setText(title3);
        if (codeSpannable != null) {
            // Each ColorSpanRange adds a ForegroundColorSpan with colour A00 from start A02 to end
            // A01. When the spannable is present it replaces code3 completely.
            SpannableStringBuilder spannableStringBuilder = ArrayListUtils.A05(codeSpannable.A00);
            for (ColorSpanRange colorSpanRange : codeSpannable.A01) {
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(colorSpanRange.A00),
                        colorSpanRange.A02,
                        colorSpanRange.A01,
                        0
                );
            }
            ((TextView) codeView.getValue()).setText(spannableStringBuilder);
        } else {
            ((TextView) codeView.getValue()).setText(code3);
        }


        int value = ArrayListUtils.A02(FragmentResourceHelper.A07(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070d9e);
        ((CodeTextView) codeView.getValue()).setLineHeight(value);

        // recalculate the height based on the measured height of the actual content
        final int height = LayoutModeUtils.A0D().heightPixels - ArrayListUtils.A02(FragmentResourceHelper.A07(this), R.dimen.APKTOOL_DUMMYVAL_0x7f070065);
        final int finalHeight = height >= 0 ? height : 0;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the natural height of
        // the content.
        AbPropsFlags.A0C(codeView).measure(0, 0);
        // Short content is stretched to the target height, for example 900 < 2200 gives
        // setHeight(2200). Taller content gets MATCH_PARENT width and WRAP_CONTENT height instead.
        if (finalHeight > AbPropsFlags.A0C(codeView).getMeasuredHeight()) {
            ((TextView) codeView.getValue()).setHeight(finalHeight);
        } else {
            AbPropsFlags.A0C(codeView).setLayoutParams(
                    new FrameLayout.LayoutParams(
                            -1,
                            -2
                    )
            );
        }
        AbPropsFlags.A0C(codeView).requestLayout();

        // add functionality to the close and copy button
        AbPropsFlags.A0C(this.closeButton).setOnClickListener(
                new ClickListener(this, 22)
        );
        // The close listener is always attached, but the copy listener is only attached when the
        // code view holds at least one character.
        if (((TextView) codeView.getValue()).getText() != null && ((TextView) codeView.getValue()).getText().length() != 0) {
            AbPropsFlags.A0C(this.copyButton).setOnClickListener(
                    new ClickListener(this, 23)
            );
        }
    }

    /**
     * Repeats the A0D and A0X(3) settings from A1z each time the configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.A0Q(configuration, 0);
        super.onConfigurationChanged(configuration);

        BottomSheetBehavior behavior = BottomSheetBehavior.A02(ComponentResolver.A0E(A15()));
        Intrinsics.A0L(behavior);
        behavior.A0D = -1;
        behavior.A0X(3);
    }
}
