/*
 * Type-checks decode sources and tunes an ImageDecoder's memory use; the setters only matter if
 * called before the decoder produces its bitmap, as in a header-decoded callback.
 */
package calbetec;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderCompat {

    // Only checks that the object is an ImageDecoder.Source; the result is unused
    public static void checkImageSource(Object source) {
        // A wrong type throws ClassCastException here; null passes the cast.
        ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
