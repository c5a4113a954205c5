package X;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;

/** A tap on the music editor's shape pager starts or pauses the song preview. */
public class PagerClickListener implements View.OnClickListener {
    public final MusicEditorDialog editor;
    public final ViewPager2 pager;
    public final int kind;

    public PagerClickListener(MusicEditorDialog editor, ViewPager2 pager, int kind) {
        this.editor = editor;
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every tap toggles in the same way, so two taps return playback to where it was. The view
        // tapped does not matter.
        MusicEditorDialog.toggleMusicPlayback(editor, null);
    }
}
