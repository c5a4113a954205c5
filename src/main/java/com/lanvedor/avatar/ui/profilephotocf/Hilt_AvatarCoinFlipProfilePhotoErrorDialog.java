package com.lanvedor.avatar.ui.profilephotocf;

import com.lanvedor.base.WaDialogFragment;

/** The base of AvatarCoinFlipProfilePhotoErrorDialog: it has no injected fields. */
public abstract class Hilt_AvatarCoinFlipProfilePhotoErrorDialog extends WaDialogFragment {
}
