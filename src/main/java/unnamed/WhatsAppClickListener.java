/*
 * Forwards each click to MyAlbumActivity.shareToWhatsApp with the stored activity; the clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * Sends the selected album picture to WhatsApp through MyAlbumActivity.shareToWhatsApp.
 */
public final class WhatsAppClickListener implements View.OnClickListener 
{
    /**
     * Kept only to be handed to the static share method on every click.
     */
    private MyAlbumActivity activity;

    public WhatsAppClickListener (MyAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        MyAlbumActivity.shareToWhatsApp (activity);
    }
}
