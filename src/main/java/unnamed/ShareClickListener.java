/*
 * Forwards each click to MyAlbumActivity.shareGeneric with the stored activity; the clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * Sends the selected album picture to any app through MyAlbumActivity.shareGeneric.
 */
public final class ShareClickListener implements View.OnClickListener 
{
    /**
     * Kept only to be handed to the static share method.
     */
    private MyAlbumActivity activity;

    public ShareClickListener (MyAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        MyAlbumActivity.shareGeneric (activity);
    }
}
