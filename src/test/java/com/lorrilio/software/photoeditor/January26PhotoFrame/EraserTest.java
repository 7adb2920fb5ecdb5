/*
 * Tests the eraser screen, which starts with a picture path in the image extra. A drag erases to
 * transparency, and the done button saves the result and opens the editor on it. A path that
 * cannot be decoded ends in a toast and a finishing activity, with nothing started.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EraserActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EraserTest {
    private static EraserActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class).putExtra("image", path);
        // Runs the activity through setup to the resumed state with the path under the image
        // extra.
        return Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
    }

    @Test
    public void dragErasesToTransparentAndDoneOpensTheEditScreenWithTheResult() throws IOException {
        // A 200 by 200 solid red picture, so every untouched pixel must still read exactly red.
        File photo = Screens.writePicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), 200, 200, Color.RED);
        EraserActivity activity = start(photo.getPath());
        View eraser = activity.findViewById(R.id.eraserView);
        // The square photo is fitted across the view's width and centred in its height.
        float scale = eraser.getWidth() / 200f;
        float top = (eraser.getHeight() - eraser.getWidth()) / 2f;
        // Drags along image row 100 from x 20 to 180, turned into view coordinates. For a
        // 400-pixel-wide view, x runs from 40 to 360.
        Screens.drag(eraser, 20 * scale, top + 100 * scale, 180 * scale, top + 100 * scale);

        activity.findViewById(R.id.doneButton).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the saved file as the intent's data URI.
        Bitmap result = BitmapFactory.decodeFile(edit.getData().getPath());
        // The result keeps the picture's own 200-pixel width, not the view's.
        assertEquals(200, result.getWidth());
        // Checks every 20 pixels along the stroke, both ends included.
        for (int x = 20; x <= 180; x += 20) {
            assertEquals("erased at " + x, 0, Color.alpha(result.getPixel(x, 100)));
        }
        // Points far above and below the row keep their colour.
        assertEquals(Color.RED, result.getPixel(100, 10));
        assertEquals(Color.RED, result.getPixel(5, 190));
    }

    @Test
    public void anUnreadablePathToastsAndCloses() throws IOException {
        File notAPicture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        Files.write(notAPicture.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        // No path, a missing file and a file that is not an image must each fail the same way.
        for (String path : new String[]{null, "/no/such/photo.jpg", notAPicture.getPath()}) {
            // Reset so the latest toast comes from this start, not the previous pass.
            ShadowToast.reset();
            EraserActivity activity = start(path);
            assertTrue(activity.isFinishing());
            assertEquals(activity.getString(R.string.cannot_open), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
