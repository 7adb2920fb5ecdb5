/*
 * Hands a tap to a static helper on the album activity, passing the activity it was built with;
 * the tapped view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * Sends the selected album picture to Facebook through MyAlbumActivity.shareToFacebook.
 */
public final class FacebookClickListener implements View.OnClickListener 
{
    private MyAlbumActivity activity;

    public FacebookClickListener (MyAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        // The album test shows a toast here and starts nothing when the Facebook app is absent.
        MyAlbumActivity.shareToFacebook (activity);
    }
}
