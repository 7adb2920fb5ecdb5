package com.lorrilio.software.photoeditor.January26PhotoFrame.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A radial vignette drawn over the picture: clear in the middle, shading towards the edges. A
 * strength above 0 darkens the edges, below 0 lightens them, and 0 draws nothing; opacity scales
 * the shade.
 */
public class Vignette extends View {
    /** -100 to 100. */
    public int strength;
    /** 0 to 1. */
    private float opacity = 1f;
    private final Paint paint = new Paint();

    public Vignette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public void setOpacity(float opacity, int strength) {
        this.opacity = opacity;
        this.strength = strength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strength == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int alpha = Math.round(255 * opacity * Math.abs(strength) / 100f);
        int edge = strength > 0 ? Color.argb(alpha, 0, 0, 0) : Color.argb(alpha, 255, 255, 255);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = (float) Math.hypot(centerX, centerY);
        int clear = edge & 0x00FFFFFF;
        paint.setShader(new RadialGradient(centerX, centerY, radius, new int[]{clear, clear, edge},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
