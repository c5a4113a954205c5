package com.lanvedor.avatar.ui.profilephotocf;

import androidx.lifecycle.ViewModel;

/** The coin-flip profile photo flow's state, shared by its screens through their activity. */
public class AvatarCoinFlipProfilePhotoViewModel extends ViewModel {
}
