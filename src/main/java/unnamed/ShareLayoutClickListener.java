package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * Takes a tap on the share bar between its buttons, so that it doesn't reach the backdrop.
 */
public final class ShareLayoutClickListener implements View.OnClickListener 
{
    public ShareLayoutClickListener (MyAlbumActivity activity) {}

    @Override
    public final void onClick (View view) {}
}
