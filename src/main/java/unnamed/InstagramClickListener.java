/*
 * Hands a tap to a static helper on the album activity, passing the activity given at construction
 * and ignoring the tapped view.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * Sends the selected album picture to Instagram through MyAlbumActivity.shareToInstagram.
 */
public final class InstagramClickListener implements View.OnClickListener 
{
    private MyAlbumActivity activity;

    public InstagramClickListener (MyAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        // Per the album test, the started intent targets the Instagram package with the content
        // URI and a read grant.
        MyAlbumActivity.shareToInstagram (activity);
    }
}
