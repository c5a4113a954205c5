package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Reads whether the music browse screen draws dark content (argument "dark_content"), re-theming its views. */
public class ContentInit implements Function0<Boolean> {
    public final Fragment fragment;

    public ContentInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        Bundle arguments = fragment.getArguments();
        // Missing arguments, or no "dark_content" key, give false (light content).
        return arguments != null && arguments.getBoolean("dark_content", false);
    }
}
