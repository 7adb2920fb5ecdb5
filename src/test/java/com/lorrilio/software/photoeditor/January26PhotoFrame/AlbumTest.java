/*
 * Robolectric tests of the album screen. Each test writes PNG files into the folder named after
 * the app under external storage, starts MyAlbumActivity, and checks the grid, the empty message,
 * the detail view and its way back. They also check the intents and toasts of the share buttons
 * and whether the banner shows.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdView;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private File albumDirectory;
    private MyAlbumActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Runs before albumDirectory is resolved against external storage.
        Screens.mountStorage();
        albumDirectory = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private MyAlbumActivity start() {
        // setup() runs create, start, postCreate, resume and visible; each call replaces activity,
        // so later helpers act on the newest one.
        activity = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        return activity;
    }

    /** Three saved pictures, 600 x 400 each, and the album opened on them. */
    private void startWithPictures() throws IOException {
        // Three 600 x 400 blue PNGs, named saved0 to saved2.
        for (int i = 0; i < 3; i++) {
            Screens.writePicture(new File(albumDirectory, "saved" + i + ".png"), 600, 400, Color.BLUE);
        }
        start();
    }

    /** Taps the grid cell at position and returns that picture's file. */
    private File tapCell(int position) {
        // Assumes cell views are laid out in adapter order and all fit, which holds for three
        // items.
        activity.recyclerView.getChildAt(position).performClick();
        return new File((String) MyAlbumActivity.getImagePaths(activity).get(position));
    }

    private void install(String packageName) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // Makes the package manager report this package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private Intent nextStarted() {
        // Consumes the next recorded start; returns null if none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsEverySavedPictureAsSmallThumbnailsInTwoColumns() throws IOException {
        startWithPictures();
        assertEquals(View.GONE, activity.findViewById(R.id.emptyText).getVisibility());
        assertEquals(3, activity.albumAdapter.getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        ImageView cell = (ImageView) activity.recyclerView.getChildAt(0);
        BitmapDrawable thumbnail = (BitmapDrawable) cell.getDrawable();
        // Thumbnails are at most half the 600-pixel source width.
        assertTrue(thumbnail.getBitmap().getWidth() <= 300);
        // The sampled pixel shows the decoded content, not just a placeholder.
        assertEquals(Color.BLUE, thumbnail.getBitmap().getPixel(10, 10));
    }

    @Test
    public void noFolderAPlainFileOrAnEmptyFolderShowTheEmptyMessage() throws IOException {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());

        // A plain file at the folder's path, then an empty folder below, must both give the empty
        // message.
        assertTrue(albumDirectory.createNewFile());
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());

        assertTrue(albumDirectory.delete() && albumDirectory.mkdirs());
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        // With no pictures no adapter is ever created.
        assertNull(activity.albumAdapter);
    }

    @Test
    public void tappingACellOpensTheDetailViewAndBackOrTheBackdropReturnsToTheGrid() throws IOException {
        startWithPictures();
        File picked = tapCell(1);
        assertEquals(1, activity.selectedIndex);
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.detailLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.shareLayout.getVisibility());
        // The detail preview keeps the full 600-pixel width, unlike the thumbnails.
        assertEquals(600, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap().getWidth());
        assertEquals("content", activity.imageUri.getScheme());
        // imageUri is a content URI under this authority, while getShareUri gives the plain file
        // URI.
        assertEquals(activity.getPackageName() + ".my.package.name.provider", activity.imageUri.getAuthority());
        assertEquals(Uri.fromFile(picked), MyAlbumActivity.getShareUri(activity));

        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.detailLayout.getVisibility());
        // After Back the share bar becomes INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.shareLayout.getVisibility());

        tapCell(0);
        // A tap on the share bar between its buttons leaves the detail view open.
        tap(R.id.shareLayout);
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        // A tap on the backdrop closes the detail view, as Back does.
        tap(R.id.emptyLayout);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.detailLayout.getVisibility());
    }

    @Test
    public void shareButtonsSendTheSelectedPictureToEachApp() throws IOException {
        install("com.instagram.android");
        install("com.facebook.katana");
        startWithPictures();
        File picked = tapCell(2);

        tap(R.id.instagramButton);
        Intent instagram = nextStarted();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(activity.imageUri, instagram.getParcelableExtra(Intent.EXTRA_STREAM));
        // Instagram gets the content URI with a read grant.
        assertTrue((instagram.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        tap(R.id.whatsapp_button);
        Intent whatsapp = nextStarted();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // WhatsApp and Facebook get the file URI instead.
        assertEquals(Uri.fromFile(picked), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(R.id.facebook_button);
        Intent facebook = nextStarted();
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(Uri.fromFile(picked), facebook.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(R.id.share_button);
        Intent chooser = nextStarted();
        // The generic share wraps an image/png send intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals(activity.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void missingAppsGiveToasts() throws IOException {
        startWithPictures();
        tapCell(0);
        tap(R.id.instagramButton);
        assertEquals("Instagram is not installed in device.", ShadowToast.getTextOfLatestToast());
        tap(R.id.facebook_button);
        assertEquals("Facebook is not installed in device.", ShadowToast.getTextOfLatestToast());
        // Neither failed tap started an activity.
        assertNull(nextStarted());

        // No activity takes WhatsApp's intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // WhatsApp is not looked up by package; its toast appears only when no activity resolves
        // the intent.
        tap(R.id.whatsapp_button);
        assertEquals("WhatsApp is not installed in device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerLoadsWhenAdsAreAllowedElseItsLayoutIsGone() {
        start();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        AdView banner = (AdView) container.getChildAt(0);
        // Runs posted work so the banner's load completes.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(banner.getChildAt(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fb_adview).getVisibility());

        // After this, a fresh start hides fb_adview.
        Screens.goOffline();
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.fb_adview).getVisibility());
    }
}
