/*
 * Bottom sheet that lets the user pick a media quality. The arguments carry the current choice
 * under selected_media_quality, plus two booleans that, together with experiment checks on the
 * injected abProps, decide whether dual-upload and original quality options appear.
 * getQualityOptions maps radio button view ids to quality options. View setup walks that map three
 * times: to tick buttons already in the layout, to add subtitled radio buttons to the group, and
 * to set each option's subtitle by quality code.
 */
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

public final class MediaQualitySettingsBottomSheetFragment extends Hilt_MediaQualitySettingsBottomSheetFragment {
    /**
     * Quality code read from the arguments during view setup; compared against each option's code.
     */
    public int selectedQuality;
    /**
     * Cleared in onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    public RadioButton defaultQualityButton;
    /**
     * Filled by inject in the parent class; getQualityOptions throws when an extra option is
     * requested while this is still unset.
     */
    public AbConfig abProps;

    public MediaQualitySettingsBottomSheetFragment() {}

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates without attaching to the container, leaving that to the fragment machinery.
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
        // Title and description are set and shown only when the layout contains those views.
        TextView textView = ArrayListUtils.findTextView(view, R.id.media_quality_bottom_sheet_title);
        if (textView != null) {
            textView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121970);
            textView.setVisibility(View.VISIBLE);
        }
        textView = ArrayListUtils.findTextView(view, R.id.media_bottom_sheet_description);
        if (textView != null) {
            textView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121964);
            textView.setVisibility(View.VISIBLE);
        }
        // A missing key yields 0, the default option's code, so the default is ticked when no
        // selection was passed.
        this.selectedQuality = requireArguments().getInt("selected_media_quality");
        for (Map.Entry entry : getQualityOptions().entrySet()) {
            Number viewId = (Number) entry.getKey();
            QualityOption qualityOption = (QualityOption) entry.getValue();
            CompoundButton compoundButton = (CompoundButton) view.findViewById(Preconditions2.toViewId(viewId));
            if (compoundButton != null) {
                // Buttons already present in the layout are ticked when their option's code equals
                // the selection.
                compoundButton.setChecked(CollectionUtils.isEqual(qualityOption.code, this.selectedQuality));
            }
        }
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.media_quality);
        if (radioGroup != null) {
            for (Map.Entry entry : getQualityOptions().entrySet()) {
                Number viewId = (Number) entry.getKey();
                QualityOption qualityOption = (QualityOption) entry.getValue();
                Context context = requireContext();
                RadioButtonWithSubtitle radioButtonWithSubtitle = new RadioButtonWithSubtitle(context, null, android.R.attr.radioButtonStyle);
                radioButtonWithSubtitle.setId(Preconditions2.toViewId(viewId));
                Preconditions2.bindSubtitle(this, radioButtonWithSubtitle, qualityOption.subtitleResId);
                // A created button is checked when it matches the selection.
                radioButtonWithSubtitle.setChecked(this.selectedQuality == qualityOption.code);
                radioGroup.addView(radioButtonWithSubtitle);
            }
            ListenerUtils.setOnCheckedChange(radioGroup, this, 5);
        }
        this.defaultQualityButton = (RadioButton) view.findViewById(R.id.media_quality_default);
        for (Map.Entry entry : getQualityOptions().entrySet()) {
            String subtitle;
            RadioButtonWithSubtitle radioButton;
            // Codes 0, 3, 4 and 5 match the default, HD, dual-upload and original options built in
            // getQualityOptions.
            switch (((QualityOption) entry.getValue()).code) {
                case 0:
                    // Without a view or a matching button the subtitle is skipped, and a missing
                    // context sets a null subtitle.
                    View defaultRoot = getView();
                    if (defaultRoot == null) {
                        break;
                    }
                    radioButton = ActivityComponentFactory.findSubtitle(defaultRoot, entry);
                    if (radioButton == null) {
                        break;
                    }
                    Context defaultContext = getContext();
                    subtitle = null;
                    if (defaultContext != null) {
                        subtitle = defaultContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196c);
                    }
                    radioButton.setSubTitle(subtitle);
                    break;
                case 3:
                    View hdRoot = getView();
                    if (hdRoot == null) {
                        break;
                    }
                    radioButton = ActivityComponentFactory.findSubtitle(hdRoot, entry);
                    if (radioButton == null) {
                        break;
                    }
                    Context hdContext = getContext();
                    subtitle = null;
                    if (hdContext != null) {
                        subtitle = hdContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196a);
                    }
                    radioButton.setSubTitle(subtitle);
                    break;
                case 4:
                    View dualUploadRoot = getView();
                    if (dualUploadRoot == null) {
                        break;
                    }
                    radioButton = ActivityComponentFactory.findSubtitle(dualUploadRoot, entry);
                    if (radioButton == null) {
                        break;
                    }
                    Context dualUploadContext = getContext();
                    subtitle = null;
                    if (dualUploadContext != null) {
                        subtitle = dualUploadContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f121387);
                    }
                    radioButton.setSubTitle(subtitle);
                    break;
                case 5:
                    View originalRoot = getView();
                    if (originalRoot == null) {
                        break;
                    }
                    radioButton = ActivityComponentFactory.findSubtitle(originalRoot, entry);
                    if (radioButton == null) {
                        break;
                    }
                    Context originalContext = getContext();
                    subtitle = null;
                    if (originalContext != null) {
                        subtitle = originalContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196b);
                    }
                    radioButton.setSubTitle(subtitle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The TreeMap orders entries by view id value, so iteration order follows the ids, not
     * insertion order.
     */
    public final TreeMap<Integer, QualityOption> getQualityOptions() {
        AbConfig props;
        NameValuePair[] pairs = new NameValuePair[2];
        // The default and HD entries are always present; the others are added only under the
        // conditions below.
        NameValuePair.put(R.id.media_quality_default, new QualityOption(0, R.string.APKTOOL_DUMMYVAL_0x7f121963), pairs, 0);
        ComponentResolver.putPair(R.id.media_quality_hd, new QualityOption(3, R.string.APKTOOL_DUMMYVAL_0x7f12196d), pairs);
        TreeMap<Integer, QualityOption> options = new TreeMap<>();
        ListUtils.putAllPairs(options, pairs);
        Map extraOptions = MapFactory.newMap();
        // Dual upload is offered only when the argument asks for it and the experiment is enabled.
        if (requireArguments().getBoolean("include_dual_upload_quality")) {
            props = this.abProps;
            // An unset abProps throws rather than silently leaving the option out.
            if (props == null) {
                RuntimeChecks.throwUninitializedProperty("abProps");
                throw null;
            }
            if (ExperimentFlags.isEnabled(AbExperiment.DUAL_UPLOAD_QUALITY, props, 13716)) {
                extraOptions.put(Integer.valueOf(R.id.media_quality_dual_upload), new QualityOption(4, R.string.APKTOOL_DUMMYVAL_0x7f121388));
            }
        }
        // Without the original-quality argument, the map is returned with just the base entries
        // and any dual-upload entry.
        if (!requireArguments().getBoolean("include_original_quality")) {
            options.putAll(extraOptions);
            return options;
        }
        props = this.abProps;
        if (props == null) {
            RuntimeChecks.throwUninitializedProperty("abProps");
            throw null;
        }
        // Original quality is added only when its experiment check on abProps passes.
        if (ExperimentUtils.isEnabled(props, 14714)) {
            extraOptions.put(Integer.valueOf(R.id.media_quality_original), new QualityOption(5, R.string.APKTOOL_DUMMYVAL_0x7f12196e));
        }
        options.putAll(extraOptions);
        return options;
    }

    public MediaQualitySettingsBottomSheetFragment(int i) {}
}
