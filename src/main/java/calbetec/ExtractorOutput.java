package calbetec;

/**
 * Where an extractor puts what it finds: a TrackOutput per track (by id and type: 1 audio,
 * 2 video, 3 text), the word that no more tracks will come, and how the stream can be seeked.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
