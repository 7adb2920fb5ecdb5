/*
 * Builds the editing screen from the Uri in the launching intent. The decoded photo goes into the
 * filter view, and a bundled background picture fills the view behind it. Each tab label, slider,
 * palette grid and button gets a listener object that is handed this activity, so the public
 * fields are the state those objects read and change. All of these fields are assigned in onCreate
 * before the first listener is attached. Static helpers turn slider values into colour filters or
 * a brightened copy of the background, render the picture area to a PNG, and open the cut screen,
 * whose PNG comes back through onActivityResult into the overlay view.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.util.FilterImageView;
import com.lorrilio.software.photoeditor.January26PhotoFrame.util.Vignette;

import java.io.File;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AppHelper;
import unnamed.BannerAdListener;
import unnamed.BrightnessSeekListener;
import unnamed.BrushColorItemClickListener;
import unnamed.BrushStyleItemClickListener;
import unnamed.BrushWidthItemClickListener;
import unnamed.ButtonActionListener;
import unnamed.ButtonActionListener2;
import unnamed.ClearDrawingClickListener;
import unnamed.ColorPickerClickListener;
import unnamed.DrawingView;
import unnamed.FilterCurveSeekListener;
import unnamed.FilterLevelSeekListener;
import unnamed.FilterScaleSeekListener;
import unnamed.FilterShiftSeekListener;
import unnamed.FilterTabClickListener;
import unnamed.ImageCutRunnable;
import unnamed.ImagePathHolder;
import unnamed.InterstitialAdListener2;
import unnamed.OptionAdapter;
import unnamed.StrokeWidthItemClickListener;
import unnamed.TextColorTabClickListener;
import unnamed.TextTabClickListener;
import unnamed.ToolTabClickListener;
import unnamed.VignetteOpacitySeekListener;
import unnamed.VignetteStrengthSeekListener;

/**
 * Edit screen. The erased photo from imageUri lies over a background picture, with a cut-out
 * overlay, a drawing layer and a vignette above it. Four tabs hold the filter, light and drawing
 * controls; Save writes the whole picture into the album folder and Cut opens ImageCutActivity.
 */
public class EditImageActivity extends AppCompatActivity implements ColorPickerDialogListener {
    /** The request code of ImageCutActivity. */
    public static final int CUT_REQUEST = 4;
    /** The brightness slider's middle, where the background is as it is. */
    private static final int BRIGHTNESS_MIDDLE = 100;

    /**
     * Path of the photo being edited; openImageCut also hands its path to the cut screen through
     * ImagePathHolder.
     */
    public Uri imageUri;
    /** The background picture before any brightness change. */
    public Bitmap sourceBitmap;
    /**
     * Gets sourceBitmap as its background drawable in onCreate.
     */
    public View backgroundView;
    /**
     * Shows the decoded photo; the four filter factories below build ColorFilters of the kind it
     * takes.
     */
    public FilterImageView filterImageView;
    public ColorFilter currentFilter;
    /**
     * Receives the cut-out PNG decoded in onActivityResult.
     */
    public ImageView overlayImageView;
    /**
     * onColorSelected writes its brushColor field directly.
     */
    public DrawingView drawingView;
    public Vignette vignetteView;

    /**
     * Four label and panel pairs; in onCreate each label gets its own click listener.
     */
    public TextView firstTabLabel;
    public TextView secondTabLabel;
    public TextView thirdTabLabel;
    public TextView fourthTabLabel;
    public View firstTabPanel;
    public View secondTabPanel;
    public View thirdTabPanel;
    public View fourthTabPanel;

    /**
     * Kept in fields so that code holding this activity can reach each adapter's selectedPosition;
     * both width adapters start at position 2.
     */
    public OptionAdapter brushColorAdapter;
    public OptionAdapter brushWidthAdapter;
    public OptionAdapter strokeWidthAdapter;
    public OptionAdapter brushStyleAdapter;

    /**
     * Null until showLoadingDialog first runs; public so that code outside the activity can reach
     * it.
     */
    public AlertDialog progressDialog;
    /**
     * The view that savePicture renders, so the saved file holds what this view draws at that
     * moment.
     */
    private View pictureArea;
    /**
     * Created and loading in every onCreate whatever the network state; openImageCut checks
     * isAdLoaded on it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stays null when canShowAds is false, which is why onDestroy checks it before destroying.
     */
    private AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework throws if window features are requested after content is set, so this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_image);

        pictureArea = findViewById(R.id.pictureArea);
        backgroundView = findViewById(R.id.backgroundView);
        filterImageView = findViewById(R.id.filterImageView);
        overlayImageView = findViewById(R.id.overlayImageView);
        drawingView = findViewById(R.id.drawingView);
        vignetteView = findViewById(R.id.vignetteView);
        firstTabLabel = findViewById(R.id.firstTabLabel);
        secondTabLabel = findViewById(R.id.secondTabLabel);
        thirdTabLabel = findViewById(R.id.thirdTabLabel);
        fourthTabLabel = findViewById(R.id.fourthTabLabel);
        firstTabPanel = findViewById(R.id.firstTabPanel);
        secondTabPanel = findViewById(R.id.secondTabPanel);
        thirdTabPanel = findViewById(R.id.thirdTabPanel);
        fourthTabPanel = findViewById(R.id.fourthTabPanel);

        // The Uri is read through getPath, which suits the file Uri that EraserActivity sends.
        // decodeFile decodes at full size here, unlike AppHelper.decodeBitmap, and gives null for
        // an unreadable path, which leaves the view empty.
        imageUri = getIntent().getData();
        filterImageView.setImageBitmap(BitmapFactory.decodeFile(imageUri.getPath()));
        // adjustBrightness draws into a new bitmap from the source it is given, so keeping this
        // original lets each brightness value start from the unadjusted picture instead of
        // stacking changes.
        sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame_background);
        backgroundView.setBackground(new BitmapDrawable(getResources(), sourceBitmap));

        firstTabLabel.setOnClickListener(new FilterTabClickListener(this));
        secondTabLabel.setOnClickListener(new TextColorTabClickListener(this));
        thirdTabLabel.setOnClickListener(new TextTabClickListener(this));
        fourthTabLabel.setOnClickListener(new ToolTabClickListener(this));
        // The click comes only after all four label listeners are set, so the first tab opens at
        // start through the same listener that a tap would run.
        firstTabLabel.performClick();

        ((SeekBar) findViewById(R.id.filterScaleBar)).setOnSeekBarChangeListener(new FilterScaleSeekListener(this));
        ((SeekBar) findViewById(R.id.filterCurveBar)).setOnSeekBarChangeListener(new FilterCurveSeekListener(this));
        ((SeekBar) findViewById(R.id.filterShiftBar)).setOnSeekBarChangeListener(new FilterShiftSeekListener(this));
        ((SeekBar) findViewById(R.id.filterLevelBar)).setOnSeekBarChangeListener(new FilterLevelSeekListener(this));
        ((SeekBar) findViewById(R.id.brightnessBar)).setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        ((SeekBar) findViewById(R.id.vignetteStrengthBar)).setOnSeekBarChangeListener(new VignetteStrengthSeekListener(this));
        ((SeekBar) findViewById(R.id.vignetteOpacityBar)).setOnSeekBarChangeListener(new VignetteOpacitySeekListener(this));

        // An undefined palette entry becomes 0, which is transparent black. recycle returns the
        // TypedArray, so it is done once the colours are copied out.
        TypedArray palette = getResources().obtainTypedArray(R.array.brush_colors);
        int[] colors = new int[palette.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = palette.getColor(i, 0);
        }
        palette.recycle();
        // One widths array backs both width grids, so their positions line up.
        String[] widths = getResources().getStringArray(R.array.widths);
        // setUpList returns the adapter it was given, so each line both wires a grid and keeps its
        // adapter. The colour adapter gets colours and no labels; the other three get labels and
        // no colours.
        brushColorAdapter = setUpList(R.id.brushColorGrid, new OptionAdapter(this, colors, null), new BrushColorItemClickListener(this));
        brushWidthAdapter = setUpList(R.id.brushWidthGrid, new OptionAdapter(this, null, widths), new BrushWidthItemClickListener(this));
        strokeWidthAdapter = setUpList(R.id.strokeWidthGrid, new OptionAdapter(this, null, widths), new StrokeWidthItemClickListener(this));
        brushStyleAdapter = setUpList(R.id.brushStyleGrid, new OptionAdapter(this, null, getResources().getStringArray(R.array.brush_styles)), new BrushStyleItemClickListener(this));
        // The drawing view starts with width 10, the third of the widths.
        brushWidthAdapter.selectedPosition = 2;
        strokeWidthAdapter.selectedPosition = 2;

        findViewById(R.id.colorPickerButton).setOnClickListener(new ColorPickerClickListener(this));
        findViewById(R.id.clearButton).setOnClickListener(new ClearDrawingClickListener(this));
        // savePicture and openImageCut are the static helpers for these two actions, and they take
        // this activity as a parameter.
        findViewById(R.id.saveButton).setOnClickListener(new ButtonActionListener(this));
        findViewById(R.id.cutButton).setOnClickListener(new ButtonActionListener2(this));

        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.squareAdId));
        interstitialAd.setAdListener(new InterstitialAdListener2(this));
        interstitialAd.loadAd();

        LinearLayout bannerLayout = findViewById(R.id.editBannerLayout);
        // Only with a connected network is a banner built and added; otherwise the layout is
        // hidden and bannerAdView stays null.
        if (AppHelper.canShowAds(this)) {
            bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.bannerAdId), AdSize.BANNER_HEIGHT_90);
            bannerLayout.addView(bannerAdView);
            bannerAdView.setAdListener(new BannerAdListener(this));
            bannerAdView.loadAd();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the adapter and the item listener to the grid with this id, then returns the same
     * adapter so the caller can store it.
     */
    private OptionAdapter setUpList(int gridId, OptionAdapter adapter, GridView.OnItemClickListener listener) {
        GridView grid = findViewById(gridId);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(listener);
        return adapter;
    }

    /** Saturation: 1 leaves the photo as it is, 0 makes it grey. */
    public static ColorFilter createScaleFilter(EditImageActivity activity, float value) {
        // setSaturation interpolates each pixel between its grey value and its own colour; for
        // example, 0.5 gives a half-saturated photo.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(value);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Contrast: value 100 leaves the photo as it is; higher spreads the channels from mid grey. */
    public static ColorFilter createCurveFilter(EditImageActivity activity, int value) {
        // Mid grey 128 is the fixed point. For example, value 150 gives contrast 1.5 and offset
        // 128*(1-1.5) = -64, so 128 stays 128*1.5-64 = 128 and 200 becomes 236; results are
        // clamped to 0..255.
        float contrast = value / 100f;
        float offset = 128 * (1 - contrast);
        return new ColorMatrixColorFilter(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Hue rotation by value degrees, keeping luminance. */
    public static ColorFilter createShiftFilter(EditImageActivity activity, int value) {
        // At value 0, cos is 1 and sin is 0, and every row reduces to the identity: the first row
        // is lumR+(1-lumR) = 1, then lumG-lumG = 0 and lumB-lumB = 0. The weights 0.213, 0.715 and
        // 0.072 sum to 1.
        double radians = Math.toRadians(value);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lumR + cos * (1 - lumR) - sin * lumR, lumG - cos * lumG - sin * lumG, lumB - cos * lumB + sin * (1 - lumB), 0, 0,
                lumR - cos * lumR + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB - cos * lumB - sin * 0.283f, 0, 0,
                lumR - cos * lumR - sin * (1 - lumR), lumG - cos * lumG + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Level: the three channels times value/200. */
    public static ColorFilter createLevelFilter(EditImageActivity activity, int value) {
        // Value 200 gives gain 1 and leaves the photo as it is, while 100 halves every channel. An
        // alpha scale of 1 keeps transparency.
        float gain = value / 200f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(gain, gain, gain, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * A new bitmap, lighter above the slider's middle and darker below it: each step from the middle
     * moves every channel by 255/100.
     */
    public static Bitmap adjustBrightness(Bitmap source, int progress) {
        // For example, progress 150 gives (150-100)*255/100 = 127.5 added to each channel.
        // Progress 0 subtracts 255, turning every pixel black, and 200 adds 255, turning it white;
        // alpha stays as it is.
        float offset = (progress - BRIGHTNESS_MIDDLE) * 255f / BRIGHTNESS_MIDDLE;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
        // The result is a new bitmap, so the source is never changed and can be adjusted again
        // from scratch.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** Save: the picture area as a PNG in the album folder. */
    public static void savePicture(EditImageActivity activity) {
        View area = activity.pictureArea;
        // A bitmap at the area's current pixel size; drawing the view onto its canvas renders the
        // view as it is shown on screen.
        Bitmap picture = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(picture));
        File albumDirectory = new File(Environment.getExternalStorageDirectory(), activity.getResources().getString(R.string.app_name));
        // The result of mkdirs is not checked. If the folder can't be made, opening the file fails
        // inside savePng, which logs and toasts the error.
        albumDirectory.mkdirs();
        // The file is named by the current time in milliseconds plus .png.
        File file = new File(albumDirectory, System.currentTimeMillis() + ".png");
        // A toast appears only on success here; savePng has already toasted any failure.
        if (AppHelper.savePng(activity, picture, file)) {
            Toast.makeText(activity, activity.getString(R.string.saved, file.getPath()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cut: with a loaded interstitial, the loading dialog shows and ImageCutRunnable opens the cut
     * screen 2000 ms later, then the ad. Otherwise the cut screen opens at once.
     */
    public static void openImageCut(EditImageActivity activity) {
        // A loaded ad adds a 2000 ms pause with the non-cancelable dialog before the cut screen
        // opens.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.showLoadingDialog();
            new Handler().postDelayed(new ImageCutRunnable(activity), 2000);
        } else {
            // ImageCutActivity reads the path from this static holder in its onCreate, not from
            // the intent, so the holder must be set before the activity starts.
            ImagePathHolder.imagePath = activity.imageUri.getPath();
            // Starting with CUT_REQUEST is what routes the cut screen's result to
            // onActivityResult.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), ImageCutActivity.class), CUT_REQUEST);
        }
    }

    private void showLoadingDialog() {
        // The view is inflated without a parent because the dialog becomes its container.
        View view = getLayoutInflater().inflate(R.layout.progressbar, null);
        ((GifView) view.findViewById(R.id.myGifImageView)).a(R.drawable.dance);
        // Non-cancelable, so Back can't close the dialog; only a dismiss call in code removes it.
        progressDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        // A transparent window background leaves only the inflated view visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful cut replaces the overlay; RESULT_CANCELED from Back leaves the overlay
        // as it was. The extra holds the path of the PNG that ImageCutActivity wrote to its cache
        // folder.
        if (requestCode == CUT_REQUEST && resultCode == RESULT_OK) {
            overlayImageView.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra(ImageCutActivity.EXTRA_CUT_PATH)));
        }
    }

    /** The colour picker's choice becomes the brush colour; no palette swatch stays marked. */
    @Override
    public void onColorSelected(int dialogId, int color) {
        drawingView.brushColor = color;
        new BrushColorItemClickListener(this).onItemClick(null, null, -1, -1);
    }

    /** Closing the picker without a choice leaves the brush as it is. */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    protected void onDestroy() {
        // The interstitial is created in every onCreate, so only the banner needs a null check.
        interstitialAd.destroy();
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static accessor for the private interstitial, for use outside the activity.
     */
    public static InterstitialAd getInterstitialAd(EditImageActivity activity) {
        return activity.interstitialAd;
    }
}
