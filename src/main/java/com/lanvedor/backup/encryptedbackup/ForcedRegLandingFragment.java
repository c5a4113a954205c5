/*
 * Inflates a landing layout, wires its continue and turn-off buttons to click handling on this
 * fragment, and fills in its image and, for some statuses, its subtitle. A1o must run before A1z,
 * which reads the view model and looks up views in the inflated layout.
 */
package com.lanvedor.backup.encryptedbackup;

import X.ArrayListUtils;
import X.FragmentResourceHelper;
import X.NullChecks;
import X.ViewFinder;
import X.ViewStubUtils;
import X.AbPropsFlags;
import X.DrawableHelper;
import X.ForcedRegImages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;

public final class ForcedRegLandingFragment extends Hilt_ForcedRegLandingFragment {
    public EncBackupViewModel viewModel;

    public ForcedRegLandingFragment() {
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNull(layoutInflater, 0);
        // Passing false leaves attaching the view to viewGroup to the caller; the inflated root is
        // returned as is.
        return layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e05c0, viewGroup, false);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        NullChecks.checkNotNull(view, 0);
        this.viewModel = ViewStubUtils.getViewModel(this);
        FragmentResourceHelper.setClickListener(ViewFinder.findView(view, R.id.enc_backup_validate_password_continue_button), this, 38);
        FragmentResourceHelper.setClickListener(ViewFinder.findView(view, R.id.enc_backup_validate_password_turn_off_button), this, 39);
        EncBackupViewModel encBackupViewModel = this.viewModel;
        if (encBackupViewModel != null) {
            int status = encBackupViewModel.getStatus();
            // Only statuses 9 and 11 swap in the alternate subtitle; any other value keeps the
            // layout's own text.
            if (status == 9 || status == 11) {
                ArrayListUtils.findTextView(view, R.id.enc_backup_validate_password_info_subtitle_info).setText(R.string.APKTOOL_DUMMYVAL_0x7f12102f);
            }
            AbPropsFlags.findImageView(view, R.id.enc_backup_forced_reg_landing_image).setImageDrawable(DrawableHelper.getDrawable(A12(), ForcedRegImages.LANDING_IMAGE));
            return;
        }
        // Reached only when getViewModel gave null; the throw after it keeps the method from
        // ending normally even if that call returns.
        ArrayListUtils.throwNotInitialized();
        throw null;
    }

    public ForcedRegLandingFragment(int i) {
    }
}
