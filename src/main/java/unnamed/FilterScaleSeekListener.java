/*
 * Rebuilds the scale filter whenever its slider moves. The progress, turned into a fraction, goes
 * to EditImageActivity.createScaleFilter, and the result is kept in activity.currentFilter and
 * applied to filterImageView.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class FilterScaleSeekListener implements SeekBar.OnSeekBarChangeListener 
{
    private EditImageActivity activity;

    public FilterScaleSeekListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
    {
        // Dividing by 256f yields a float fraction, e.g. progress 128 gives 0.5 and 256 gives 1.0.
        // Integer division would drop every value below 256 to 0.
        activity.currentFilter = EditImageActivity.createScaleFilter (activity,progress/256f);
        activity.filterImageView.applyFilter (activity.currentFilter);
    }

    @Override
    public final void onStartTrackingTouch (SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch (SeekBar seekBar) {}
}
