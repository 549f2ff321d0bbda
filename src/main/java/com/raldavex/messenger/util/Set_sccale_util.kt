package com.raldavex.messenger.util

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream

object Set_sccale_util {
    /**
     * Blocks the calling thread until Glide loads and scales the GIF, so call it off the main
     * thread. centerInside only shrinks: a 2000x1000 GIF with max 800x800 becomes 800x400, while a
     * 400x300 one stays 400x300.
     */
    fun getScaledGif(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int = 90): ByteArray {
        val gif = GlideApp.with(context)
            .asGif()
            .load(uri)
            .centerInside()
            .encodeQuality(quality)
            .submit(maxWidth, maxHeight)
            .get()
        val sr = ByteArrayOutputStream()
        // Throws NullPointerException if Glide yields no GIF. The returned bytes are whatever this
        // call writes into sr.
        Enc_gif(context, GlideApp.get(context).bitmapPool).Trans_formedToStream(gif!!, sr)
        return sr.toByteArray()
    }

    /**
     * Builds byte array of image in desired size. Downscaling of images based on max width, max height and
     * compression quality.
     *
     * @param context Context
     * @param uri Uri of asset
     * @param maxWidth max width of resulting image
     * @param maxHeight max height of resulting image
     * @param quality compression quality
     * @return byte array for resized image
     * @throws ExecutionException using image blocking get request
     * @throws InterruptedException using image blocking get request
     */
    fun getScaledImage(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int = 90): ByteArray {
        // Same blocking load and fit-inside scaling as getScaledGif, but Glide returns the encoded
        // bytes directly. quality is on Glide's 0 to 100 scale.
        return GlideApp.with(context)
            .`as`(ByteArray::class.java)
            .load(uri)
            .centerInside()
            .encodeQuality(quality)
            .submit(maxWidth, maxHeight)
            .get()
    }
}
