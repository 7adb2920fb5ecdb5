package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AppHelper 
{
    /**
     * Ads are shown only while the device has a connected network.
     */
    public static boolean canShowAds (Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo ();
        return networkInfo!=null && networkInfo.isConnected ();
    }

    /**
     * Opens this app's page in the store app, or the store's web page when no app takes that.
     */
    public static void rateApp (Activity activity)
    {
        String packageName = activity.getPackageName ();
        try
        {
            activity.startActivity (new Intent (Intent.ACTION_VIEW,Uri.parse ("market://details?id="+packageName)));
        }
        catch (ActivityNotFoundException e)
        {
            activity.startActivity (new Intent (Intent.ACTION_VIEW,Uri.parse ("https://play.google.com/store/apps/details?id="+packageName)));
        }
    }

    /**
     * Writes bitmap to file as a PNG; a failure is logged and toasted, and gives false.
     */
    public static boolean savePng (Context context,Bitmap bitmap,File file)
    {
        try (FileOutputStream out = new FileOutputStream (file))
        {
            bitmap.compress (Bitmap.CompressFormat.PNG,100,out);
            return true;
        }
        catch (IOException e)
        {
            Log.e ("Save","cannot write "+file,e);
            Toast.makeText (context,e.getMessage (),Toast.LENGTH_LONG).show ();
            return false;
        }
    }

    /**
     * Decodes the picture at path, halved as often as needed for both sides to fit maxSize; null
     * when it can't be decoded.
     */
    public static Bitmap decodeBitmap (String path,int maxSize)
    {
        if (path==null)
            return null;
        BitmapFactory.Options options = new BitmapFactory.Options ();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile (path,options);
        options.inSampleSize = 1;
        while (options.outWidth/options.inSampleSize>maxSize || options.outHeight/options.inSampleSize>maxSize)
            options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile (path,options);
    }
}
