/*
 * Reacts to interstitial events for the home screen. Dismissal starts a fresh load on the same ad
 * object that MainActivity hands out, errors are logged with message and code, and the other
 * callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MainActivity;

/**
 * Keeps the home screen's interstitial ad reloaded for the next time it is shown.
 */
public final class InterstitialAdListener3 implements InterstitialAdListener 
{
    private MainActivity activity;

    public InterstitialAdListener3 (MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDisplayed (Ad ad) {}

    @Override
    public final void onInterstitialDismissed (Ad ad)
    {
        // A reload happens only on dismissal, not on error. An ad that fails to load is therefore
        // not retried from this listener.
        MainActivity.getInterstitialAd (activity).loadAd ();
    }

    @Override
    public final void onError (Ad ad, AdError adError)
    {
        // Logging is the only reaction, so the ad simply stays unloaded.
        Log.e ("Interstitial Error:: ",adError.getErrorMessage ()+" "+adError.getErrorCode ());
    }

    @Override
    public final void onAdLoaded (Ad ad) {}

    @Override
    public final void onAdClicked (Ad ad) {}

    @Override
    public final void onLoggingImpression (Ad ad) {}
}
