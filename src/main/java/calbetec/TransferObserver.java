package calbetec;

/** Watches the data a channel moves; a media source hands it to the channels of its periods. */
public interface TransferObserver {
}
