package com.lanvedor.conversation.themes.viewModel;

import X.BaseViewModel;
import X._17j;

/** The chat theme screens' view model: the theme colours the preview picker offers (a List of colour ints). */
public class ChatThemeViewModel extends BaseViewModel {
    public final _17j previewThemes = new _17j();
}
