package calbetec;

/**
 * What a start policy tells a shared flow's upstream collection to do: start collecting, stop, or
 * stop and reset the shared flow to its initial state (replayed values dropped).
 */
public enum CollectCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
