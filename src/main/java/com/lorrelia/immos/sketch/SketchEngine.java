/*
 * Adapts the photo picker's ImageEngine interface to the Sketch image loader. Photo, GIF and URL
 * loads all pass through the same singleton displayImage extension call. getCacheBitmap instead
 * decodes the uri itself, synchronously, through the content resolver. One lazily created instance
 * is shared by all callers.
 */
package com.lorrelia.immos.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.lorrelia.sketch.SingletonImageViewExtensionsKt;
import com.lorrelia.sketch.SketchSingleton;

import java.io.IOException;
import java.io.InputStream;

public class SketchEngine implements ImageEngine
{
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static SketchEngine instance;

    private SketchEngine()
    {
    }

    public static SketchEngine getInstance()
    {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed it from each building an instance.
        if( instance == null )
        {
            synchronized( SketchEngine.class )
            {
                if( instance == null )
                {
                    instance = new SketchEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto( @NonNull Context context , @NonNull Uri photoUri , @NonNull ImageView imageView )
    {
        SingletonImageViewExtensionsKt.displayImage( imageView , photoUri , null , null );
    }

    @Override
    public void loadGifAsBitmap( @NonNull Context context , @NonNull Uri gifUri , @NonNull ImageView imageView )
    {
        // GIF uris take the same displayImage call as photos, and no separate bitmap decoding is
        // done here.
        SingletonImageViewExtensionsKt.displayImage( imageView , gifUri , null , null );
    }

    @Override
    public void loadGif( @NonNull Context context , @NonNull Uri gifUri , @NonNull ImageView imageView )
    {
        SingletonImageViewExtensionsKt.displayImage( imageView , gifUri , null , null );
    }

    @NonNull
    @Override
    public Bitmap getCacheBitmap( @NonNull Context context , @NonNull Uri uri , int width , int height )
    {
        // Decodes the photo behind the uri into a bitmap.
        try( InputStream in = context.getContentResolver().openInputStream( uri ) )
        {
            // width and height are ignored, so the full decoded image is returned. decodeStream
            // yields null for undecodable data and also when openInputStream gave no stream.
            Bitmap bitmap = BitmapFactory.decodeStream( in );
            if( bitmap != null )
            {
                return bitmap;
            }
        }
        catch( IOException e )
        {
            // Read failures and decode failures both surface as IllegalStateException, so the
            // method never returns null despite its NonNull contract.
            throw new IllegalStateException( "Cannot read " + uri , e );
        }
        throw new IllegalStateException( "Cannot decode " + uri );
    }

    @Override
    public void setImageUrl( @NonNull ImageView imageView , @NonNull String imageUrl , @Nullable Drawable imageDrawable )
    {
        // The options lambda only sets imageDrawable, which may be null, as the error image. It
        // returns null to satisfy the callback's signature.
        SingletonImageViewExtensionsKt.displayImage( imageView , imageUrl , null , definedOptions ->
        {
            definedOptions.error( imageDrawable , null );
            return null;
        } );
    }
}
