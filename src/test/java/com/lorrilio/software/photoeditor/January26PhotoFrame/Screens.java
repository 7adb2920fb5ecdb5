package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** What the tests do as a user does: tap, drag, take the device offline; and pictures to use. */
final class Screens {
    private Screens() {
    }

    /**
     * External storage mounted, as on a device. Each test has storage of its own, so FileProvider
     * forgets the roots that it found in an earlier test, as a new process would.
     */
    static void mountStorage() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the view of activity that shows the text of stringId. */
    static void tap(Activity activity, int stringId) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(stringId), View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + activity.getString(stringId), 1, found.size());
        found.get(0).performClick();
    }

    /** A finger put down at (x0, y0), moved in steps to (x1, y1) and lifted, in view's pixels. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** No connected network, so no ads are allowed. */
    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** A width x height PNG of one colour at file. */
    static File writePicture(File file, int width, int height, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The edit screen on a 200 x 200 photo of one colour, started as EraserActivity starts it. */
    static EditImageActivity startEditor(int photoColor) throws IOException {
        File photo = writePicture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "erased.png"), 200, 200, photoColor);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).setData(Uri.fromFile(photo));
        return Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
    }

    /** What view shows, drawn into a bitmap of its size. */
    static Bitmap draw(View view) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }
}
