/*
 * Runs the home screen, which sends the user to the camera, the gallery picker or the album
 * screen, and sends picked or captured photos on to EraserActivity. Each of the openCamera,
 * openGallery and openAlbum view handlers stores a pickMode and then goes through
 * requestCameraOrStoragePermission. Once permission is granted, dispatchPickMode acts on that
 * stored mode. Camera and gallery results return in onActivityResult, which passes a file path in
 * the "image" extra. When the interstitial has loaded, the album and result steps first show a
 * loading dialog and post an unshown runnable after 2000 ms instead of starting the next screen
 * directly. The static accessors at the end expose private ad fields to other classes.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.lorrilio.software.photoeditor.January26PhotoFrame.R;

import java.io.File;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AlbumOpenRunnable;
import unnamed.AppHelper;
import unnamed.CameraResultRunnable;
import unnamed.GalleryResultRunnable;
import unnamed.InterstitialAdListener3;
import unnamed.MainNativeAdListener;
import unnamed.PermissionConstants;

public class MainActivity extends AppCompatActivity {
    /**
     * Set by the first back press and read by the second. While it is false, back only shows a
     * toast.
     */
    private boolean backPressedOnce = false;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct.
     */
    private static final int CAMERA_REQUEST = 12;
    private static final int GALLERY_REQUEST = 11;
    /**
     * 0 is camera, 1 is gallery and 2 is album. It is written by the click handlers before the
     * permission request and read by dispatchPickMode once access is granted, so it must be set
     * first. It defaults to 0, the camera.
     */
    private int pickMode;
    /**
     * Assigned only through the static setters below, which other classes call.
     */
    private LinearLayout adLayoutBottom;
    private NativeAd nativeAd;

    private LinearLayout bannerLayout;
    private InterstitialAd interstitialAd;

    /**
     * Each showLoadingDialog call creates a new dialog and replaces this reference. It is public
     * so the dialog can be reached outside this class.
     */
    public AlertDialog progressDialog;

    /**
     * The camera app writes its capture here through EXTRA_OUTPUT. The CAMERA_REQUEST result reads
     * its path back, because no image data is taken from the result intent.
     */
    public File tempPhotoFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        LinearLayout adContainer = findViewById(R.id.fbBannerLayout);
        // The native ad is created only when AppHelper.canShowAds returns true. Otherwise nativeAd
        // stays null and the container is hidden.
        if (AppHelper.canShowAds(this)) {
            nativeAd = new NativeAd(MainActivity.this, getResources().getString(R.string.splashNativeId));
            nativeAd.setAdListener(new MainNativeAdListener(this));
            nativeAd.loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // The interstitial loads whether or not canShowAds allows ads. Its isAdLoaded state later
        // decides whether the album, gallery and camera steps go through the loading dialog.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.squareAdId));
        interstitialAd.setAdListener(new InterstitialAdListener3(this));
        interstitialAd.loadAd();


        // Uses external storage only when it reports MEDIA_MOUNTED, and falls back to the app's
        // private files directory otherwise. The file name is the same either way.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }


    }

    private void requestCameraOrStoragePermission() {
        // When access is already granted the stored pickMode runs at once. Otherwise request code
        // 102 is used, and onRequestPermissionsResult does not check that code.
        if (ContextCompat.checkSelfPermission(this, PermissionConstants.PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PermissionConstants.PERMISSIONS, 102);
        } else {
            dispatchPickMode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. An empty array from a cancelled request, or a
        // denial, does nothing, and the user must tap again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dispatchPickMode();
        }
    }

    /**
     * Values other than 0, 1 and 2 fall through and do nothing.
     */
    private void dispatchPickMode() {
        if (pickMode == 0) {
            openCamera();
        } else if (pickMode == 1) {
            openGallery();
        } else if (pickMode == 2) {
            // The first else belongs to the braced inner if, and the second to the null check. So
            // a null ad or an unloaded ad both open MyAlbumActivity at once, and only a loaded ad
            // takes the dialog and 2000 ms path.
            if (interstitialAd != null)
                if (interstitialAd.isAdLoaded()) {
                    showLoadingDialog();
                    new Handler().postDelayed(new AlbumOpenRunnable(this), 2000);
                } else {
                    startActivity(new Intent(getApplicationContext(), MyAlbumActivity.class));
                }
            else
                startActivity(new Intent(getApplicationContext(), MyAlbumActivity.class));
        }
    }


    public void rate(View view) {
        AppHelper.rateApp(this);
    }

    /**
     * All three handlers share one path and differ only in the pickMode they set.
     */
    public void openCamera(View view) {
        pickMode = 0;
        requestCameraOrStoragePermission();
    }

    public void openGallery(View view) {
        pickMode = 1;
        requestCameraOrStoragePermission();

    }

    public void openAlbum(View view) {
        pickMode = 2;
        requestCameraOrStoragePermission();

    }

    /**
     * Any image MIME type is accepted. The choice comes back under GALLERY_REQUEST.
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, GALLERY_REQUEST);
    }

    /**
     * Returns the MediaStore DATA column of the first row, or null when the query returns no
     * cursor or no row. The cursor is closed even when the DATA column is missing and this throws.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String realPath = null;
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    realPath = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        return realPath;
    }

    /**
     * Shares a text line with the app name and a store link built from this package name, through
     * a chooser.
     */
    public void showMoreApp(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getResources().getString(R.string.app_name) + " "
                + "app at: https://play.google.com/store/apps/details?id=" + this.getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share App"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and request codes not listed fall out of the
        // switch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST:
                    if (interstitialAd != null) {
                        if (interstitialAd.isAdLoaded()) {
                            showLoadingDialog();
                            new Handler().postDelayed(new GalleryResultRunnable(this, data), 2000);
                        } else {
                            // Exceptions from the path lookup or startActivity are printed and
                            // shown in a toast, and the user stays on this screen.
                            try {
                                Intent intent = new Intent(this.getApplicationContext(), EraserActivity.class);
                                // getRealPathFromUri may return null when the query yields no row.
                                // The null then goes into the "image" extra without a check.
                                intent.putExtra("image", getRealPathFromUri(data.getData()));
                                // CLEAR_TOP means that if EraserActivity already runs in this
                                // task, the activities above it are removed.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, R.string.cannot_open, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // A null interstitial skips the ad path and handles the result the same
                        // way as an unloaded one.
                        try {
                            Intent intent = new Intent(this.getApplicationContext(), EraserActivity.class);
                            intent.putExtra("image", getRealPathFromUri(data.getData()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, R.string.cannot_open, Toast.LENGTH_LONG).show();
                        }
                    }


                    break;

                case CAMERA_REQUEST:
                    if (interstitialAd != null) {
                        if (interstitialAd.isAdLoaded()) {
                            showLoadingDialog();
                            // Unlike the gallery runnable, this one gets no result intent, because
                            // the photo's location is tempPhotoFile.
                            new Handler().postDelayed(new CameraResultRunnable(this), 2000);
                        } else {
                            try {
                                Intent intent = new Intent(this.getApplicationContext(), EraserActivity.class);
                                intent.putExtra("image", tempPhotoFile.getPath());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } catch (Exception e) {
                                // Camera failures are only printed, with no toast, unlike the
                                // gallery branch.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            Intent intent = new Intent(this.getApplicationContext(), EraserActivity.class);
                            intent.putExtra("image", tempPhotoFile.getPath());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Launches image capture with tempPhotoFile as the output target. The result arrives as
     * CAMERA_REQUEST.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only ActivityNotFoundException is caught. With no camera app, a toast says so.
        try {
            // onCreate already put tempPhotoFile on external storage or in the app's files, as
            // storage is mounted or not. The authority must equal that of a FileProvider
            // registered for this app, and the file must lie under one of its paths. Otherwise
            // getUriForFile throws IllegalArgumentException, which is not caught here.
            Uri photoURI = FileProvider.getUriForFile(this.getApplicationContext(), this.getApplicationContext().getPackageName() + ".my.package.name.provider", tempPhotoFile);
            // EXTRA_OUTPUT makes the camera app write the full image to the URI instead of
            // returning a thumbnail.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            startActivityForResult(cameraIntent, CAMERA_REQUEST);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, "No camera app is installed in device.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // backPressedOnce is never set back to false in this class, so once set, every later back
        // press exits.
        if (backPressedOnce == false) {
            Toast.makeText(MainActivity.this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();
            backPressedOnce = true;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a dialog with a GIF that cannot be cancelled, so back does not close it. It is left
     * showing, and progressDialog keeps the reference.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder progressDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The null root means the inflated view has no parent until setView attaches it.
        View view = layoutInflater.inflate(R.layout.progressbar, null);
        progressDialogBuilder.setView(view);
        progressDialogBuilder.setCancelable(false);

        GifView pGif = view.findViewById(R.id.myGifImageView);
        pGif.a(R.drawable.dance);

        progressDialog = progressDialogBuilder.create();
        // A transparent window background leaves only the inflated layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    @Override
    public void onDestroy() {
        // Releases the interstitial and the native ad before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * These static accessors let other classes, such as the ad listeners, read and assign private
     * fields. Each setter returns the value it stored.
     */
    public static LinearLayout setBannerLayout(MainActivity activity, LinearLayout bannerLayout) {
        activity.bannerLayout = bannerLayout;
        return activity.bannerLayout;
    }

    public static LinearLayout setAdLayoutBottom(MainActivity activity, LinearLayout adLayoutBottom) {
        activity.adLayoutBottom = adLayoutBottom;
        return activity.adLayoutBottom;
    }

    public static LinearLayout getAdLayoutBottom(MainActivity activity) {
        return activity.adLayoutBottom;
    }

    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getBannerLayout(MainActivity activity) {
        return activity.bannerLayout;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }
}
