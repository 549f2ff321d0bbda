package calbetec;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathMath {

    /**
     * Per-thread scratch objects let trimPath reuse one PathMeasure and two Paths without
     * allocating on each call or sharing them across threads.
     */
    public static final ThreadLocalFactory threadLocalPathMeasure =
            new ThreadLocalFactory(7);
    public static final ThreadLocalFactory threadLocalPath1 =
            new ThreadLocalFactory(8);
    public static final ThreadLocalFactory threadLocalPath2 =
            new ThreadLocalFactory(9);
    public static final ThreadLocalFactory threadLocalScratch =
            new ThreadLocalFactory(10);

    public static final Matrix identityMatrix = new Matrix();
    /**
     * About 0.7071.
     */
    public static final float sqrtHalf = (float) (Math.sqrt(2d) / 2d);

    /**
     * Trims a Path to the part between {@code start} and {@code end}, shifted by {@code offset}.
     * All three are fractions of the Path's length.
     *
     * @param path The Path to modify
     * @param start The start fraction
     * @param end The end fraction
     * @param offset The shift fraction
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure =
                (PathMeasure) PathMath.threadLocalPathMeasure.get();
        Path tempPath = (Path) PathMath.threadLocalPath1.get();
        Path tempPath2 = (Path) PathMath.threadLocalPath2.get();

        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();

        // The path is left unchanged when start is 1 and end is 0, when it is shorter than 1 unit,
        // or when the span is within 0.01 of the full length.
        if (start == 1f && end == 0f || length < 1f || Math.abs(end - start - 1f) < 0.01) {
            return;
        }

        // Fractions become distances. With length 100, start 0.2, end 0.5 and offset 0.9, the
        // bounds are 110 and 140, which wrap to 10 and 40.
        start *= length;
        end *= length;
        float minValue = Math.min(start, end);
        float maxValue = Math.max(start, end);
        float offsetValue = offset * length;
        minValue += offsetValue;
        maxValue += offsetValue;

        if (minValue >= length && maxValue >= length) {
            minValue = MathUtils.wrap(minValue, length);
            maxValue = MathUtils.wrap(maxValue, length);
        }
        if (minValue < 0) {
            minValue = MathUtils.wrap(minValue, length);
        }
        if (maxValue < 0) {
            maxValue = MathUtils.wrap(maxValue, length);
        }
        // Equal bounds mean nothing remains, so the path is cleared.
        if (minValue == maxValue) {
            path.reset();
            return;
        } else if (minValue >= maxValue) {
            minValue -= length;
        }
        tempPath.reset();
        pathMeasure.getSegment(minValue, maxValue, tempPath, true);
        // Only the maximum passed the end, for example 80..120. getSegment clamps this to 80..100,
        // and 0..20 is appended here.
        if (maxValue > length) {
            tempPath2.reset();
            pathMeasure.getSegment(0, maxValue % length, tempPath2, true);
            tempPath.addPath(tempPath2);
        } else if (minValue < 0) {
            tempPath2.reset();
            pathMeasure.getSegment(minValue + length, length, tempPath2, true);
            tempPath.addPath(tempPath2);
        }
        path.set(tempPath);
    }

    /**
     * Closes a stream, ignoring any checked exceptions.
     */
    public static void closeQuietly(Closeable stream) {
        // Runtime exceptions, including a null stream's, propagate. Only checked exceptions are
        // swallowed.
        try {
            stream.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // This implementation returns the given bitmap instead of creating a new one if the size is the same.
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        } else {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true /* filter */);
            // The input bitmap is recycled, so callers must use only the returned one.
            bitmap.recycle();
            return scaledBitmap;
        }
    }
}
