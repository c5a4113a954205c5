package com.lanvedor.mediacomposer.ui.bottomsheet;

import X.AbConfig;
import X.AbExperiment;
import X.ActivityComponentFactory;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.ComponentResolver;
import X.ExperimentFlags;
import X.ExperimentUtils;
import X.ListUtils;
import X.ListenerUtils;
import X.MapFactory;
import X.NameValuePair;
import X.Preconditions2;
import X.QualityOption;
import X.RuntimeChecks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.radio.RadioButtonWithSubtitle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Bottom sheet that lets the user pick a media quality from radio options keyed by view id.
 */
public final class MediaQualitySettingsBottomSheetFragment extends Hilt_MediaQualitySettingsBottomSheetFragment {
    public int selectedQuality;
    public RadioButton defaultQualityButton;
    public AbConfig abProps;

    public MediaQualitySettingsBottomSheetFragment() {}

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup viewGroup) {
        return ArrayListUtils.inflate(inflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e08f7, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.defaultQualityButton = null;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        super.A1z(bundle, view);
        TextView findTextView = ArrayListUtils.findTextView(view, R.id.media_quality_bottom_sheet_title);
        if (findTextView != null) {
            findTextView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121970);
            findTextView.setVisibility(View.VISIBLE);
        }
        findTextView = ArrayListUtils.findTextView(view, R.id.media_bottom_sheet_description);
        if (findTextView != null) {
            findTextView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121964);
            findTextView.setVisibility(View.VISIBLE);
        }
        // Throws if the fragment was created without arguments.
        this.selectedQuality = requireArguments().getInt("selected_media_quality");
        for (Map.Entry entry : getQualityOptions().entrySet()) {
            Number number = (Number) entry.getKey();
            QualityOption qualityOption = (QualityOption) entry.getValue();
            CompoundButton compoundButton = (CompoundButton) view.findViewById(Preconditions2.toViewId(number));
            if (compoundButton != null) {
                // Buttons already in the layout are checked only when their option's code equals
                // the selected quality.
                compoundButton.setChecked(CollectionUtils.isEqual(qualityOption.code, this.selectedQuality));
            }
        }
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.media_quality);
        if (radioGroup != null) {
            for (Map.Entry entry2 : getQualityOptions().entrySet()) {
                Number number2 = (Number) entry2.getKey();
                QualityOption qualityOption2 = (QualityOption) entry2.getValue();
                Context requireContext = requireContext();
                RadioButtonWithSubtitle radioButtonWithSubtitle = new RadioButtonWithSubtitle(requireContext, null, android.R.attr.radioButtonStyle);
                radioButtonWithSubtitle.setId(Preconditions2.toViewId(number2));
                Preconditions2.bindSubtitle(this, radioButtonWithSubtitle, qualityOption2.subtitleResId);
                // A created button is checked when it matches the selection.
                radioButtonWithSubtitle.setChecked(this.selectedQuality == qualityOption2.code);
                radioGroup.addView(radioButtonWithSubtitle);
            }
            ListenerUtils.setOnCheckedChange(radioGroup, this, 5);
        }
        this.defaultQualityButton = (RadioButton) view.findViewById(R.id.media_quality_default);
        // Subtitles depend on the option code; codes without a case here keep the subtitle bound
        // earlier.
        for (Map.Entry value : getQualityOptions().entrySet()) {
            String string;
            RadioButtonWithSubtitle radioButtonWithSubtitle2;
            switch (((QualityOption) value.getValue()).code) {
                case 0:
                    // Subtitles are only set once the fragment's view exists; otherwise the entry
                    // is skipped.
                    View view2 = getView();
                    if (view2 == null) {
                        break;
                    }
                    radioButtonWithSubtitle2 = ActivityComponentFactory.findSubtitle(view2, value);
                    if (radioButtonWithSubtitle2 == null) {
                        break;
                    }
                    Context context = getContext();
                    string = null;
                    if (context != null) {
                        string = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196c);
                    }
                    radioButtonWithSubtitle2.setSubTitle(string);
                    break;
                case 3:
                    View view3 = getView();
                    if (view3 == null) {
                        break;
                    }
                    radioButtonWithSubtitle2 = ActivityComponentFactory.findSubtitle(view3, value);
                    if (radioButtonWithSubtitle2 == null) {
                        break;
                    }
                    Context context2 = getContext();
                    string = null;
                    if (context2 != null) {
                        string = context2.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196a);
                    }
                    radioButtonWithSubtitle2.setSubTitle(string);
                    break;
                case 4:
                    View view4 = getView();
                    if (view4 == null) {
                        break;
                    }
                    radioButtonWithSubtitle2 = ActivityComponentFactory.findSubtitle(view4, value);
                    if (radioButtonWithSubtitle2 == null) {
                        break;
                    }
                    Context context3 = getContext();
                    string = null;
                    if (context3 != null) {
                        string = context3.getString(R.string.APKTOOL_DUMMYVAL_0x7f121387);
                    }
                    radioButtonWithSubtitle2.setSubTitle(string);
                    break;
                case 5:
                    View view5 = getView();
                    if (view5 == null) {
                        break;
                    }
                    radioButtonWithSubtitle2 = ActivityComponentFactory.findSubtitle(view5, value);
                    if (radioButtonWithSubtitle2 == null) {
                        break;
                    }
                    Context context4 = getContext();
                    string = null;
                    if (context4 != null) {
                        string = context4.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196b);
                    }
                    radioButtonWithSubtitle2.setSubTitle(string);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Always holds default with code 0 and HD with code 3. Dual upload with code 4 and original
     * with code 5 are added only when both the argument flag and the matching experiment are on.
     * The TreeMap keeps a stable order by view id.
     */
    public final TreeMap<Integer, QualityOption> getQualityOptions() {
        AbConfig x;
        NameValuePair[] nameValuePairArr = new NameValuePair[2];
        NameValuePair.put(R.id.media_quality_default, new QualityOption(0, R.string.APKTOOL_DUMMYVAL_0x7f121963), nameValuePairArr, 0);
        ComponentResolver.putPair(R.id.media_quality_hd, new QualityOption(3, R.string.APKTOOL_DUMMYVAL_0x7f12196d), nameValuePairArr);
        TreeMap<Integer, QualityOption> newTreeMap = new TreeMap<>();
        ListUtils.putAllPairs(newTreeMap, nameValuePairArr);
        Map newTreeMap2 = MapFactory.newMap();
        if (requireArguments().getBoolean("include_dual_upload_quality")) {
            x = this.abProps;
            if (x == null) {
                // abProps is injected on attach, so calling this before then reaches this throw.
                RuntimeChecks.throwUninitializedProperty("abProps");
                throw null;
            }
            if (ExperimentFlags.isEnabled(AbExperiment.DUAL_UPLOAD_QUALITY, x, 13716)) {
                newTreeMap2.put(Integer.valueOf(R.id.media_quality_dual_upload), new QualityOption(4, R.string.APKTOOL_DUMMYVAL_0x7f121388));
            }
        }
        // When original quality is not requested, the options come back without ever reading
        // abProps for it.
        if (!requireArguments().getBoolean("include_original_quality")) {
            newTreeMap.putAll(newTreeMap2);
            return newTreeMap;
        }
        x = this.abProps;
        if (x == null) {
            RuntimeChecks.throwUninitializedProperty("abProps");
            throw null;
        }
        if (ExperimentUtils.isEnabled(x, 14714)) {
            newTreeMap2.put(Integer.valueOf(R.id.media_quality_original), new QualityOption(5, R.string.APKTOOL_DUMMYVAL_0x7f12196e));
        }
        newTreeMap.putAll(newTreeMap2);
        return newTreeMap;
    }

    public MediaQualitySettingsBottomSheetFragment(int i) {}
}
