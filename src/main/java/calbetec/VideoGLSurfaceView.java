package calbetec;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class VideoGLSurfaceView extends GLSurfaceView
    implements OutputBufferRenderer
{
    
    public static final int MODE_NONE = 0;
    public final VideoRenderer renderer = new VideoRenderer(this);
    
    
    public VideoGLSurfaceView(final Context context)
    {
        super(context, null);
        // The EGL context is kept across pause, so GL state need not be rebuilt on resume.
        setPreserveEGLContextOnPause(true);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        // Mode 0 means frames draw only when requestRender is called, as setOutputBuffer does.
        setRenderMode(MODE_NONE);
    }
    
    @Deprecated
    public OutputBufferRenderer getVideoDecoderOutputBufferRenderer()
    {
        return this;
    }
    
    public void setOutputBuffer(final OutputBuffer outputBuffer)
    {
        final VideoRenderer videoRenderer = renderer;
        // Only one buffer may be pending at a time; one that was still waiting is replaced by the
        // new buffer and is never drawn.
        videoRenderer.pendingOutputBuffer.set(outputBuffer);
        videoRenderer.surfaceView.requestRender();
    }
}
