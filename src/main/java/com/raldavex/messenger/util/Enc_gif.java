package com.raldavex.messenger.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Writes a GIF again at the size its drawable shows it (Glide scaled it): every frame is decoded,
 * scaled and encoded as a GIF89a that loops forever, with the frame delays kept. Colours go to a
 * fixed palette of 216 colours plus transparency.
 */
public final class Enc_gif {
    private static final String TAG = "Enc_gif";
    private static final int TRANSPARENT = 216;

    public final Context context;
    public final BitmapPool bitmapPool;

    public Enc_gif(Context context, BitmapPool bitmapPool) {
        this.context = context;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Encodes the drawable's frames at its size into os; false when the GIF could not be decoded or
     * written.
     */
    public boolean Trans_formedToStream(GifDrawable drawable, OutputStream os) {
        ByteBuffer data = drawable.getBuffer();
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            return false;
        }
        GifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(bitmapPool));
        decoder.setData(header, data);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        try {
            writeHeader(os, width, height);
            for (int i = 0; i < decoder.getFrameCount(); i++) {
                decoder.advance();
                Bitmap frame = decoder.getNextFrame();
                if (frame == null) {
                    return false;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                writeFrame(os, scaled, decoder.getDelay(decoder.getCurrentFrameIndex()));
                if (scaled != frame) {
                    scaled.recycle();
                }
            }
            os.write(0x3B);  // trailer
            os.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "Could not write the GIF", e);
            return false;
        }
    }

    private static void writeShort(OutputStream os, int value) throws IOException {
        os.write(value & 0xFF);
        os.write((value >> 8) & 0xFF);
    }

    private static void writeHeader(OutputStream os, int width, int height) throws IOException {
        os.write("GIF89a".getBytes("US-ASCII"));
        writeShort(os, width);
        writeShort(os, height);
        os.write(0xF7);  // global colour table of 256 entries
        os.write(TRANSPARENT);
        os.write(0);
        for (int i = 0; i < 256; i++) {
            if (i < 216) {
                os.write((i / 36) * 51);
                os.write(((i / 6) % 6) * 51);
                os.write((i % 6) * 51);
            } else {
                os.write(0);
                os.write(0);
                os.write(0);
            }
        }
        // NETSCAPE2.0: loop forever
        os.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
        os.write("NETSCAPE2.0".getBytes("US-ASCII"));
        os.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});
    }

    private static void writeFrame(OutputStream os, Bitmap bitmap, int delayMs) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] indexed = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            if ((p >>> 24) < 0x80) {
                indexed[i] = (byte) TRANSPARENT;
            } else {
                int r = (((p >> 16) & 0xFF) + 25) / 51;
                int g = (((p >> 8) & 0xFF) + 25) / 51;
                int b = ((p & 0xFF) + 25) / 51;
                indexed[i] = (byte) (r * 36 + g * 6 + b);
            }
        }
        // Graphic control: delay in hundredths, transparent index, frames replace each other.
        os.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x09});
        writeShort(os, Math.max(2, delayMs / 10));
        os.write(TRANSPARENT);
        os.write(0);
        // Image descriptor over the whole canvas, no local colour table.
        os.write(0x2C);
        writeShort(os, 0);
        writeShort(os, 0);
        writeShort(os, width);
        writeShort(os, height);
        os.write(0);
        os.write(8);  // LZW minimum code size
        new Lzw(os).encode(indexed);
    }

    /**
     * GIF's variable-length LZW, written in data sub-blocks of at most 255 bytes.
     */
    private static final class Lzw {
        private static final int MAX_CODE = 4096;
        private final OutputStream os;
        private final byte[] block = new byte[255];
        private int blockSize;
        private int bitBuffer;
        private int bitCount;

        Lzw(OutputStream os) {
            this.os = os;
        }

        void encode(byte[] pixels) throws IOException {
            int clear = 256;
            int end = 257;
            int codeSize = 9;
            int next = 258;
            java.util.HashMap<Integer, Integer> table = new java.util.HashMap<>();
            write(clear, codeSize);
            int prefix = pixels.length > 0 ? pixels[0] & 0xFF : -1;
            for (int i = 1; i < pixels.length; i++) {
                int k = pixels[i] & 0xFF;
                int key = (prefix << 8) | k;
                Integer code = table.get(key);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                write(prefix, codeSize);
                // As giflib: the code width grows once the next free code no longer fits.
                if (next >= (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
                if (next >= MAX_CODE - 1) {
                    write(clear, codeSize);
                    table.clear();
                    next = 258;
                    codeSize = 9;
                } else {
                    table.put(key, next++);
                }
                prefix = k;
            }
            if (prefix >= 0) {
                write(prefix, codeSize);
            }
            write(end, codeSize);
            if (bitCount > 0) {
                addByte(bitBuffer & 0xFF);
            }
            flushBlock();
            os.write(0);  // block terminator
        }

        private void write(int code, int size) throws IOException {
            bitBuffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                addByte(bitBuffer & 0xFF);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        private void addByte(int b) throws IOException {
            block[blockSize++] = (byte) b;
            if (blockSize == 255) {
                flushBlock();
            }
        }

        private void flushBlock() throws IOException {
            if (blockSize > 0) {
                os.write(blockSize);
                os.write(block, 0, blockSize);
                blockSize = 0;
            }
        }
    }
}
