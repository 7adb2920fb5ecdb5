package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

/**
 * Sets the brush colour from a palette of 15 colour resources, then recolours the paints of the
 * current brush style.
 */
public final class BrushColorItemClickListener implements AdapterView.OnItemClickListener 
{
    private EditImageActivity activity;

    public BrushColorItemClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick (AdapterView<?> parent,View view,int position,long id)
    {
        // Positions outside 0..14 only move the highlight. brushColor keeps its old value, which
        // the switch below then reapplies.
        activity.brushColorAdapter.selectedPosition = position;
        activity.brushColorAdapter.notifyDataSetChanged ();
        DrawingView drawingView = activity.drawingView;
        // Each position maps to a fixed resource id. The ids are not in ascending list order, so
        // this chain alone sets which colour sits at which position.
        if (position==0)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968602);
        else if (position==1)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968609);
        else if (position==2)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968610);
        else if (position==3)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968611);
        else if (position==4)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968612);
        else if (position==5)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968613);
        else if (position==6)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968614);
        else if (position==7)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968615);
        else if (position==8)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968616);
        else if (position==9)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968603);
        else if (position==10)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968604);
        else if (position==11)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968605);
        else if (position==12)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968606);
        else if (position==13)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968607);
        else if (position==14)
            drawingView.brushColor = drawingView.getResources ().getColor (2130968608);

        // Reapply the chosen colour to the paints of the current brush style
        switch (drawingView.brushStyle)
        {
            // Only the paints that carry the brush colour for a style are updated. Parts that
            // style draws in white are set back to white.
            case 1:
                drawingView.outerPaint.setColor (drawingView.brushColor);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            case 2:
                drawingView.outerPaint.setColor (drawingView.brushColor);
                drawingView.innerPaint.setColor (Color.WHITE);
                break;
            case 3:
                drawingView.outerPaint.setColor (Color.WHITE);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            case 4:
                drawingView.outerPaint.setColor (Color.WHITE);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            case 5:
                drawingView.outerPaint.setColor (Color.WHITE);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            case 6:
                drawingView.outerPaint.setColor (drawingView.brushColor);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            // For brushStyle 0 or any other value the paints are left alone. brushColor is still
            // stored and is used when a style is next picked.
            default:
        }
        // Redraws so the view picks up the recoloured paints.
        drawingView.invalidate ();
    }
}
