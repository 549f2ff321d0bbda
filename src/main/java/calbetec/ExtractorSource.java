package calbetec;

import android.media.MediaExtractor;

import java.io.IOException;

/**
 * Points a media extractor at a source.
 */
public interface ExtractorSource {
    void setExtractorDataSource(MediaExtractor mediaExtractor, Object source) throws IOException;
}
