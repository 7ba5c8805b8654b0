package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;

import collection.CompactMap;
import collection.SizedCache;

import fonts.FontFetchResult;

import provider.FontProviderHelper;

import typeface.TypefaceFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This holds the shared static state for font loading: a 16-entry Typeface cache, one worker
 * thread, and the pending-reply map guarded by lock.
 */
public abstract class TypefaceLoader {
    // Caché de Typeface por clave de solicitud.
    public static final SizedCache typefaceCache = new SizedCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    // Controla las respuestas pendientes para cada solicitud. El mapa interno se usa para tratar con
    // múltiples solicitudes para el mismo recurso.
    public static final CompactMap pendingReplies;

    static {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory();
        // With core size 0, max 1 and an unbounded deque, tasks run one at a time in submission
        // order. The idle worker exits after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), priorityThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingReplies = new CompactMap();
    }

    /**
     * Returns the cached Typeface for text when present. Otherwise it fetches and caches only a
     * non-null Typeface built from status 0. Error codes are never cached, so a later call
     * retries.
     */
    public static TypefaceResult fetchTypeface(String text, Context context, FontRequest request,
                                               int textSource) {

        SizedCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(text);

        if (typeface != null) return new TypefaceResult(typeface);
        try {
            FontFetchResult fetchResult = FontProviderHelper.fetchFonts(context, request);
            int resultStatusCode = getResultStatusCode(fetchResult);
            if (resultStatusCode != 0) {
                return new TypefaceResult(resultStatusCode);
            }
            Typeface fontTypeface = TypefaceFactory.impl.createFromFonts(context, (FontEntry[]) fetchResult.fonts, textSource);
            // A fetch that reports success but yields no Typeface is reported as -3.
            if (fontTypeface == null) return new TypefaceResult(-3);
            cache.put(text, fontTypeface);
            return new TypefaceResult(fontTypeface);
        } catch (PackageManager.NameNotFoundException unused) {
            // -1 means the provider package was not found.
            return new TypefaceResult(-1);
        }

    }

    // Devuelve 0 si las fuentes son válidas, 1 si no hay fuentes, -2 o -3 en error,
    // o el primer código de fuente positivo distinto de 0
    private static int getResultStatusCode(FontFetchResult result) {
        int statusFont = result.status;

        if (statusFont == 0) {
            FontEntry[] fontEntryArr = (FontEntry[]) result.fonts;
            if (fontEntryArr == null || fontEntryArr.length == 0) {
                return 1;
            }
            // Example: entry codes {0, 3, -5} give 3, while {0, -5, 3} give -3, because the first
            // non-zero code wins.
            for (FontEntry fontEntryArr2 : fontEntryArr) {
                // Devuelve el primer código distinto de 0
                int status = fontEntryArr2.statusCode;
                if (status != 0) {
                    // Si el estado es > 0 es un codigo especificado
                    if (status < 0) {
                        return -3;
                    }
                    return status;
                }
            }
            return 0;
        }
        // Overall status 1 maps to -2. Any other non-zero status maps to -3.
        if (statusFont == 1) {
            return -2;
        }

        return -3;
    }


}
