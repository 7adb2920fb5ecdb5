package unnamed;

import android.content.Intent;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MainActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * Runs 2000 ms after the album choice when an interstitial is loaded: opens the album, then shows
 * the ad over it.
 */
public final class AlbumOpenRunnable implements Runnable 
{
    private MainActivity activity;

    public AlbumOpenRunnable (MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run ()
    {
        activity.progressDialog.dismiss ();
        activity.startActivity (new Intent (activity.getApplicationContext (),MyAlbumActivity.class));
        MainActivity.getInterstitialAd (activity).show ();
    }
}
