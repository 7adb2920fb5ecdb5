/*
 * Stand-in for the GIF view library, which no registry here serves: a View that plays a GIF
 * resource with android.graphics.Movie. Where Movie can't decode (as under Robolectric), it shows
 * the GIF's first frame still.
 */
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    private Movie movie;
    private Bitmap firstFrame;
    private long startTime;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the GIF resource resId from its first frame. */
    public void a(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        firstFrame = movie == null ? BitmapFactory.decodeResource(getResources(), resId) : null;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        if (movie == null) {
            return;
        }
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
        canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        movie.draw(canvas, 0, 0);
        if (duration > 0) {
            invalidate();
        }
    }
}
