package calbetec;

import android.media.MediaMetadataRetriever;

/**
 * Points a media metadata retriever at a source.
 */
public interface RetrieverSource {
    void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source);
}
