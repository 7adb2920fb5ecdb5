package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EraserActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MainActivity;

/**
 * Runs 2000 ms after a gallery pick when an interstitial is loaded: looks the picture's path up,
 * opens the eraser on it, then shows the ad over it.
 */
public final class GalleryResultRunnable implements Runnable 
{
    private MainActivity activity;
    private Intent data;

    public GalleryResultRunnable (MainActivity activity,Intent data)
    {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run ()
    {
        activity.progressDialog.dismiss ();
        // As in MainActivity's own gallery branch, a failed lookup or start is printed and shown
        // in a toast.
        try
        {
            Intent intent = new Intent (activity.getApplicationContext (),EraserActivity.class);
            intent.putExtra ("image",activity.getRealPathFromUri (data.getData ()));
            intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity (intent);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            Toast.makeText (activity,R.string.cannot_open,Toast.LENGTH_LONG).show ();
        }
        MainActivity.getInterstitialAd (activity).show ();
    }
}
