/*
 * Shows the photos saved in a folder named after the app on external storage, as a two-column grid
 * built by AlbumAdapter. It shows an empty message when the folder is missing, is not a directory,
 * cannot be read or holds no entries. Separate listener objects, each given this activity, handle
 * the share buttons and the layouts. They call the static share methods, which send imageUri on
 * API 23 and up and shareUri below that, by ACTION_SEND to one app package or through a chooser.
 * Back returns from the detail view to the grid before it leaves the screen.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.util.TouchImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumAdapter;
import unnamed.AppHelper;
import unnamed.BannerAdListener2;
import unnamed.EmptyLayoutClickListener;
import unnamed.FacebookClickListener;
import unnamed.InstagramClickListener;
import unnamed.ShareClickListener;
import unnamed.ShareLayoutClickListener;
import unnamed.WhatsAppClickListener;

public class MyAlbumActivity extends AppCompatActivity {
    /**
     * These views are public for access from outside this class. onBackPressed treats a hidden
     * recyclerView as meaning the detail view is open.
     */
    public RecyclerView recyclerView;
    public LinearLayout detailLayout;
    public LinearLayout shareLayout;
    public TouchImageView previewImage;
    private AdView bannerAdView;

    private File[] albumFiles;
    private File albumDirectory;
    /**
     * Filled once in onCreate in listFiles order. The adapter and getImagePaths share this same
     * list instance.
     */
    private List<String> imagePaths;
    /**
     * Not assigned in this class. The API 23 and up branches of shareToInstagram and shareGeneric
     * send whatever it holds, which is null until another class sets it.
     */
    public Uri imageUri = null;
    private String shareText;
    public AlbumAdapter albumAdapter;
    /**
     * Starts at -1, and it is not read in this class.
     */
    public int selectedIndex = -1;
    /**
     * WhatsApp and Facebook sharing always use this URI, and the other shares use it only below
     * API 23. It is set through setShareUri.
     */
    public Uri shareUri;

    private ImageView shareButton;
    private ImageView whatsappButton;
    private ImageView facebookButton;
    private ImageView instagramButton;
    private LinearLayout emptyLayout;
    private TextView emptyText;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_album);


        recyclerView = findViewById(R.id.recycler_view);
        detailLayout = findViewById(R.id.detailLayout);
        previewImage = findViewById(R.id.previewImage);
        instagramButton = findViewById(R.id.instagramButton);
        whatsappButton = findViewById(R.id.whatsapp_button);
        facebookButton = findViewById(R.id.facebook_button);
        shareButton = findViewById(R.id.share_button);
        emptyLayout = findViewById(R.id.emptyLayout);
        shareLayout = findViewById(R.id.shareLayout);
        emptyText = findViewById(R.id.emptyText);


        imagePaths = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        // Two columns, with the item size fixed by setHasFixedSize.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Set from the app name here, so the null checks in shareGeneric pass.
        shareText = getString(R.string.app_name);

        // The album path is the external storage root plus the app name, for example
        // "<root>/AppName".
        albumDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));

        if (albumDirectory.exists()) {
            if (!albumDirectory.isDirectory()) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                albumFiles = albumDirectory.listFiles();
                // listFiles() returns null when the directory cannot be read
                if (albumFiles == null) {
                    albumFiles = new File[0];
                }
                // listFiles has no filter, so subdirectories and non-image files are added too.
                for (int i = 0; i < albumFiles.length; i++) {
                    imagePaths.add(albumFiles[i].getAbsolutePath());
                }
                // The adapter is created only for a non-empty folder. In every empty case
                // albumAdapter stays null and no adapter is set.
                if (albumFiles.length != 0) {
                    emptyText.setVisibility(View.GONE);
                    albumAdapter = new AlbumAdapter(this, this, imagePaths);
                    recyclerView.setAdapter(albumAdapter);
                    albumAdapter.notifyDataSetChanged();
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }

        // Each listener receives this activity so it can call the static share methods or change
        // views.
        instagramButton.setOnClickListener(new InstagramClickListener(this));
        whatsappButton.setOnClickListener(new WhatsAppClickListener(this));
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        emptyLayout.setOnClickListener(new EmptyLayoutClickListener(this));
        shareLayout.setOnClickListener(new ShareLayoutClickListener(this));





        LinearLayout bannerFlipperLayout = findViewById(R.id.fb_adview);
        if (AppHelper.canShowAds(this)) {
            bannerFlipperLayout.setVisibility(View.VISIBLE);
            // A 90dp banner is added into banner_container. Its visible wrapper, fb_adview, is
            // hidden when ads are not allowed, so no ad view is created.
            this.bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.bannerAdId), AdSize.BANNER_HEIGHT_90);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAdView);
            this.bannerAdView.setAdListener(new BannerAdListener2(this));
            this.bannerAdView.loadAd();
        } else {
            bannerFlipperLayout.setVisibility(View.GONE);
        }
    }

    public static Uri setShareUri(MyAlbumActivity activity, Uri shareUri) {
        activity.shareUri = shareUri;
        return activity.shareUri;
    }

    /**
     * The install check comes first and shows a toast if the app is missing. On API 23 and up it
     * sends imageUri with a read grant, and below that it sends shareUri with no grant flag.
     */
    public static void shareToInstagram(MyAlbumActivity ma){
        if(!ma.isInstagramInstalled()){
            Toast.makeText(ma.getApplicationContext(), "Instagram is not installed in device.", Toast.LENGTH_LONG).show();

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, ma.imageUri);
            share.setPackage("com.instagram.android"); // package name of the app
            ma.startActivity(share);
        } else {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, ma.shareUri);
            share.setPackage("com.instagram.android"); // package name of the app
            ma.startActivity(share);
        }
    }
    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * that exception becomes false.
     */
    private boolean isInstagramInstalled(){
        try{
            getPackageManager().getApplicationInfo("com.instagram.android",0);
            return true;
        } catch(PackageManager.NameNotFoundException e){
            return false;
        }
    }
    /**
     * There is no install check here. A missing target is caught as ActivityNotFoundException and
     * shown as a toast.
     */
    public static void shareToWhatsApp(MyAlbumActivity ma){
        Log.e("click","whatsapp");
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("image/*");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, ma.shareUri);
        try {
            ma.startActivity(whatsappIntent);
        }
        catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(ma.getApplicationContext(), "WhatsApp is not installed in device.", Toast.LENGTH_LONG).show();
        }
    }


    private boolean isFacebookInstalled(){
        try{
            getPackageManager().getApplicationInfo("com.facebook.katana",0);
            return true;
        } catch(PackageManager.NameNotFoundException e){
            return false;
        }
    }
    /**
     * The install check decides between the intent and a toast. startActivity itself is not
     * wrapped in a try.
     */
    public static void shareToFacebook(MyAlbumActivity ma){
        if(ma.isFacebookInstalled()) {
            Intent facebookIntent = new Intent(Intent.ACTION_SEND);
            facebookIntent.setType("image/*");
            facebookIntent.setPackage("com.facebook.katana");
            facebookIntent.putExtra(Intent.EXTRA_STREAM, ma.shareUri);
            ma.startActivity(facebookIntent);
        }else {
            Toast.makeText(ma.getApplicationContext(), "Facebook is not installed in device.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Always opens a chooser with type image/png, and adds shareText both as sms_body and as the
     * subject. Only API 23 and up adds the read-permission grant and uses imageUri.
     */
    public static void shareGeneric(MyAlbumActivity ma){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            if (ma.shareText != null) {
                sendIntent.putExtra("sms_body", ma.shareText);
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ma.shareText);
            }
            sendIntent.setType("image/png");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_STREAM, ma.imageUri);
            ma.startActivity(Intent.createChooser(sendIntent, "Share image by..."));
        } else {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            if (ma.shareText != null) {
                sendIntent.putExtra("sms_body", ma.shareText);
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ma.shareText);
            }
            sendIntent.setType("image/png");
            sendIntent.putExtra(Intent.EXTRA_STREAM, ma.shareUri);
            ma.startActivity(Intent.createChooser(sendIntent, "Share image by..."));
        }

    }


    /**
     * Returns the raw, unchecked list instance that the adapter also holds.
     */
    public static List getImagePaths(MyAlbumActivity myAlbumActivity) {
        return myAlbumActivity.imagePaths;
    }
    @Override
    public void onBackPressed() {
        // A hidden grid means the detail view is open. Back restores the grid, hides the details
        // and makes shareLayout INVISIBLE, which keeps its space. Only a second back leaves.
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // bannerAdView stays null when ads were not allowed, hence the check.
        if (this.bannerAdView != null) {
            this.bannerAdView.destroy();
        }
        super.onDestroy();
    }

    public static Uri getShareUri(MyAlbumActivity myAlbumActivity) {
        return myAlbumActivity.shareUri;
    }
}
