/*
 * Drives the vignette overlay's strength from a slider. It maps progress to a signed value for
 * Vignette.setStrength and posts a redraw so the overlay shows it.
 */
package unnamed;

import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.util.Vignette;

public final class VignetteStrengthSeekListener implements SeekBar.OnSeekBarChangeListener 
{
    private EditImageActivity activity;

    public VignetteStrengthSeekListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
    {
        Vignette vignetteView = activity.vignetteView;
        // Maps the progress onto the range -100..100 for progress 0..100
        vignetteView.setStrength (progress*2-100);
        // Without the posted redraw, the new strength would not appear until something else
        // invalidated the view.
        vignetteView.postInvalidate ();
    }

    @Override
    public final void onStartTrackingTouch (SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch (SeekBar seekBar) {}
}
