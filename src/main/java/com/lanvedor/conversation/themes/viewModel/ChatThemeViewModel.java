package com.lanvedor.conversation.themes.viewModel;

import X.BaseViewModel;
import X._17j;

/** The chat theme screens' view model: the message colours (A0A) and the theme colours the preview picker offers, each a List of colour ints. */
public class ChatThemeViewModel extends BaseViewModel {
    public final _17j previewThemes = new _17j();
    public final _17j A0A = new _17j();
}
