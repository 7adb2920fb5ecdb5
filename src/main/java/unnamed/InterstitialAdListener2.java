/*
 * Keeps the activity's interstitial ad ready for reuse. When a shown ad is dismissed, it fetches
 * the ad from EditImageActivity.getInterstitialAd and loads it again. Load failures are logged,
 * and the other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class InterstitialAdListener2 implements InterstitialAdListener 
{
    private EditImageActivity activity;

    public InterstitialAdListener2 (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDisplayed (Ad ad) {}

    @Override
    public final void onInterstitialDismissed (Ad ad)
    {
        // Reloading on dismiss means the next show call, such as the one in ImageCutRunnable, has
        // a freshly loaded ad.
        EditImageActivity.getInterstitialAd (activity).loadAd ();
    }

    @Override
    public final void onError (Ad ad, AdError adError)
    {
        // Failures are only logged, as the message then the code; no retry is made here.
        Log.e ("Interstitial Error:: ",adError.getErrorMessage ()+" "+adError.getErrorCode ());
    }

    @Override
    public final void onAdLoaded (Ad ad) {}

    @Override
    public final void onAdClicked (Ad ad) {}

    @Override
    public final void onLoggingImpression (Ad ad) {}
}
