package calbetec

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Context lookups that work on every API level.
 */
object ContextUtils {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
