/*
 * Exercises the photo editor screen: tab switching, the filter sliders that recolour the photo
 * view, and the brightness slider that rebuilds the background from sourceBitmap. It also covers
 * the vignette's strength and opacity sliders, saving into the album, and the ad hooks. Storage is
 * mounted and the editor starts on a photo of one solid colour, so every checked pixel has a known
 * starting value. Most checks draw a view and read its centre or corner pixel.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {
    /**
     * Three distinct channels, so each filter's effect on red, green and blue can be told apart.
     */
    private static final int PHOTO = Color.rgb(200, 100, 50);
    private EditImageActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException, IOException {
        // Mounted before the editor starts, because the save test writes into external storage.
        Screens.mountStorage();
        activity = Screens.startEditor(PHOTO);
    }

    private void slide(int seekBarId, int progress) {
        ((SeekBar) activity.findViewById(seekBarId)).setProgress(progress);
    }

    /** The colour that the picture area shows in the middle of the photo. */
    private int photoPixel() {
        // Draws the view rather than reading its bitmap, so a colour filter set on the view shows
        // in the pixel.
        Bitmap shown = Screens.draw(activity.filterImageView);
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private Bitmap background() {
        // Assumes the background is a BitmapDrawable.
        return ((BitmapDrawable) activity.backgroundView.getBackground()).getBitmap();
    }

    private int highlight() {
        return activity.getResources().getColor(R.color.tab_highlight);
    }

    @Test
    public void startShowsThePhotoOverTheBackgroundWithTheFirstTabSelected() {
        assertEquals(PHOTO, photoPixel());
        // Before any slider moves, the background holds the very sourceBitmap object.
        assertSame(activity.sourceBitmap, background());
        assertNull(activity.overlayImageView.getDrawable());
        assertEquals(highlight(), activity.firstTabLabel.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.firstTabPanel.getVisibility());
        assertEquals(View.GONE, activity.fourthTabPanel.getVisibility());
        assertNotNull(activity.findViewById(R.id.saveButton));
        assertNotNull(activity.findViewById(R.id.cutButton));
    }

    @Test
    public void eachTabHighlightsItsLabelAndShowsOnlyItsPanel() {
        TextView[] labels = {activity.firstTabLabel, activity.secondTabLabel, activity.thirdTabLabel, activity.fourthTabLabel};
        View[] panels = {activity.firstTabPanel, activity.secondTabPanel, activity.thirdTabPanel, activity.fourthTabPanel};
        // Tabs are visited out of order, so each switch leaves a different tab behind.
        for (int tab : new int[]{3, 1, 2, 0}) {
            labels[tab].performClick();
            for (int other = 0; other < 4; other++) {
                // Unselected labels return to white and their panels to GONE.
                assertEquals(other == tab ? highlight() : Color.WHITE, labels[other].getCurrentTextColor());
                assertEquals(other == tab ? View.VISIBLE : View.GONE, panels[other].getVisibility());
            }
        }
    }

    @Test
    public void filterSlidersChangeThePhotoAsTheirNamesSay() {
        // Scale 0 removes all colour and leaves equal channels. 256 restores the photo exactly.
        slide(R.id.filterScaleBar, 0);
        int grey = photoPixel();
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        slide(R.id.filterScaleBar, 256);
        assertEquals(PHOTO, photoPixel());
        // The view's colour filter is the same object the activity keeps as currentFilter.
        assertSame(activity.currentFilter, activity.filterImageView.getColorFilter());

        slide(R.id.filterCurveBar, 150);
        int contrasted = photoPixel();
        // Each channel moves away from mid grey (128) by half its distance again.
        assertEquals(236, Color.red(contrasted), 2);
        assertEquals(86, Color.green(contrasted), 2);
        assertEquals(11, Color.blue(contrasted), 2);

        // The shift bar turns the hue: at 120 the red-heavy photo becomes green-heavy, and at 240
        // blue-heavy.
        slide(R.id.filterShiftBar, 120);
        int shifted = photoPixel();
        assertTrue("red turns green", Color.green(shifted) > Color.red(shifted) && Color.green(shifted) > Color.blue(shifted));
        slide(R.id.filterShiftBar, 240);
        shifted = photoPixel();
        assertTrue("red turns blue", Color.blue(shifted) > Color.red(shifted) && Color.blue(shifted) > Color.green(shifted));

        slide(R.id.filterLevelBar, 0);
        // Level 0 scales each channel to three quarters, so 200, 100 and 50 become 150, 75 and 38.
        // Level 50 brings back the original.
        assertEquals(Color.rgb(150, 75, 38), photoPixel(), 0x020202);
        slide(R.id.filterLevelBar, 50);
        assertEquals(PHOTO, photoPixel());
    }

    @Test
    public void brightnessLightensOrDarkensTheBackgroundByTheDistanceFromTheMiddle() {
        int source = activity.sourceBitmap.getPixel(5, 5);
        // Bar 50 is 50 below the neutral 100 and takes 128 from each channel, clamped at 0. Bar
        // 120 is 20 above and adds 51, clamped at 255, about 2.56 per step.
        slide(R.id.brightnessBar, 50);
        int darker = background().getPixel(5, 5);
        assertEquals(Math.max(0, Color.red(source) - 128), Color.red(darker), 1);
        assertEquals(Math.max(0, Color.green(source) - 128), Color.green(darker), 1);
        slide(R.id.brightnessBar, 120);
        assertEquals(Math.min(255, Color.blue(source) + 51), Color.blue(background().getPixel(5, 5)), 1);
        slide(R.id.brightnessBar, 100);
        // At 100 the pixels match the source, yet the background is still a new bitmap rather than
        // sourceBitmap.
        assertEquals(source, background().getPixel(5, 5));
        assertTrue(background() != activity.sourceBitmap);
    }

    @Test
    public void slidersBeforeTheBackgroundIsLoadedDoNothing() {
        Drawable shown = activity.backgroundView.getBackground();
        // With no source bitmap, the slider must leave the shown background object in place.
        activity.sourceBitmap = null;
        slide(R.id.brightnessBar, 180);
        assertSame(shown, activity.backgroundView.getBackground());
    }

    @Test
    public void vignetteDarkensOrLightensTheEdgesWithItsOpacity() {
        // Strength 100 gives black, nearly opaque corners and a fully clear centre.
        slide(R.id.vignetteStrengthBar, 100);
        Bitmap dark = Screens.draw(activity.vignetteView);
        int corner = dark.getPixel(0, 0);
        assertEquals(0, Color.red(corner));
        assertTrue(Color.alpha(corner) > 200);
        assertEquals(0, Color.alpha(dark.getPixel(dark.getWidth() / 2, dark.getHeight() / 2)));

        // Opacity 40 limits the corner alpha to 40% of 255, about 102, and leaves the strength at
        // 100.
        slide(R.id.vignetteOpacityBar, 40);
        assertEquals(100, activity.vignetteView.strength);
        assertEquals(102, Color.alpha(Screens.draw(activity.vignetteView).getPixel(0, 0)), 2);

        slide(R.id.vignetteStrengthBar, 0);
        int light = Screens.draw(activity.vignetteView).getPixel(0, 0);
        // Strength 0 turns the edge white at the same opacity. ORing in full alpha compares only
        // the colour.
        assertEquals(Color.WHITE, light | 0xFF000000);
        assertEquals(102, Color.alpha(light), 2);

        // Strength 50 is the neutral middle, where the corner becomes fully transparent.
        slide(R.id.vignetteStrengthBar, 50);
        assertEquals(0, Color.alpha(Screens.draw(activity.vignetteView).getPixel(0, 0)));
    }

    @Test
    public void saveWritesThePictureIntoTheAlbum() {
        // A strong vignette darkens the saved corner, showing that the vignette is part of the
        // saved picture.
        activity.vignetteView.setStrength(100);
        activity.findViewById(R.id.saveButton).performClick();
        File album = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        File[] saved = album.listFiles();
        assertEquals(1, saved.length);
        assertEquals(activity.getString(R.string.saved, saved[0].getPath()), ShadowToast.getTextOfLatestToast());
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        View area = activity.findViewById(R.id.pictureArea);
        // The saved picture is as wide as the on-screen picture area, and its centre still shows
        // the photo colour.
        assertEquals(area.getWidth(), picture.getWidth());
        assertEquals(PHOTO, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertTrue(Color.red(picture.getPixel(0, 0)) < 10);

        // A freshly started album screen lists the one saved file.
        MyAlbumActivity albumScreen = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        assertEquals(1, albumScreen.albumAdapter.getItemCount());
    }

    @Test
    public void interstitialReloadsAfterEachDismissalAndBannerErrorsAreLogged() {
        InterstitialAd interstitial = EditImageActivity.getInterstitialAd(activity);
        // The interstitial is loaded once setup ends. Showing it uses it up, and the reload runs
        // when the main looper idles.
        assertTrue(interstitial.isAdLoaded());
        interstitial.show();
        assertTrue(!interstitial.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isAdLoaded());

        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.editBannerLayout)).getChildAt(0);
        assertNotNull(banner.getChildAt(0));
        // The listener logs the error's message followed by its code under that tag.
        new BannerAdListener(activity).onError(banner, new AdError(1001, "No fill"));
        assertEquals("No fill 1001", ShadowLog.getLogsForTag("Banner Error:: ").get(0).msg);
    }
}
