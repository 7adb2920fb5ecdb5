/*
 * Hands off to the cut screen. It closes the activity's progress dialog, leaves the image path in
 * ImagePathHolder.imagePath, starts ImageCutActivity for a result under CUT_REQUEST, and then
 * shows the activity's interstitial ad.
 */
package unnamed;

import android.content.Intent;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.ImageCutActivity;

public final class ImageCutRunnable implements Runnable 
{
    private EditImageActivity activity;

    public ImageCutRunnable (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run ()
    {
        activity.progressDialog.dismiss ();
        // The intent carries no extras, so the path reaches the next screen only through this
        // static field, which is set before the start.
        ImagePathHolder.imagePath = activity.imageUri.getPath ();
        Intent intent = new Intent (activity.getApplicationContext (),ImageCutActivity.class);
        // CUT_REQUEST is the request code handed back with the result when the cut screen
        // finishes.
        activity.startActivityForResult (intent,EditImageActivity.CUT_REQUEST);
        EditImageActivity.getInterstitialAd (activity).show ();
    }
}
