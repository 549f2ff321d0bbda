package calbetec;

/**
 * Makes the output of a track, by its id and type (1 = audio, 2 = video, 3 = text).
 */
public interface TrackOutputFactory {
    SampleOutput track(int id, int type);
}
