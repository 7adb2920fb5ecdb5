/*
 * Shows a picture through two matrices. fitMatrix centres and scales the picture to the view and
 * is recomputed when the drawable or the size changes; zoomMatrix gathers pinch scaling and drag
 * panning on top of it. Every change goes through applyMatrix, which joins the two, shifts the
 * result so that the picture stays over the view's centre, and sets it as the image matrix. Each
 * touch event goes to the scale detector first, and a drag pans only while no pinch is in
 * progress.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its picture, zooms with a pinch (1x to 5x) and pans with a drag.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 5f;
    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The total scale held in zoomMatrix, tracked separately and kept within 1 to MAX_ZOOM.
     */
    private float zoom = 1f;
    /**
     * The position of the highest-index pointer at the previous event, used as the origin of the
     * next pan step.
     */
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the MATRIX scale type makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, at zoom 4 a scale factor of 1.5 targets 6, which clamps to 5, so
                // the factor becomes 5/4 = 1.25 and zoom ends at 5. At zoom 1, a shrinking pinch
                // gives a factor of 1.
                float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture drops any zoom and pan and is fitted afresh.
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int last = event.getPointerCount() - 1;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            zoomMatrix.postTranslate(event.getX(last) - lastX, event.getY(last) - lastY);
            applyMatrix();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When the lifting pointer is the last index, the next lower pointer becomes the
            // tracked one, so the origin matches a finger that stays down.
            last = event.getActionIndex() == last ? last - 1 : last;
        }
        // Recorded on every event, including the first touch, so the first move pans from where
        // the finger landed.
        lastX = event.getX(last);
        lastY = event.getY(last);
        return true;
    }

    private void resetZoom() {
        Drawable drawable = getDrawable();
        zoom = 1f;
        zoomMatrix.reset();
        // With no drawable, or before layout when the width is 0, there is nothing to fit;
        // onSizeChanged calls this again once the size is known.
        if (drawable == null || getWidth() == 0) {
            return;
        }
        fitMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /** Fit, then zoom and pan, kept so that the zoomed picture still covers the view's middle. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        Matrix matrix = new Matrix(fitMatrix);
        matrix.postConcat(zoomMatrix);
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        // For example, a view 1000 wide with the picture mapped to 600..1400 gives min(0, 500-600)
        // = -100 and 500-1400 = -900, so dx = -100 and the left edge moves to the centre. A
        // picture spanning the centre gives dx = 0.
        float dx = Math.max(Math.min(0, getWidth() / 2f - bounds.left), getWidth() / 2f - bounds.right);
        float dy = Math.max(Math.min(0, getHeight() / 2f - bounds.top), getHeight() / 2f - bounds.bottom);
        // The correction goes into zoomMatrix too, so later gestures start from the corrected
        // position.
        zoomMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
