/*
 * Static pass-throughs to the platform MediaDescription API. newBuilder creates a builder, the set
 * methods fill it in, build produces a description from it, and the get methods read fields back
 * from a built description. No state is kept here; each call forwards straight to the object
 * passed in.
 */
package calbetec;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/**
 * Abstract and holding only static methods, so it is used without any instance.
 */
public abstract class MediaDescriptionHelper {

    /**
     * Reads the builder's values at the moment of the call, so every setter meant to take effect
     * must run before this.
     */
    public static MediaDescription build(MediaDescription.Builder builder) {
        return builder.build();
    }

    public static Bundle getExtras(MediaDescription description) {
        return description.getExtras();
    }

    public static Bitmap getIconBitmap(MediaDescription description) {
        return description.getIconBitmap();
    }

    public static Uri getIconUri(MediaDescription description) {
        return description.getIconUri();
    }

    /**
     * Each getter returns what was set on the builder for that field, or null when the field was
     * left unset.
     */
    public static String getMediaId(MediaDescription description) {
        return description.getMediaId();
    }

    public static CharSequence getSubtitle(MediaDescription description) {
        return description.getSubtitle();
    }

    public static CharSequence getTitle(MediaDescription description) {
        return description.getTitle();
    }

    public static MediaDescription.Builder newBuilder() {
        return new MediaDescription.Builder();
    }

    /**
     * The setters drop the builder's returned reference, so calls cannot be chained through these
     * helpers; each changes the builder passed in.
     */
    public static void setSubtitle(MediaDescription.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setTitle(MediaDescription.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }

    public static CharSequence getDescription(MediaDescription description) {
        return description.getDescription();
    }

    public static void setDescription(MediaDescription.Builder builder, CharSequence description) {
        builder.setDescription(description);
    }

    public static void setExtras(MediaDescription.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setIconBitmap(MediaDescription.Builder builder, Bitmap icon) {
        builder.setIconBitmap(icon);
    }

    public static void setIconUri(MediaDescription.Builder builder, Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void setMediaId(MediaDescription.Builder builder, String mediaId) {
        builder.setMediaId(mediaId);
    }
}
