package unnamed;

import android.content.Intent;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EraserActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MainActivity;

/**
 * Runs 2000 ms after a photo is taken when an interstitial is loaded: opens the eraser on the
 * photo, then shows the ad over it.
 */
public final class CameraResultRunnable implements Runnable 
{
    private MainActivity activity;

    public CameraResultRunnable (MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run ()
    {
        activity.progressDialog.dismiss ();
        Intent intent = new Intent (activity.getApplicationContext (),EraserActivity.class);
        intent.putExtra ("image",activity.tempPhotoFile.getPath ());
        intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity (intent);
        MainActivity.getInterstitialAd (activity).show ();
    }
}
