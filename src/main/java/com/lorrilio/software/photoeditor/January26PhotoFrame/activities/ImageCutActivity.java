package com.lorrilio.software.photoeditor.January26PhotoFrame.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;

import java.io.File;

import unnamed.AppHelper;
import unnamed.DrawingView;
import unnamed.ImagePathHolder;

/**
 * Cut screen. Shows the picture at ImagePathHolder.imagePath; the user traces round the part to
 * keep, and Done returns RESULT_OK with the path of a PNG of that part, transparent outside the
 * outline and trimmed to it. Back returns RESULT_CANCELED.
 */
public class ImageCutActivity extends AppCompatActivity {
    /** The result extra with the cut-out's path. */
    public static final String EXTRA_CUT_PATH = "image";
    /** The smallest width and height, in the picture's pixels, of a trace that encloses a part. */
    private static final int MIN_CUT_SIZE = 4;
    private DrawingView cutView;
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_cut);
        picture = AppHelper.decodeBitmap(ImagePathHolder.imagePath, 2048);
        cutView = findViewById(R.id.cutView);
        // The trace is drawn on a copy, so the cut-out is taken from the untouched picture.
        cutView.setBitmap(picture.copy(Bitmap.Config.ARGB_8888, true));
        cutView.setBrushWidth(4f);
        cutView.setEditMode(true);
        findViewById(R.id.doneButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cut();
            }
        });
    }

    private void cut() {
        RectF traceBounds = new RectF();
        cutView.drawPath.computeBounds(traceBounds, true);
        Rect bounds = new Rect();
        traceBounds.roundOut(bounds);
        if (!bounds.intersect(0, 0, picture.getWidth(), picture.getHeight())
                || bounds.width() < MIN_CUT_SIZE || bounds.height() < MIN_CUT_SIZE) {
            Toast.makeText(this, R.string.trace_too_short, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap cutOut = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cutOut);
        canvas.translate(-bounds.left, -bounds.top);
        canvas.clipPath(cutView.drawPath);
        canvas.drawBitmap(picture, 0, 0, null);
        File file = new File(getCacheDir(), "cut.png");
        if (!AppHelper.savePng(this, cutOut, file)) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CUT_PATH, file.getPath()));
        finish();
    }
}
