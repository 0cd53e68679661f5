/*
 * Turns a decoded Drawable into bytes by delegating to one of two Glide transcoders, chosen by the
 * drawable's runtime type. The fields are typed Object and cast at use to the types the BitmapPool
 * constructor takes. Bitmaps are first wrapped in a BitmapResource backed by the pool, while GIF
 * drawables are passed on as the original resource.
 */
package transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final Object drawableTranscoder;
    public final Object bitmapTranscoder;
    public final Object pool;

    // The same fields also hold a ViewPager2 setup when built through this constructor
    public BitmapDrawableTranscoder(ViewPager2 viewPager, Object helper, RecyclerView recyclerView) {
        this.pool = viewPager;
        this.bitmapTranscoder = helper;
        this.drawableTranscoder = recyclerView;
    }

    public BitmapDrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder drawableTranscoder) {
        this.pool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        // A BitmapDrawable's bitmap goes to bitmapTranscoder, a GifDrawable goes to
        // drawableTranscoder, and any other drawable type yields null.
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) bitmapTranscoder).transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) pool), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) drawableTranscoder).transcode(resource, options);
        }
        return null;
    }
}
