/*
 * Listens to a banner ad's events: an error is logged with its message and code, while loads,
 * clicks and impressions are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

public final class BannerAdListener2 implements AdListener 
{
    /**
     * The activity is accepted but not kept.
     */
    public BannerAdListener2 (MyAlbumActivity activity) {}

    @Override
    public final void onError (Ad ad, AdError adError)
    {
        Log.e ("Banner Error:: ",adError.getErrorMessage ()+" "+adError.getErrorCode ());
    }

    @Override
    public final void onAdLoaded (Ad ad) {}

    @Override
    public final void onAdClicked (Ad ad) {}

    @Override
    public final void onLoggingImpression (Ad ad) {}
}
