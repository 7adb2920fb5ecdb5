/*
 * Sets the drawing brush width from a tapped size option. The tapped row becomes
 * brushWidthAdapter's selection, and positions 0 to 5 map to widths 2, 6, 10, 15, 20 and 25,
 * passed to drawingView.setBrushWidth.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class BrushWidthItemClickListener implements AdapterView.OnItemClickListener 
{
    private EditImageActivity activity;

    public BrushWidthItemClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick (AdapterView<?> parent,View view,int position,long id)
    {
        // The highlight moves for any position, but a position above 5 matches no branch and
        // leaves the width as it was.
        activity.brushWidthAdapter.selectedPosition = position;
        activity.brushWidthAdapter.notifyDataSetChanged ();
        // For example, the third row, position 2, sets width 10. The same table appears in
        // StrokeWidthItemClickListener.
        if (position==0)
            activity.drawingView.setBrushWidth (2f);
        else if (position==1)
            activity.drawingView.setBrushWidth (6f);
        else if (position==2)
            activity.drawingView.setBrushWidth (10f);
        else if (position==3)
            activity.drawingView.setBrushWidth (15f);
        else if (position==4)
            activity.drawingView.setBrushWidth (20f);
        else if (position==5)
            activity.drawingView.setBrushWidth (25f);
    }
}
