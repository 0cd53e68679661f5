/*
 * Wraps one object whose runtime type is chosen by kind, and uses it according to the role called.
 * As a Glide Encoder it copies an InputStream into a file through a pooled buffer, and as a
 * ResourceTranscoder it turns Bitmap resources into lazy BitmapDrawable resources. It can also
 * Base64-encode held bytes or test a held Stack. Each method casts value to the type it needs, so
 * calling one on a holder of another kind throws ClassCastException.
 */
package app.lifecycle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionPool;

/**
 * 封装了一个对象，kind 决定 value 的类型
 */
public class ValueHolder implements Encoder<Object>, ResourceTranscoder<Bitmap, BitmapDrawable> {
    public Object value;
    /**
     * kind picks the type of value: 3 byte[], 4 Stack, 5 ArrayPool, 6 Resources, 7 ArrayList, 8
     * Field, 9 ConnectionPool, 10 LinkedHashSet; casts in the methods assume the matching kind.
     */
    public int kind;

    public ValueHolder(byte[] bytes){
        kind=3;
        this.value=bytes;
    }
    public ValueHolder(ArrayPool bytes){
        kind=5;
        this.value=bytes;
    }

    public ValueHolder(Resources resources) {
        kind=6;
        this.value=resources;
    }

    /**
     * Builds an OkHttp ConnectionPool keeping at most count idle connections alive for time units
     * each; for example 5, 5, MINUTES keeps five idle connections for five minutes.
     */
    public ValueHolder(int count, long time, TimeUnit unit){
        kind=9;
        Intrinsics.checkNotNullParameter(unit, "timeUnit");
        value=new ConnectionPool(count,time,unit);

    }

    public ValueHolder(ConnectionPool executor){
        kind=9;
        this.value=executor;
    }
    /**
     * Creates an empty container for kind, any unlisted kind giving a HashMap; kind 9 builds the
     * same ConnectionPool as the three-argument constructor with 5, 5 and MINUTES.
     */
    public ValueHolder(int i){
        kind=i;
        // Kinds 3, 5, 6 and 8 have no case here, so they get a HashMap rather than the type their
        // other constructors hold.
        switch (kind) {
            case 4:value=new Stack<>();break;
            case 7:value=new ArrayList<>();break;
            case 10:value=new LinkedHashSet<>();break;
            case 9:
                kind=9;
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                value=new ConnectionPool(5,5,TimeUnit.MINUTES);
                break;
            default:
                value=new HashMap<>();break;
        }
    }


    public ValueHolder(Field field) {
        kind=8;
        this.value=field;
    }

    public String encodeBase64(){
        byte[] bytes=(byte[])value;
        return Base64.encodeToString(bytes, 3);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream is= (InputStream) data;
        ArrayPool r=(ArrayPool)value;
        // The buffer comes from r.get and goes back through r.put in finally on every path.
        byte[] buffer= (byte[]) r.get(64 * 1024, byte [].class);
        boolean success= false;
        OutputStream os= null;
        try {
            os=new FileOutputStream(file);
            int read;
            // Copies up to 64 KiB per read until read returns -1; the input stream itself is left
            // open for the caller.
            while ((read=is.read(buffer))!=-1){
                os.write(buffer,0,read);
            }
            os.close();
            // success is set only after the whole stream is written and the file closed, so any
            // IOException makes encode return false.
            success=true;
        } catch (IOException e){
            // 只查询日志级别，不输出日志
            Log.isLoggable("StreamEncoder", Log.DEBUG);
        }
        finally {
            // Closing again covers the path where an IOException came before the close in try;
            // closing an already closed stream here has no effect.
            if (os!=null){
                try {
                    os.close();
                } catch (IOException e) {
// Do nothing.
                }
            }
            r.put(buffer);
        }
        return success;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        // Requires kind 6; the drawable is created lazily from the Bitmap resource when first
        // requested.
        return LazyBitmapDrawableResource.obtain((Resources) value, toTranscode);
    }

    public boolean isStackEmpty() {
       // Only valid for kind 4, the Stack made by the int constructor.
       return ((Stack) (this.value)).isEmpty();
    }
}
