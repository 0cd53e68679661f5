package app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

/**
 * Loads a typeface off the calling thread and caches it under the font path, so later lookups for
 * that path can skip loading.
 */
public class TypefaceLoadTask implements Callable {

    private final FontRequest request;
    private final String fontPath;
    private final int fontStyle;
    private final Context context;

    public TypefaceLoadTask(Context context, FontRequest request, int style, String fontPath) {
        this.context = context;
        this.request = request;
        this.fontStyle = style;
        this.fontPath = fontPath;
    }

    @Override
    public Object call() {
        FontManager.FontResult result = FontManager.loadTypeface(this.context, this.request, this.fontStyle);
        Typeface typeface = result.typeface;
        // Only a loaded typeface is cached, so a failed load is tried again next time. The result
        // is returned either way.
        if (typeface != null) {
            FontManager.typefaceCache.put(this.fontPath, typeface);
        }
        return result;
    }
}
