package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

/**
 * Click handler that hands off to EditImageActivity.savePicture for the activity it was built with.
 */
public final class ButtonActionListener implements View.OnClickListener 
{
    private EditImageActivity activity;

    public ButtonActionListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        EditImageActivity.savePicture (activity);
    }
}
