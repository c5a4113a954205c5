package X;

/** Chooses how the music composer shows a song (service 49296): as a record when there is artwork to show, else as a card. */
public class MediaParamsFactory {
    public MusicStyle create(boolean withArtwork) {
        // Only the artwork flag decides: true gives VINYL, false gives CARD.
        return withArtwork ? MusicStyle.VINYL : MusicStyle.CARD;
    }
}
