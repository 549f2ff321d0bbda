/*
 * Static wrappers that each make one call into newer Android platform APIs: blur render effects,
 * builders for media playback metrics and events, package checksum requests and expedited jobs.
 * None keeps state, and each returns or mutates only what the caller passes in. Callers must
 * invoke them only on devices where these APIs exist.
 */
package calbetec;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.zzaxl;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class MediaApiHelper {
   public static RenderEffect createBlurRenderEffect(final float radiusX
   , final float radiusY
   , final RenderEffect inputEffect
   ) {
      // CLAMP repeats the input's edge pixels beyond its bounds, so the blur does not fade to
      // transparent at the edges.
      return RenderEffect.createBlurEffect(
         radiusX, radiusY, inputEffect, Shader.TileMode.CLAMP
      );
   }

   public static NetworkEvent.Builder newNetworkEventBuilder() {
      return new NetworkEvent.Builder();
   }

   public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
      return new PlaybackErrorEvent.Builder();
   }

   public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
      return new PlaybackMetrics.Builder();
   }

   /**
    * type goes straight to the builder and must be one of the TrackChangeEvent track type
    * constants.
    */
   public static TrackChangeEvent.Builder newTrackChangeEventBuilder(
      final int type
   ) {
      return new TrackChangeEvent.Builder(type);
   }

   /**
    * Same request as requestChecksumsWithListener, but typed for a zzaxl listener and an
    * ArrayList. false leaves out split APKs, and both PackageManager exceptions pass through to
    * the caller.
    */
   public static void requestChecksumsLegacy(final PackageManager manager
   , final String packageName
   , final ArrayList requiredInstallers
   , final zzaxl listener
   ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
      manager.requestChecksums(
         packageName, false, 8, requiredInstallers, listener
      );
   }

   /**
    * Results arrive later on the listener, not as a return value.
    */
   public static void requestChecksumsWithListener(final PackageManager manager
   , final String packageName
   , final List requiredInstallers
   , final PackageManager.OnChecksumsReadyListener listener
   ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
      manager.requestChecksums(
         packageName, false, 8, requiredInstallers, listener
      );
   }

   /**
    * Each PlaybackMetrics setter here mutates the given builder in place and returns nothing, so
    * the setters can be called in any order before build.
    */
   public static void setAudioUnderrunCount(final PlaybackMetrics.Builder builder
   , final int audioUnderrunCount
   ) {
      builder.setAudioUnderrunCount(audioUnderrunCount);
   }

   public static void setDrmType(final PlaybackMetrics.Builder builder
   , final int drmType
   ) {
      builder.setDrmType(drmType);
   }

   public static void setExpedited(final JobInfo.Builder builder) {
      // Always passes true, so this helper cannot clear the flag.
      builder.setExpedited(true);
   }

   public static void setMediaDurationMillis(final PlaybackMetrics.Builder builder
   , final long mediaDurationMillis
   ) {
      builder.setMediaDurationMillis(mediaDurationMillis);
   }

   public static void setPlaybackType(final PlaybackMetrics.Builder builder
   , final int playbackType
   ) {
      builder.setPlaybackType(playbackType);
   }

   public static void setRenderEffect(final RenderNode node
   , final RenderEffect effect
   ) {
      node.setRenderEffect(effect);
   }

   public static void setStreamType(final PlaybackMetrics.Builder builder
   , final int streamType
   ) {
      builder.setStreamType(streamType);
   }

   public static void setVideoFramesDropped(final PlaybackMetrics.Builder builder
   , final int videoFramesDropped
   ) {
      builder.setVideoFramesDropped(videoFramesDropped);
   }
}
