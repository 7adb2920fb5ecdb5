/*
 * Checks how the editor's drawing tools behave. A drag paints into the drawing view's canvas
 * bitmap only while the fourth tab is open. The colour, width, stroke-width and style lists and
 * the colour picker set the colours and widths of the view's outer and inner paints. Each test
 * starts a fresh editor on a grey photo and picks list items through choose. It then reads the
 * view's fields, the adapters' selected positions or canvas pixels.
 */
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DrawingView;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    /** The palette in the order of BrushColorItemClickListener's positions. */
    private static final int[] PALETTE = {R.color.color1, R.color.color2, R.color.color3, R.color.color4,
            R.color.color5, R.color.color6, R.color.color7, R.color.color8, R.color.color9, R.color.color10,
            R.color.color11, R.color.color12, R.color.color13, R.color.color14, R.color.color15};

    private EditImageActivity activity;
    private DrawingView drawing;

    @Before
    public void setUp() throws IOException {
        // A new editor for each test, so brush settings and strokes never carry over from an
        // earlier test.
        activity = Screens.startEditor(Color.GRAY);
        drawing = activity.drawingView;
    }

    /** Taps the tab that holds the list gridId, then the item at position, as laid out on the screen. */
    private View choose(int gridId, int position) {
        // The style and stroke-width lists are treated as the third tab's and every other list as
        // the fourth's, so the right label is clicked before its grid is touched.
        boolean thirdTab = gridId == R.id.brushStyleGrid || gridId == R.id.strokeWidthGrid;
        (thirdTab ? activity.thirdTabLabel : activity.fourthTabLabel).performClick();
        // Runs queued main-thread work so the newly shown panel is laid out before its grid is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(gridId);
        // Assumes the grid is not scrolled, so the child at index position is the item at that
        // position.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Lets the adapter's refresh run, so the returned child already shows the selection mark
        // checked by the width and style tests.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getChildAt(position);
    }

    private void strokeAcrossTheMiddle() {
        // A horizontal drag through the vertical centre, kept 20 pixels inside each edge, so it
        // crosses the pixel that middlePixel reads.
        Screens.drag(drawing, 20, drawing.getHeight() / 2f, drawing.getWidth() - 20, drawing.getHeight() / 2f);
    }

    private int middlePixel() {
        // Reads the bitmap at the view's centre, so it relies on the bitmap matching the view's
        // size.
        return drawing.canvasBitmap.getPixel(drawing.getWidth() / 2, drawing.getHeight() / 2);
    }

    @Test
    public void aDragDrawsInTheFourthTabOnly() {
        // The first tab is selected at start, so this drag must leave the canvas untouched.
        strokeAcrossTheMiddle();
        assertEquals(Color.TRANSPARENT, middlePixel());

        activity.fourthTabLabel.performClick();
        strokeAcrossTheMiddle();
        // With no choice made, the brush uses the first palette colour.
        assertEquals(activity.getResources().getColor(R.color.color1), middlePixel());
        assertEquals(Color.TRANSPARENT, drawing.canvasBitmap.getPixel(5, 5));
    }

    @Test
    public void colourListHasTheFifteenSwatchesAndAChoiceRecoloursTheBrush() {
        GridView colours = activity.findViewById(R.id.brushColorGrid);
        // Each adapter item is a resolved colour int, compared with the resource colour at the
        // same index.
        assertEquals(15, colours.getAdapter().getCount());
        for (int i = 0; i < PALETTE.length; i++) {
            assertEquals(activity.getResources().getColor(PALETTE[i]), colours.getAdapter().getItem(i));
        }
        activity.fourthTabLabel.performClick();
        // Position 9 is the tenth swatch, color10. In the default style both paints take the
        // chosen colour.
        TextView swatch = (TextView) choose(R.id.brushColorGrid, 9);
        int yellow = activity.getResources().getColor(R.color.color10);
        assertEquals(yellow, drawing.brushColor);
        assertEquals(yellow, drawing.outerPaint.getColor());
        assertEquals(yellow, drawing.innerPaint.getColor());
        assertEquals(9, activity.brushColorAdapter.selectedPosition);
        // The choice is kept by position, and the tapped swatch is marked through its text.
        assertEquals("\u2713", swatch.getText().toString());
        strokeAcrossTheMiddle();
        assertEquals(yellow, middlePixel());
    }

    @Test
    public void widthListsSetTheBrushWidthAndMarkTheirOwnChoice() {
        TextView width = (TextView) choose(R.id.brushWidthGrid, 4);
        // Width position 4 gives 20 pixels, which go to the outer paint at once.
        assertEquals(20f, drawing.brushWidth, 0);
        assertEquals(20f, drawing.outerPaint.getStrokeWidth(), 0);
        assertEquals(Color.BLACK, width.getCurrentTextColor());
        assertEquals(4, activity.brushWidthAdapter.selectedPosition);
        // The stroke-width list keeps its own selection, still at position 2, when the brush width
        // changes.
        assertEquals(2, activity.strokeWidthAdapter.selectedPosition);

        choose(R.id.strokeWidthGrid, 0);
        // Stroke-width position 0 sets the inner paint to 2 pixels and moves that list's mark.
        assertEquals(2f, drawing.innerPaint.getStrokeWidth(), 0);
        assertEquals(0, activity.strokeWidthAdapter.selectedPosition);
    }

    @Test
    public void styleListBuildsTheStyleAndMarksIt() {
        TextView glow = (TextView) choose(R.id.brushStyleGrid, 1);
        assertEquals("Glow", glow.getText().toString());
        assertEquals(Color.BLACK, glow.getCurrentTextColor());
        // Item 1, labelled Glow, stores brushStyle 2 and turns the inner paint white.
        assertEquals(2, drawing.brushStyle);
        assertEquals(Color.WHITE, drawing.innerPaint.getColor());
        assertEquals(6, activity.brushStyleAdapter.getCount());
    }

    @Test
    public void aColourChosenBeforeOrAfterAStyleColoursThatStylesPaints() {
        int blue = activity.getResources().getColor(R.color.color5);
        // Colour first, then Glow: the style keeps the chosen blue on the outer paint and whitens
        // the inner one.
        choose(R.id.brushColorGrid, 4);
        choose(R.id.brushStyleGrid, 1);
        assertEquals(blue, drawing.outerPaint.getColor());
        assertEquals(Color.WHITE, drawing.innerPaint.getColor());

        // Style 2 first, then green: the colour goes to the inner paint while the outer stays
        // white, the reverse of Glow.
        choose(R.id.brushStyleGrid, 2);
        int green = activity.getResources().getColor(R.color.color8);
        choose(R.id.brushColorGrid, 7);
        assertEquals(Color.WHITE, drawing.outerPaint.getColor());
        assertEquals(green, drawing.innerPaint.getColor());

        choose(R.id.brushStyleGrid, 4);
        choose(R.id.brushColorGrid, 4);
        assertEquals(Color.WHITE, drawing.outerPaint.getColor());
        assertEquals(blue, drawing.innerPaint.getColor());
    }

    @Test
    public void aWidthChangeKeepsEachStylesDifferenceBetweenOuterAndInner() {
        // Outer and inner widths expected after width position 4 (20 pixels) for styles 0 to 5.
        // For example, style 4 keeps its inner paint 5 narrower, at 20 and 15.
        float[][] outerAndInner = {{20, 20}, {18, 18}, {20, 17}, {20, 17}, {20, 15}, {20, 20}};
        for (int style = 0; style < 6; style++) {
            // Resetting to width position 2 before each style means the checked values come from a
            // width change made while the style is active.
            choose(R.id.brushWidthGrid, 2);
            choose(R.id.brushStyleGrid, style);
            choose(R.id.brushWidthGrid, 4);
            assertEquals("outer of style " + style, outerAndInner[style][0], drawing.outerPaint.getStrokeWidth(), 0);
            assertEquals("inner of style " + style, outerAndInner[style][1], drawing.innerPaint.getStrokeWidth(), 0);
        }

        // Width 2 in the outline style: the core, 3 narrower, stops at 0 rather than staying wider.
        choose(R.id.brushWidthGrid, 2);
        choose(R.id.brushStyleGrid, 2);
        choose(R.id.brushWidthGrid, 0);
        assertEquals(2f, drawing.outerPaint.getStrokeWidth(), 0);
        assertEquals(0f, drawing.innerPaint.getStrokeWidth(), 0);
    }

    @Test
    public void colourPickerOpensOnBlackAndItsChoiceBecomesTheBrushColour() {
        // Style 2 is chosen first, so the picked colour can be seen landing on the inner paint
        // while the outer stays white.
        choose(R.id.brushStyleGrid, 2);
        activity.findViewById(R.id.colorPickerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag("color-picker-dialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        // The custom mode, on black: the user types red into the hex field and taps Select.
        EditText hex = dialog.findViewById(R.id.cpv_hex);
        // The brush holds color1, yet the picker opens on black.
        assertEquals("000000", hex.getText().toString());
        hex.requestFocus();
        hex.setText("FF0000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, drawing.brushColor);
        assertEquals(Color.WHITE, drawing.outerPaint.getColor());
        assertEquals(Color.RED, drawing.innerPaint.getColor());
        // A picked colour is no palette swatch, so the colour list's selection drops to -1.
        assertEquals(-1, activity.brushColorAdapter.selectedPosition);
        assertTrue(picker.getDialog() == null || !picker.getDialog().isShowing());
    }

    @Test
    public void clearRemovesTheDrawingAndTheOverlay() {
        activity.fourthTabLabel.performClick();
        strokeAcrossTheMiddle();
        // An overlay image is put in place, so the clear button has one to remove.
        activity.overlayImageView.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.clearButton).performClick();
        Bitmap overlay = Screens.draw(activity.overlayImageView);
        assertEquals(Color.TRANSPARENT, overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, middlePixel());
    }
}
