package com.lorrilio.software.photoeditor.January26PhotoFrame.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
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

/**
 * Eraser screen. The picture at the "image" extra is shown fitted to the screen, and a finger
 * erases what it passes over to transparent. Done saves the result as a PNG in the app's files and
 * opens EditImageActivity with that file's Uri.
 */
public class EraserActivity extends AppCompatActivity {
    private static final float ERASER_WIDTH = 40f;
    private DrawingView eraserView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The path may be null or unreadable, as MainActivity.getRealPathFromUri can give.
        Bitmap photo = AppHelper.decodeBitmap(getIntent().getStringExtra("image"), 2048);
        if (photo == null) {
            Toast.makeText(this, R.string.cannot_open, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_eraser);
        eraserView = findViewById(R.id.eraserView);
        eraserView.setBitmap(photo.copy(Bitmap.Config.ARGB_8888, true));
        // The view's own round strokes, made to clear what they cover, alpha included.
        eraserView.setBrushWidth(ERASER_WIDTH);
        PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        eraserView.outerPaint.setXfermode(clear);
        eraserView.innerPaint.setXfermode(clear);
        eraserView.setEditMode(true);
        findViewById(R.id.doneButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditor();
            }
        });
    }

    private void openEditor() {
        File file = new File(getFilesDir(), "erased.png");
        if (!AppHelper.savePng(this, eraserView.canvasBitmap, file)) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), EditImageActivity.class);
        intent.setData(Uri.fromFile(file));
        startActivity(intent);
    }
}
