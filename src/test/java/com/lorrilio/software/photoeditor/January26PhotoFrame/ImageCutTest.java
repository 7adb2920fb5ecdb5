/*
 * Drives the cut-out flow from start to end under Robolectric. The editor is started on a
 * one-colour 200 x 200 photo and opens ImageCutActivity for request 4. A finger trace on the cut
 * view picks a region, and the done button returns the saved cut-out's path for the editor to draw
 * on its overlay. Robolectric only records the start request, so each test builds the cut screen
 * itself from the recorded intent. Results reach the editor only through receiveResult, and setUp
 * gives each test a fresh editor.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.ImageCutActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ImagePathHolder;

@RunWith(RobolectricTestRunner.class)
public class ImageCutTest {
    /**
     * Fully opaque, so a pixel equal to it can only have come from the photo, never from a
     * transparent or cleared area.
     */
    private static final int PHOTO = Color.rgb(30, 160, 90);
    private EditImageActivity editor;

    @Before
    public void setUp() throws IOException {
        editor = Screens.startEditor(PHOTO);
    }

    /** Cut with no interstitial loaded: ImageCutActivity opens at once, for request 4. */
    private ShadowActivity.IntentForResult cutAtOnce() {
        // The stub's destroy() sets destroyed, so isAdLoaded stays false from here on. The click
        // then starts the cut screen at once instead of waiting on the main looper.
        EditImageActivity.getInterstitialAd(editor).destroy();
        editor.findViewById(R.id.cutButton).performClick();
        // Nothing is launched here; the caller builds the activity from the returned intent.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    private ImageCutActivity startCut(Intent intent) {
        // setup() runs create, start and resume and makes the activity visible, so its views have
        // sizes before middle() reads them.
        return Robolectric.buildActivity(ImageCutActivity.class, intent).setup().get();
    }

    /** The picture's middle, in the cut view's pixels. */
    private static float[] middle(View cutView) {
        return new float[]{cutView.getWidth() / 2f, cutView.getHeight() / 2f};
    }

    /** A finger traces the four points in turn, and is lifted at the first. */
    private static void trace(View view, float[]... points) {
        long time = SystemClock.uptimeMillis();
        // Every event carries the same down time, so the view sees them as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        for (int i = 1; i < points.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
        }
        // Lifting at the first point closes the outline. Four points make a closed quadrilateral,
        // and two make a segment that goes out and comes back.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 9, MotionEvent.ACTION_UP, points[0][0], points[0][1], 0));
    }

    private Bitmap overlayShown() {
        return Screens.draw(editor.overlayImageView);
    }

    @Test
    public void theTracedPartIsCutOutAndPlacedOverThePicture() {
        ShadowActivity.IntentForResult started = cutAtOnce();
        assertEquals(ImageCutActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
        assertEquals(editor.imageUri.getPath(), ImagePathHolder.imagePath);

        ImageCutActivity cut = startCut(started.intent);
        View cutView = cut.findViewById(R.id.cutView);
        float[] m = middle(cutView);
        // r is a quarter of the view's width, so each diagonal of the diamond spans half of it. On
        // the 200-pixel photo that is 100 pixels, as asserted below within 2.
        float r = cutView.getWidth() / 4f;
        // A diamond round the middle of the picture.
        trace(cutView, new float[]{m[0], m[1] - r}, new float[]{m[0] + r, m[1]}, new float[]{m[0], m[1] + r}, new float[]{m[0] - r, m[1]});
        cut.findViewById(R.id.doneButton).performClick();
        assertTrue(cut.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        Intent result = shadowOf(cut).getResultIntent();
        Bitmap cutOut = BitmapFactory.decodeFile(result.getStringExtra(ImageCutActivity.EXTRA_CUT_PATH));
        // Trimmed to the diamond: 100 of the photo's 200 pixels across, transparent in its corners.
        assertEquals(100, cutOut.getWidth(), 2);
        assertEquals(100, cutOut.getHeight(), 2);
        assertEquals(PHOTO, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2));
        // In the trimmed bitmap the diamond's top-left edge runs from (50, 0) to (0, 50). Pixel
        // (3, 3) has 3 + 3 = 6, far below 50, so it lies outside; the opposite corner is the same
        // case mirrored.
        assertEquals(0, Color.alpha(cutOut.getPixel(3, 3)));
        assertEquals(0, Color.alpha(cutOut.getPixel(cutOut.getWidth() - 4, cutOut.getHeight() - 4)));

        Bitmap before = overlayShown();
        // Checked before the result arrives, so the PHOTO pixel found later can only come from the
        // cut-out.
        assertEquals(Color.TRANSPARENT, before.getPixel(before.getWidth() / 2, before.getHeight() / 2));
        // Hands the result to the editor as if the cut screen had returned it for request 4.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        Bitmap after = overlayShown();
        assertEquals(PHOTO, after.getPixel(after.getWidth() / 2, after.getHeight() / 2));
    }

    @Test
    public void withALoadedInterstitialTheCutScreenOpensBehindTheLoadingDialog() {
        assertTrue(EditImageActivity.getInterstitialAd(editor).isAdLoaded());
        editor.findViewById(R.id.cutButton).performClick();
        assertTrue(editor.progressDialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        // Advancing 1999 ms and then running one more task steps the main looper to its next
        // pending task. The assertions below expect that task to have hidden the dialog and
        // started the cut screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(editor.progressDialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ImageCutActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
        assertEquals(editor.imageUri.getPath(), ImagePathHolder.imagePath);
        // The stub's show() clears loaded, so this holds once the interstitial has been shown.
        assertFalse(EditImageActivity.getInterstitialAd(editor).isAdLoaded());
    }

    @Test
    public void backCancelsAndACancelledCutChangesNothing() {
        ShadowActivity.IntentForResult started = cutAtOnce();
        ImageCutActivity cut = startCut(started.intent);
        cut.onBackPressed();
        assertTrue(cut.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut).getResultCode());

        // A cancelled activity returns no data intent, hence null.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        Bitmap overlay = overlayShown();
        assertEquals(Color.TRANSPARENT, overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2));
    }

    @Test
    public void aTraceTooShortToEncloseAnythingToastsAndStays() {
        ImageCutActivity cut = startCut(cutAtOnce().intent);
        View cutView = cut.findViewById(R.id.cutView);
        float[] m = middle(cutView);
        // One pixel out and back encloses no area.
        trace(cutView, m, new float[]{m[0] + 1, m[1] + 1});
        cut.findViewById(R.id.doneButton).performClick();
        // The screen stays open so the user can trace again.
        assertFalse(cut.isFinishing());
        assertEquals(cut.getString(R.string.trace_too_short), ShadowToast.getTextOfLatestToast());
    }
}
