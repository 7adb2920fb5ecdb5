/*
 * Wipes the user's drawing. The overlay image view loses its bitmap, every pixel of the drawing
 * view's backing canvas is cleared to transparent, and the view is redrawn.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class ClearDrawingClickListener implements View.OnClickListener 
{
    private EditImageActivity activity;

    public ClearDrawingClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        activity.overlayImageView.setImageBitmap (null);
        DrawingView drawingView = activity.drawingView;
        // CLEAR mode ignores the given colour and sets each pixel to zero alpha, erasing strokes
        // rather than painting over them.
        drawingView.drawCanvas.drawColor (Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawingView.invalidate ();
    }
}
