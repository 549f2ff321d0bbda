package calbetec;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Content builder for API 31+, where the content is a platform ContentInfo underneath.
 */
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    private final ContentInfoCompat.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return this.builder.build();
    }
}
