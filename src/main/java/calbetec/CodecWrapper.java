/*
 * Wraps a codec through the buffer operations of android.media.MediaCodec. Input buffers are
 * fetched and queued either plainly or with EncryptionInfo. Output buffers are dequeued with a
 * BufferInfo, read, and released. Events can go instead to a CodecCallback posted on a Handler.
 */
package calbetec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {
	void flush();
	void release();	
	void setCallback(CodecCallback callback, Handler handler);
	void seekTo(int i, long j);
	void setOutputSurface(Surface surface);
	void queueSecureInputBuffer(int i, EncryptionInfo encryptionInfo, long paramLong);
	void queueInputBuffer(int i, int j, long paramLong, int k);
	void setParameters(Bundle bundle);
	void releaseBuffer(int paramInt);
	int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);
	int dequeueInputBuffer();
	void setBufferEos(int index, boolean isEos);
	MediaFormat getOutputFormat();
	ByteBuffer getInputBuffer(int i);
	ByteBuffer getOutputBuffer(int i);
}
