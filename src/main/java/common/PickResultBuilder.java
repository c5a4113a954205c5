package common;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Builds what a picker returns: the first pick as the data, all of them as clip data, readable by the caller. */
public final class PickResultBuilder {
    public Intent build(List<Uri> picked) {
        // An empty list throws here; at least one uri is required.
        Intent result = new Intent().setData(picked.get(0));
        // The clip holds every pick, the first one included.
        ClipData clip = ClipData.newRawUri(null, picked.get(0));
        for (int i = 1; i < picked.size(); i++) {
            clip.addItem(new ClipData.Item(picked.get(i)));
        }
        result.setClipData(clip);
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return result;
    }
}
