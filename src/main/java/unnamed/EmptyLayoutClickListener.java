package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

/**
 * A tap on the backdrop around the album's detail picture returns to the grid, as Back does there.
 */
public final class EmptyLayoutClickListener implements View.OnClickListener 
{
    private MyAlbumActivity activity;

    public EmptyLayoutClickListener (MyAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        activity.onBackPressed ();
    }
}
