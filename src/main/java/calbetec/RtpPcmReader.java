/*
 * Turns each RTP packet's payload into one sample on a track output. consumePacket checks sequence
 * continuity, converts the RTP timestamp using the payload clock rate and the base and last
 * timestamps, then writes the whole remaining packet as one sample. initTrackOutput must run
 * before consumePacket, because it creates trackOutput and sets its format. onFirstPacket and seek
 * set the timestamps that the conversion depends on.
 */
package calbetec;

import android.util.Log;

import java.util.Locale;

public final class RtpPcmReader implements RtpPacketConsumer {
   public final RtpPayloadFormat payloadFormat;
   public SampleOutput trackOutput;
   public long baseTimestamp;
   public long lastTimestamp;
   public int lastSequenceNumber;

   public RtpPcmReader(RtpPayloadFormat payloadFormat) {
      this.payloadFormat = payloadFormat;
      // The base timestamp starts as a sentinel until onFirstPacket or seek sets it.
      this.baseTimestamp = -9223372036854775807L;
      this.lastTimestamp = 0L;
      this.lastSequenceNumber = -1;
   }

   @Override
   public final void onFirstPacket(long cumulativeTimeUs) {
      this.baseTimestamp = cumulativeTimeUs;
   }

   @Override
   public final void seek(long timestamp, long cumulativeTimeUs) {
      this.baseTimestamp = timestamp;
      this.lastTimestamp = cumulativeTimeUs;
   }

   @Override
   public final void initTrackOutput(TrackOutputFactory output, int id) {
      this.trackOutput = output.track(id, 1);
      this.trackOutput.setFormat(this.payloadFormat.format);
   }

   @Override
   public final void consumePacket(PacketBuffer data, long timestamp, int sequenceNumber, boolean rtpMarker) {
      // A value of -1 means no packet has been seen, so the first packet skips the check. A gap in
      // the sequence is only logged, and the packet is still written.
      if (this.lastSequenceNumber != -1) {
         int expectedSequence = RtpPacket.nextSequence(this.lastSequenceNumber);
         if (sequenceNumber != expectedSequence) {
            int sdkInt = PlatformUtil.sdkInt;
            Locale locale = Locale.US;
            Log.w("RtpPcmReader", "Received RTP packet with unexpected sequence number. Expected: "
                  + expectedSequence + "; received: " + sequenceNumber + ".");
         }
      }

      final long timeUs = this.lastTimestamp;
      final long baseTimestamp = this.baseTimestamp;
      long timeUs2 = PropertyAccessor.toSampleTimeUs(this.payloadFormat.clockRate, timeUs, timestamp, baseTimestamp);
      int sampleSize = data.bytesLeft();
      this.trackOutput.writeSampleData(sampleSize, data);
      this.trackOutput.writeSampleMetadata(timeUs2, 1, sampleSize, 0, null);
      this.lastSequenceNumber = sequenceNumber;
   }
}
