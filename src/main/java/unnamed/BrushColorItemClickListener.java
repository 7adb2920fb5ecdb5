/*
 * Applies a palette pick to the drawing view. It marks the tapped row as selected in
 * brushColorAdapter, stores the matching colour resource in drawingView.brushColor, then recolours
 * outerPaint and innerPaint according to brushStyle. The brushStyle codes 1 to 6 and their
 * white-or-colour pattern mirror what BrushStyleItemClickListener builds, so a change to one
 * scheme needs the same change in the other.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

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
        // The selection is stored before notifyDataSetChanged so the palette redraws with the new
        // highlight.
        activity.brushColorAdapter.selectedPosition = position;
        activity.brushColorAdapter.notifyDataSetChanged ();
        // Positions past 14 match no branch below, so brushColor keeps its old value and the
        // switch just reapplies it to the paints.
        DrawingView drawingView = activity.drawingView;
        // Position n takes colour resource color(n+1), in the palette's order.
        if (position==0)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color1);
        else if (position==1)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color2);
        else if (position==2)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color3);
        else if (position==3)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color4);
        else if (position==4)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color5);
        else if (position==5)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color6);
        else if (position==6)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color7);
        else if (position==7)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color8);
        else if (position==8)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color9);
        else if (position==9)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color10);
        else if (position==10)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color11);
        else if (position==11)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color12);
        else if (position==12)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color13);
        else if (position==13)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color14);
        else if (position==14)
            drawingView.brushColor = drawingView.getResources ().getColor (R.color.color15);

        // Reapply the chosen colour to the paints of the current brush style
        switch (drawingView.brushStyle)
        {
            // Style 1 (solid): both strokes take the colour.
            case 1:
                drawingView.outerPaint.setColor (drawingView.brushColor);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            // Style 2 (glow): only the blurred outer stroke takes the colour, and the inner core
            // stays white.
            case 2:
                drawingView.outerPaint.setColor (drawingView.brushColor);
                drawingView.innerPaint.setColor (Color.WHITE);
                break;
            // Styles 3 to 5 keep a white outer stroke and colour only the inner one. The dash and
            // width of each paint stay as they were, because the existing Paint objects are
            // recoloured, not rebuilt.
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
            // Style 6 (dashed in one colour): both strokes take the colour.
            case 6:
                drawingView.outerPaint.setColor (drawingView.brushColor);
                drawingView.innerPaint.setColor (drawingView.brushColor);
                break;
            // Any other brushStyle, such as one no style pick has set yet, leaves both paints as
            // they are. brushColor is still updated, so the next style pick uses it.
            default:
        }
        // Requests a redraw of the drawing view after the paint change.
        drawingView.invalidate ();
    }
}
