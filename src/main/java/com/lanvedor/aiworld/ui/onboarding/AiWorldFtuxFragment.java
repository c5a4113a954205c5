package com.lanvedor.aiworld.ui.onboarding;

import com.lanvedor.base.WaFragment;

/** The AI tab's first-run page, shown in place of the discovery page until it was seen. */
public class AiWorldFtuxFragment extends WaFragment {
}
