/*
 * Rebuilds the level filter whenever its slider moves. The progress, offset by 150, goes to
 * EditImageActivity.createLevelFilter, and the result is stored in activity.currentFilter and
 * applied to filterImageView.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class FilterLevelSeekListener implements SeekBar.OnSeekBarChangeListener 
{
    private EditImageActivity activity;

    public FilterLevelSeekListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
    {
        // The offset moves the slider's zero to 150, e.g. progress 0 gives 150 and progress 50
        // gives 200. This also runs for programmatic changes.
        activity.currentFilter = EditImageActivity.createLevelFilter (activity,progress+150);
        activity.filterImageView.applyFilter (activity.currentFilter);
    }

    @Override
    public final void onStartTrackingTouch (SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch (SeekBar seekBar) {}
}
