/*
 * Drives the home screen: its native and interstitial ads, the camera, gallery, album, rate and
 * share buttons, and the double back press that closes it. It also covers the permission request
 * that guards the camera, gallery and album. A fake media provider answers the gallery's path
 * lookup. Helpers answer permission requests, drain Robolectric's lists of started activities and
 * deliver results. Most tests destroy the interstitial first so a choice acts at once, while one
 * keeps it loaded to check the timed loading dialog.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EraserActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MainActivity;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.MyAlbumActivity;

import java.io.File;
import java.util.Arrays;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PermissionConstants;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The single image the fake provider knows, by file path here and by content URI below.
     */
    private static final String PICKED_PATH = "/sdcard/DCIM/picked.jpg";
    private static final Uri PICKED_URI = Uri.parse("content://media/external/images/media/7");

    private MainActivity activity;

    /** The gallery's MediaStore: one picture, at PICKED_PATH. */
    public static final class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the DATA column is offered, holding the file path. Any URI other than
            // PICKED_URI gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (uri.equals(PICKED_URI)) {
                cursor.addRow(new Object[]{PICKED_PATH});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a JPEG type.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, deletes and updates are ignored.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        Screens.mountStorage();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    private MainActivity start() {
        // Keeps the activity in the field the helpers read, so start must run before any of them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** The ad service has no interstitial ready. */
    private void noInterstitial() {
        // Destroying the interstitial leaves it unloaded, so a choice goes straight to its screen
        // without the loading dialog.
        MainActivity.getInterstitialAd(activity).destroy();
    }

    /** Android's answer to the permission request: granted or denied, as the user chose. */
    private void answerPermissionRequest(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all zeros, which is PERMISSION_GRANTED, so the granted case needs no
        // fill.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting in the shadow application as well lets later checks pass without a new
            // request, as the album test's second tap needs.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The system's permission screen was started for the request; it has answered.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, startedForResult().getAction());
        // Delivers the answer with the request code the activity used.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The activity started for a result, taken off both lists of started activities. */
    private Intent startedForResult() {
        // A start for a result is recorded in the plain started list too. Discarding that copy
        // keeps nextStarted pointing at the next plain start.
        nextStarted();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsButtonsNativeAdAndLoadsInterstitial() {
        start();
        LinearLayout adContainer = activity.findViewById(R.id.fbBannerLayout);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        TextView advertiser = adContainer.findViewById(R.id.native_ad_title);
        // The title view shows the native ad's advertiser name.
        assertEquals(MainActivity.getNativeAd(activity).getAdvertiserName(), advertiser.getText().toString());
        assertTrue(MainActivity.getInterstitialAd(activity).isAdLoaded());
        for (int text : new int[]{R.string.camera, R.string.gallery, R.string.my_album, R.string.rate, R.string.share_app}) {
            // Each of the five buttons is tapped once by its label.
            Screens.tap(activity, text);
        }
    }

    @Test
    public void withoutNetworkTheNativeAdContainerIsGoneButTheInterstitialLoads() {
        // Offline, no native ad is made and its container is hidden, while the interstitial still
        // reports loaded.
        Screens.goOffline();
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.fbBannerLayout).getVisibility());
        assertNull(MainActivity.getNativeAd(activity));
        assertTrue(MainActivity.getInterstitialAd(activity).isAdLoaded());
    }

    @Test
    public void cameraAsksPermissionThenCapturesIntoTempPhotoAndOpensEraser() {
        start();
        noInterstitial();
        Screens.tap(activity, R.string.camera);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Storage comes first in the request, then the camera.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[1]);

        answerPermissionRequest(true);
        Intent capture = startedForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The output goes through the app's file provider, whose authority is the package name
        // plus a fixed suffix.
        assertEquals(activity.getPackageName() + ".my.package.name.provider", output.getAuthority());
        assertTrue(output.getPath().endsWith("/temp_photo.jpg"));

        // The camera returns no data intent, as its result is already in the output file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent eraser = nextStarted();
        assertEquals(EraserActivity.class.getName(), eraser.getComponent().getClassName());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg").getPath(), eraser.getStringExtra("image"));
        // CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, eraser.getFlags());
    }

    @Test
    public void galleryPicksAnImageAndOpensEraserWithItsMediaStorePath() {
        start();
        noInterstitial();
        Screens.tap(activity, R.string.gallery);
        answerPermissionRequest(true);
        Intent pick = startedForResult();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The picked URI is turned into a file path through the fake provider's DATA column.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED_URI));
        Intent eraser = nextStarted();
        assertEquals(EraserActivity.class.getName(), eraser.getComponent().getClassName());
        assertEquals(PICKED_PATH, eraser.getStringExtra("image"));
    }

    @Test
    public void albumOpensOnceGrantedAndAtOnceWhenAlreadyGranted() {
        start();
        noInterstitial();
        Screens.tap(activity, R.string.my_album);
        answerPermissionRequest(true);
        assertEquals(MyAlbumActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Permission is now held, so the second tap opens the album without asking.
        Screens.tap(activity, R.string.my_album);
        assertEquals(MyAlbumActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withALoadedInterstitialEachChoiceWaitsBehindTheLoadingDialogThenShowsTheAd() {
        // Granted up front, so no permission request breaks into the timed flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.PERMISSIONS);
        start();
        Screens.tap(activity, R.string.my_album);
        // With a loaded interstitial, the tap shows a loading dialog and holds the album back.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(nextStarted());

        // One millisecond short of two seconds the dialog still shows, and runOneTask then runs
        // the delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(loading.isShowing());
        View gif = loading.findViewById(R.id.myGifImageView);
        // The dialog's image view draws a fixed colour at its centre.
        assertEquals(0xFFFF7043, Screens.draw(gif).getPixel(gif.getWidth() / 2, gif.getHeight() / 2));
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(loading.isShowing());
        assertEquals(MyAlbumActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Shown, so used up; the listener asks for the next one at once.
        assertFalse(MainActivity.getInterstitialAd(activity).isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getInterstitialAd(activity).isAdLoaded());

        Screens.tap(activity, R.string.gallery);
        // A gallery pick passes through the same two-second wait before the eraser gets the picked
        // path.
        shadowOf(activity).receiveResult(startedForResult(), Activity.RESULT_OK, new Intent().setData(PICKED_URI));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(PICKED_PATH, nextStarted().getStringExtra("image"));

        Screens.tap(activity, R.string.camera);
        shadowOf(activity).receiveResult(startedForResult(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The camera case hands over the activity's tempPhotoFile path.
        assertEquals(activity.tempPhotoFile.getPath(), nextStarted().getStringExtra("image"));
    }

    @Test
    public void deniedPermissionAndCancelledResultsDoNothing() {
        start();
        noInterstitial();
        Screens.tap(activity, R.string.camera);
        answerPermissionRequest(false);
        // A second answer with code 102 and empty arrays must not start anything either.
        activity.onRequestPermissionsResult(102, new String[0], new int[0]);
        assertNull(nextStarted());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.PERMISSIONS);
        Screens.tap(activity, R.string.gallery);
        // Cancelled gallery and camera results start nothing, and no loading dialog ever appears.
        shadowOf(activity).receiveResult(startedForResult(), Activity.RESULT_CANCELED, null);
        Screens.tap(activity, R.string.camera);
        shadowOf(activity).receiveResult(startedForResult(), Activity.RESULT_CANCELED, null);
        assertNull(nextStarted());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateOpensTheStorePageAndFallsBackToTheWebPage() {
        start();
        Screens.tap(activity, R.string.rate);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // First comes the store app's market URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // No store app: only a browser takes the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities makes a start throw when no activity resolves the intent, so the market
        // intent fails and only this web intent resolves.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        Screens.tap(activity, R.string.rate);
        // The fallback intent carries the web page URI.
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void shareAppOffersTheAppTextInAChooser() {
        start();
        Screens.tap(activity, R.string.share_app);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text joins a fixed phrase, the app name and the store link for this package.
        assertEquals("Hey check out " + activity.getString(R.string.app_name)
                + " app at: https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backTwiceLeaves() {
        start();
        activity.onBackPressed();
        // The first back press only warns with a toast and keeps the activity.
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second press finishes it.
        assertTrue(activity.isFinishing());
    }
}
