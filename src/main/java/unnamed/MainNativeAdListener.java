/*
 * Fills the home screen's banner area with the native ad once it loads. It takes the loaded ad
 * from the activity, resolves the banner layout, inflates the native_ad layout, copies three of
 * the ad's texts into its views and attaches the result. Nothing is shown until onAdLoaded runs.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MainActivity;

/**
 * Once the home screen's native ad has loaded, shows its advertiser, text and call to action in
 * fbBannerLayout. Errors are only logged.
 */
public final class MainNativeAdListener implements AdListener 
{
    private MainActivity activity;

    public MainNativeAdListener (MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded (Ad ad)
    {
        NativeAd nativeAd = MainActivity.getNativeAd (activity);
        // The layout returned here is the one the ad view is added to at the end.
        LinearLayout bannerLayout = MainActivity.setBannerLayout (activity,activity.findViewById (R.id.fbBannerLayout));
        // Inflated with bannerLayout as parent only for its layout params; attachToRoot is false,
        // so the view joins the tree only through addView below.
        LinearLayout adLayout = MainActivity.setAdLayoutBottom (activity,(LinearLayout) LayoutInflater.from (activity).inflate (R.layout.native_ad,bannerLayout,false));
        ((TextView) adLayout.findViewById (R.id.native_ad_title)).setText (nativeAd.getAdvertiserName ());
        ((TextView) adLayout.findViewById (R.id.native_ad_body)).setText (nativeAd.getAdBodyText ());
        ((TextView) adLayout.findViewById (R.id.native_ad_call_to_action)).setText (nativeAd.getAdCallToAction ());
        // Without this call the filled-in views would never be displayed.
        bannerLayout.addView (adLayout);
    }

    @Override
    public final void onError (Ad ad, AdError adError)
    {
        // No retry or fallback: the banner layout is left as it was.
        Log.e ("Native Ad Error:: ",adError.getErrorMessage ()+" "+adError.getErrorCode ());
    }

    @Override
    public final void onAdClicked (Ad ad) {}

    @Override
    public final void onLoggingImpression (Ad ad) {}
}
