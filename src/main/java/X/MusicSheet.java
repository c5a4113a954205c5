package X;

/** What the music editor shows over its sheet (such as a notice), kept so the editor can close it later. */
public interface MusicSheet extends SheetBehavior {
}
