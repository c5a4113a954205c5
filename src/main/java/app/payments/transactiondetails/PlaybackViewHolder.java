package app.payments.transactiondetails;

/** The views of a status playback page that its listeners update: the volume overlay and the progress bar. */
public class PlaybackViewHolder {
    public final PlaybackVolumeView volumeView;
    public final PlaybackProgressView progressView;

    /**
     * Both views are fixed for the holder's life; the fields are final.
     */
    public PlaybackViewHolder(PlaybackVolumeView volumeView, PlaybackProgressView progressView) {
        this.volumeView = volumeView;
        this.progressView = progressView;
    }
}
