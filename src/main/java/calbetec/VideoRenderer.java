package calbetec;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL renderer of a VideoGLSurfaceView: each draw takes the buffer that is waiting (if any) and
 * keeps it as the one on screen.
 */
public final class VideoRenderer implements GLSurfaceView.Renderer {
    public final GLSurfaceView surfaceView;
    public final AtomicReference<OutputBuffer> pendingOutputBuffer = new AtomicReference<>();
    public OutputBuffer renderedOutputBuffer;

    public VideoRenderer(GLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        OutputBuffer next = pendingOutputBuffer.getAndSet(null);
        if (next != null) {
            renderedOutputBuffer = next;
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
