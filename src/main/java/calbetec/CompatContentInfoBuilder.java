package calbetec;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Content builder for older API levels: the fields are set one by one, then built.
 */
public final class CompatContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(this.clip, this.source)
                .setFlags(this.flags)
                .setLinkUri(this.linkUri)
                .setExtras(this.extras)
                .build();
    }
}
