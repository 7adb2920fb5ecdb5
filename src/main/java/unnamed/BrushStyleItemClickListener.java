/*
 * Rebuilds the drawing view's pair of stroke paints when a brush style is tapped. Positions 0 to 5
 * each create a fresh outerPaint and innerPaint, set colour, width, round joins and caps and any
 * blur or dash, then record brushStyle 1 to 6 and redraw. Widths come from brushWidth at the time
 * of the tap. Colours come from brushColor or white, matching the recolouring done in
 * BrushColorItemClickListener.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class BrushStyleItemClickListener implements AdapterView.OnItemClickListener 
{
    private EditImageActivity activity;

    public BrushStyleItemClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick (AdapterView<?> parent,View view,int position,long id)
    {
        // The adapter highlight moves even for a position outside 0 to 5. For such a position no
        // branch below runs and the paints stay as before.
        activity.brushStyleAdapter.selectedPosition = position;
        activity.brushStyleAdapter.notifyDataSetChanged ();
        // Solid style: both paints are identical, using brushColor at full brushWidth.
        if (position==0)
        {
            DrawingView drawingView = activity.drawingView;
            // New Paint objects replace the old ones instead of being edited, so a blur filter or
            // dash effect from an earlier style cannot carry over.
            drawingView.outerPaint = new Paint ();
            drawingView.outerPaint.setColor (drawingView.brushColor);
            drawingView.outerPaint.setAntiAlias (true);
            drawingView.outerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.outerPaint.setStyle (Paint.Style.STROKE);
            drawingView.outerPaint.setStrokeJoin (Paint.Join.ROUND);
            // Round caps and joins give rounded stroke ends and corners; every style sets them on
            // both paints.
            drawingView.outerPaint.setStrokeCap (Paint.Cap.ROUND);
            //Inner
            drawingView.innerPaint = new Paint ();
            drawingView.innerPaint.setColor (drawingView.brushColor);
            drawingView.innerPaint.setAntiAlias (true);
            drawingView.innerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.innerPaint.setStyle (Paint.Style.STROKE);
            drawingView.innerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.innerPaint.setStrokeCap (Paint.Cap.ROUND);
            // brushStyle is the code BrushColorItemClickListener switches on to recolour these
            // paints. Each position stores itself plus one, so position 0 stores 1.
            drawingView.brushStyle = 1;
            drawingView.invalidate ();
        }

        // Glow style. These checks are separate ifs rather than else-if, but only one can match
        // because position holds a single value.
        if (position==1)
        {
            DrawingView drawingView = activity.drawingView;
            //Outer Glow
            drawingView.outerPaint = new Paint ();
            drawingView.outerPaint.setColor (drawingView.brushColor);
            drawingView.outerPaint.setAntiAlias (true);
            // Both glow strokes are 2 narrower than brushWidth, e.g. 10 gives 8.
            drawingView.outerPaint.setStrokeWidth (drawingView.brushWidth-2);
            drawingView.outerPaint.setStyle (Paint.Style.STROKE);
            drawingView.outerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.outerPaint.setStrokeCap (Paint.Cap.ROUND);
            // Radius 8 with OUTER draws the blur only outside the stroke's edge, giving a coloured
            // halo around the white inner stroke of the same width.
            drawingView.outerPaint.setMaskFilter (new BlurMaskFilter (8,BlurMaskFilter.Blur.OUTER));
            //Inner
            drawingView.innerPaint = new Paint ();
            drawingView.innerPaint.setColor (Color.WHITE);
            drawingView.innerPaint.setAntiAlias (true);
            drawingView.innerPaint.setStrokeWidth (drawingView.brushWidth-2);
            drawingView.innerPaint.setStyle (Paint.Style.STROKE);
            drawingView.innerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.innerPaint.setStrokeCap (Paint.Cap.ROUND);
            drawingView.brushStyle = 2;
            drawingView.invalidate ();
        }

        // Outlined style: a white outer stroke with a coloured core.
        if (position==2)
        {
            DrawingView drawingView = activity.drawingView;
            drawingView.outerPaint = new Paint ();
            drawingView.outerPaint.setColor (Color.WHITE);
            drawingView.outerPaint.setAntiAlias (true);
            drawingView.outerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.outerPaint.setStyle (Paint.Style.STROKE);
            drawingView.outerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.outerPaint.setStrokeCap (Paint.Cap.ROUND);
            //Inner
            drawingView.innerPaint = new Paint ();
            drawingView.innerPaint.setColor (drawingView.brushColor);
            drawingView.innerPaint.setAntiAlias (true);
            // The core is 3 narrower than the white outer stroke, e.g. brushWidth 10 gives 7
            // against 10.
            drawingView.innerPaint.setStrokeWidth (drawingView.brushWidth-3);
            drawingView.innerPaint.setStyle (Paint.Style.STROKE);
            drawingView.innerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.innerPaint.setStrokeCap (Paint.Cap.ROUND);
            drawingView.brushStyle = 3;
            drawingView.invalidate ();
        }

        // Dashed outlined style: the same as position 2, but with both strokes dashed.
        if (position==3)
        {
            DrawingView drawingView = activity.drawingView;
            drawingView.outerPaint = new Paint ();
            drawingView.outerPaint.setColor (Color.WHITE);
            drawingView.outerPaint.setAntiAlias (true);
            drawingView.outerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.outerPaint.setStyle (Paint.Style.STROKE);
            drawingView.outerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.outerPaint.setStrokeCap (Paint.Cap.ROUND);
            // Intervals {10,20} with phase 0 draw 10 on and 20 off, a 30-long period that starts
            // with a dash. Both paints use the same pattern, so their dashes fall at the same
            // places along a shared path.
            drawingView.outerPaint.setPathEffect (new DashPathEffect (new float[]{10,20},0));
            //Inner
            drawingView.innerPaint = new Paint ();
            drawingView.innerPaint.setColor (drawingView.brushColor);
            drawingView.innerPaint.setAntiAlias (true);
            drawingView.innerPaint.setStrokeWidth (drawingView.brushWidth-3);
            drawingView.innerPaint.setStyle (Paint.Style.STROKE);
            drawingView.innerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.innerPaint.setStrokeCap (Paint.Cap.ROUND);
            drawingView.innerPaint.setPathEffect (new DashPathEffect (new float[]{10,20},0));
            drawingView.brushStyle = 4;
            drawingView.invalidate ();
        }

        // A solid white outer stroke with a dashed coloured core.
        if (position==4)
        {
            DrawingView drawingView = activity.drawingView;
            drawingView.outerPaint = new Paint ();
            drawingView.outerPaint.setColor (Color.WHITE);
            drawingView.outerPaint.setAntiAlias (true);
            drawingView.outerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.outerPaint.setStyle (Paint.Style.STROKE);
            drawingView.outerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.outerPaint.setStrokeCap (Paint.Cap.ROUND);
            //Inner
            drawingView.innerPaint = new Paint ();
            drawingView.innerPaint.setColor (drawingView.brushColor);
            drawingView.innerPaint.setAntiAlias (true);
            // The core is 5 narrower than brushWidth, e.g. 20 gives 15.
            drawingView.innerPaint.setStrokeWidth (drawingView.brushWidth-5);
            drawingView.innerPaint.setStyle (Paint.Style.STROKE);
            drawingView.innerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.innerPaint.setStrokeCap (Paint.Cap.ROUND);
            // Only the inner paint is dashed here; the outer white stroke stays continuous.
            drawingView.innerPaint.setPathEffect (new DashPathEffect (new float[]{10,20},0));
            drawingView.brushStyle = 5;
            drawingView.invalidate ();
        }

        // Dashed single-colour style: both paints use the colour at full width with the same dash.
        if (position==5)
        {
            DrawingView drawingView = activity.drawingView;
            drawingView.outerPaint = new Paint ();
            drawingView.outerPaint.setColor (drawingView.brushColor);
            drawingView.outerPaint.setAntiAlias (true);
            drawingView.outerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.outerPaint.setStyle (Paint.Style.STROKE);
            drawingView.outerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.outerPaint.setStrokeCap (Paint.Cap.ROUND);
            drawingView.outerPaint.setPathEffect (new DashPathEffect (new float[]{10,20},0));
            //Inner
            drawingView.innerPaint = new Paint ();
            drawingView.innerPaint.setColor (drawingView.brushColor);
            drawingView.innerPaint.setAntiAlias (true);
            drawingView.innerPaint.setStrokeWidth (drawingView.brushWidth);
            drawingView.innerPaint.setStyle (Paint.Style.STROKE);
            drawingView.innerPaint.setStrokeJoin (Paint.Join.ROUND);
            drawingView.innerPaint.setStrokeCap (Paint.Cap.ROUND);
            drawingView.innerPaint.setPathEffect (new DashPathEffect (new float[]{10,20},0));
            drawingView.brushStyle = 6;
            // Each branch ends with invalidate so the view redraws after its paints change.
            drawingView.invalidate ();
        }
    }
}
