package calbetec;

/**
 * Extra per-track state for TrueHD audio, whose samples are regrouped before output: how many
 * samples are gathered so far.
 */
public final class TrueHdInfo {
    public int sampleCount;
}
