/*
 * Groups several platform hooks in one class: wall-clock time, feeding a ByteBuffer to
 * MediaExtractor or MediaMetadataRetriever through ByteBufferDataSource, building a stream loader
 * from a registry, and resolving the analytics connector component. The kind field affects only
 * toString.
 */
package calbetec;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PlatformBridge implements LoaderResolver, ClockSource, ExtractorSource, RetrieverSource, ComponentResolver {
    /**
     * The shared instance uses kind 5, which toString renders in the default Object form.
     */
    public static final PlatformBridge INSTANCE = new PlatformBridge(5);
    public final int kind;

    public PlatformBridge(int kind) {
        this.kind = kind;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void setExtractorDataSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // The source must be a ByteBuffer; any other type fails here with ClassCastException.
        ByteBuffer buffer = (ByteBuffer) source;
        mediaExtractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        ByteBuffer buffer = (ByteBuffer) source;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public DataLoader resolve(LoaderRegistry registry) {
        // Wraps the registry's LoadModel-to-InputStream loader, so loads go through the stream
        // loader.
        return new StreamDataLoader(registry.build(LoadModel.class, InputStream.class));
    }

    @Override
    public Object getComponent(ComponentLookup lookup) {
        return AnalyticsConnectorRegistrar.zza(lookup);
    }

    @Override
    public String toString() {
        // Only kind 4 prints as NULL_VALUE.
        switch (this.kind) {
            case 4:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }
}
