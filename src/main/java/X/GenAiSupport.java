package X;

import android.os.Build;

/** Whether gen-AI backgrounds can run here: their on-device model needs a 64-bit device. */
public class GenAiSupport {
    public boolean isSupported(Object effectSource) {
        // effectSource is ignored; any 64-bit ABI counts, whatever the effect.
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
