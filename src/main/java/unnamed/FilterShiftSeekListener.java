/*
 * Rebuilds the shift filter each time its slider moves. It passes the raw progress to
 * EditImageActivity.createShiftFilter, stores the result in activity.currentFilter and applies it
 * to filterImageView.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class FilterShiftSeekListener implements SeekBar.OnSeekBarChangeListener 
{
    private EditImageActivity activity;

    public FilterShiftSeekListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
    {
        // This runs for programmatic changes as well, because fromUser is ignored. Storing the
        // filter first keeps currentFilter matching what is displayed.
        activity.currentFilter = EditImageActivity.createShiftFilter (activity,progress);
        activity.filterImageView.applyFilter (activity.currentFilter);
    }

    @Override
    public final void onStartTrackingTouch (SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch (SeekBar seekBar) {}
}
