/*
 * Sets the drawing brush width from the stroke-width list. The tapped row becomes
 * strokeWidthAdapter's selection, and positions 0 to 5 send 2, 6, 10, 15, 20 or 25 to
 * drawingView.setBrushWidth. This is the same table BrushWidthItemClickListener uses with its own
 * adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class StrokeWidthItemClickListener implements AdapterView.OnItemClickListener 
{
    private EditImageActivity activity;

    public StrokeWidthItemClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick (AdapterView<?> parent,View view,int position,long id)
    {
        // The selection is recorded before notifyDataSetChanged so the list redraws with the new
        // row marked.
        activity.strokeWidthAdapter.selectedPosition = position;
        activity.strokeWidthAdapter.notifyDataSetChanged ();
        // For example, position 4 gives 20. Rows past position 5 hit no branch, so the width stays
        // unchanged.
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
