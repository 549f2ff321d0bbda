package calbetec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

/**
 * Shared state of downloadable font requests: the lock and the consumers waiting for each request.
 */
public final class FontLoader {
    public static final Object LOCK = new Object();
    public static final PendingReplyMap PENDING_REPLIES = new PendingReplyMap();
    // Typefaces already loaded, by request key.
    static final LruCache<String, Typeface> TYPEFACES = new LruCache<>(16);

    private FontLoader() {
    }

    /**
     * Loads the typeface of the first query its provider answers, on the calling thread, and keeps
     * it under key. Failure codes: -1 provider not found, -2 wrong certificates, -3 no font.
     */
    public static TypefaceLoadResult loadSync(String key, Context context, List requests, int style) {
        Typeface cached = TYPEFACES.get(key);
        if (cached != null) {
            return new TypefaceLoadResult(cached);
        }
        int code = -3;
        for (Object query : requests) {
            FontsContractCompat.FontFamilyResult family;
            try {
                family = FontsContractCompat.fetchFonts(context, null, ((FontQuery) query).getRequest());
            } catch (PackageManager.NameNotFoundException e) {
                code = -1;
                continue;
            }
            if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                code = family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
                continue;
            }
            FontsContractCompat.FontInfo[] fonts = family.getFonts();
            Typeface typeface = fonts == null || fonts.length == 0 ? null
                    : TypefaceCompat.createFromFontInfo(context, null, fonts, style);
            if (typeface != null) {
                TYPEFACES.put(key, typeface);
                return new TypefaceLoadResult(typeface);
            }
            code = -3;
        }
        return new TypefaceLoadResult(code);
    }
}
