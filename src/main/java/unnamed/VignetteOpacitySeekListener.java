/*
 * Drives the vignette overlay's opacity from a slider. Progress over 100 becomes the opacity and
 * is passed with the view's current strength, so the strength is kept, and then a redraw is
 * posted.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.util.Vignette;

public final class VignetteOpacitySeekListener implements SeekBar.OnSeekBarChangeListener 
{
    private EditImageActivity activity;

    public VignetteOpacitySeekListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
    {
        Vignette vignetteView = activity.vignetteView;
        // For example, progress 40 gives 0.4. The float divisor keeps the fraction from truncating
        // to 0.
        vignetteView.setOpacity (progress/100f,vignetteView.strength);
        // postInvalidate only schedules a redraw and may be called from any thread.
        vignetteView.postInvalidate ();
    }

    @Override
    public final void onStartTrackingTouch (SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch (SeekBar seekBar) {}
}
