package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;

/**
 * Draws finger strokes onto drawCanvas, a bitmap fitted into the view: each stroke with
 * outerPaint, then innerPaint over it. The bitmap is one the size of the view unless setBitmap
 * gives another. Touches draw only in edit mode; outside it they pass on to the views below.
 */
public final class DrawingView extends View 
{
    /**
     * How much narrower than brushWidth each brush style (as BrushStyleItemClickListener builds it)
     * makes its outer and its inner stroke, by brushStyle.
     */
    private static final float[] OUTER_NARROWING = {0,0,2,0,0,0,0};
    private static final float[] INNER_NARROWING = {0,0,2,3,3,5,0};

    public Canvas drawCanvas;
    public Bitmap canvasBitmap;
    public Paint outerPaint;
    public Paint innerPaint;
    public int brushColor;
    public float brushWidth = 10f;
    /** 1 to 6: the list position of BrushStyleItemClickListener plus one; 1 is the plain style. */
    public int brushStyle = 1;
    /** The stroke being drawn, or else the last one, in the bitmap's pixels. */
    public final Path drawPath = new Path ();
    private boolean editMode;
    private boolean stroking;
    private final Matrix bitmapToView = new Matrix ();
    private final Matrix viewToBitmap = new Matrix ();

    public DrawingView (Context context,AttributeSet attrs)
    {
        super (context,attrs);
        brushColor = getResources ().getColor (R.color.color1);
        outerPaint = strokePaint (brushColor,brushWidth);
        innerPaint = strokePaint (brushColor,brushWidth);
    }

    private static Paint strokePaint (int color,float width)
    {
        Paint paint = new Paint ();
        paint.setColor (color);
        paint.setAntiAlias (true);
        paint.setStrokeWidth (width);
        paint.setStyle (Paint.Style.STROKE);
        paint.setStrokeJoin (Paint.Join.ROUND);
        paint.setStrokeCap (Paint.Cap.ROUND);
        return paint;
    }

    public void setEditMode (boolean editMode)
    {
        this.editMode = editMode;
    }

    /**
     * Makes the next strokes width wide, each paint as much narrower as the current style has it,
     * but no narrower than 0, as a new Paint given a negative width stays.
     */
    public void setBrushWidth (float width)
    {
        brushWidth = width;
        outerPaint.setStrokeWidth (Math.max (0,width-OUTER_NARROWING[brushStyle]));
        innerPaint.setStrokeWidth (Math.max (0,width-INNER_NARROWING[brushStyle]));
        invalidate ();
    }

    /** Draws from now on onto bitmap, which must be mutable, fitted into the view. */
    public void setBitmap (Bitmap bitmap)
    {
        canvasBitmap = bitmap;
        drawCanvas = new Canvas (bitmap);
        fitBitmap ();
        invalidate ();
    }

    private void fitBitmap ()
    {
        bitmapToView.setRectToRect (new RectF (0,0,canvasBitmap.getWidth (),canvasBitmap.getHeight ()),
                new RectF (0,0,getWidth (),getHeight ()),Matrix.ScaleToFit.CENTER);
        bitmapToView.invert (viewToBitmap);
    }

    @Override
    protected void onSizeChanged (int w,int h,int oldw,int oldh)
    {
        super.onSizeChanged (w,h,oldw,oldh);
        if (canvasBitmap==null)
            setBitmap (Bitmap.createBitmap (w,h,Bitmap.Config.ARGB_8888));
        else
            fitBitmap ();
    }

    @Override
    protected void onDraw (Canvas canvas)
    {
        if (canvasBitmap==null)
            return;
        // A layer of its own, so that a clearing paint clears only this view's pixels.
        int layer = canvas.saveLayer (null,null);
        canvas.concat (bitmapToView);
        canvas.drawBitmap (canvasBitmap,0,0,null);
        if (stroking)
        {
            canvas.drawPath (drawPath,outerPaint);
            canvas.drawPath (drawPath,innerPaint);
        }
        canvas.restoreToCount (layer);
    }

    @Override
    public boolean onTouchEvent (MotionEvent event)
    {
        if (!editMode || drawCanvas==null)
            return false;
        float[] point = {event.getX (),event.getY ()};
        viewToBitmap.mapPoints (point);
        switch (event.getActionMasked ())
        {
            case MotionEvent.ACTION_DOWN:
                stroking = true;
                drawPath.reset ();
                drawPath.moveTo (point[0],point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo (point[0],point[1]);
                break;
            case MotionEvent.ACTION_UP:
                stroking = false;
                drawPath.lineTo (point[0],point[1]);
                drawCanvas.drawPath (drawPath,outerPaint);
                drawCanvas.drawPath (drawPath,innerPaint);
                break;
            default:
                return true;
        }
        invalidate ();
        return true;
    }
}
