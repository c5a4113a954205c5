package com.lanvedor.productinfra.music.api;

import X.PublishedMusic;
import X.SongInfo;
import X.StatusSource;

/** The music service's calls, answered from the repository's catalogue (the songs the server sent). */
public class MusicApi {
    private final MusicRepository repository;

    public MusicApi(MusicRepository repository) {
        this.repository = repository;
    }

    /** The catalogue's song with the id as published with a status (its snippet and length); null when unknown. */
    public PublishedMusic fetchMusic(StatusSource source, String musicId, long startMs, long endMs, long durationMs) {
        // An empty query returns the whole catalogue, so this scans every song. The first song
        // with the id wins.
        for (SongInfo song : repository.findSongs("")) {
            if (song.id.equals(musicId)) {
                return new PublishedMusic(song, source, startMs, endMs, durationMs);
            }
        }
        return null;
    }
}
