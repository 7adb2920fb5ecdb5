/*
 * Recolours the edit screen's background while a brightness slider moves. Each progress value
 * goes, with the activity's source bitmap, to EditImageActivity.adjustBrightness, and the result
 * is wrapped and set as the background of backgroundView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener
{
    private EditImageActivity activity;

    public BrightnessSeekListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
    {
        final Bitmap sourceBitmap = activity.sourceBitmap;
        // Skipped while no source bitmap is set, so the slider changes nothing on screen until one
        // exists.
        if (sourceBitmap!=null)
        {
            // Always filters the untouched source, never the previous result, so moving back to an
            // earlier value restores the earlier look instead of compounding.
            Bitmap filteredBitmap = EditImageActivity.adjustBrightness (sourceBitmap,progress);
            // Passing the activity's resources lets the drawable use the screen density.
            BitmapDrawable drawable = new BitmapDrawable (activity.getResources (),filteredBitmap);
            activity.backgroundView.setBackground (drawable);
        }
    }

    @Override
    public final void onStartTrackingTouch (SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch (SeekBar seekBar) {}
}
