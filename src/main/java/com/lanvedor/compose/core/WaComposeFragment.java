package com.lanvedor.compose.core;

import com.lanvedor.base.WaFragment;

/**
 * The base of fragments whose screen is Compose UI: each subclass supplies its composable content
 * through {@link #getComposeContent()}.
 */
public abstract class WaComposeFragment extends WaFragment {
    /** The composable that draws this fragment's screen. */
    public abstract Object getComposeContent();
}
