/*
 * Opens the colour picker library's ColorPickerDialog on a tap. A ColorPickerConfig supplies the
 * values, which are copied into an argument Bundle under the dialog's keys, and the dialog is
 * shown through the activity's fragment manager.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class ColorPickerClickListener implements View.OnClickListener
{
    private EditImageActivity activity;

    public ColorPickerClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        // Start from a default config. Only type, id, custom flag and colour are overridden, so
        // every other field keeps its default.
        ColorPickerConfig colorPickerConfig = new ColorPickerConfig ();
        colorPickerConfig.dialogType = ColorPickerDialog.TYPE_CUSTOM;
        colorPickerConfig.dialogId = 0;
        colorPickerConfig.allowCustom = true;
        colorPickerConfig.color = Color.BLACK;
        // The dialog takes its settings from the argument Bundle, so every key must be in place
        // before setArguments and show.
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog ();
        Bundle bundle = new Bundle ();
        // Dialog id 0 is what identifies this picker, so another picker needs a different id to be
        // told apart.
        bundle.putInt ("id",colorPickerConfig.dialogId);
        bundle.putInt ("dialogType",colorPickerConfig.dialogType);
        // Black is the colour shown as initially selected.
        bundle.putInt ("color",colorPickerConfig.color);
        bundle.putIntArray ("presets",colorPickerConfig.presets);
        // Alpha is fixed to false here regardless of the config, so no transparency control is
        // requested.
        bundle.putBoolean ("alpha",false);
        bundle.putBoolean ("allowCustom",colorPickerConfig.allowCustom);
        bundle.putBoolean ("allowPresets",colorPickerConfig.allowPresets);
        bundle.putInt ("dialogTitle",colorPickerConfig.dialogTitle);
        bundle.putBoolean ("showColorShades",colorPickerConfig.showColorShades);
        bundle.putInt ("colorShape",colorPickerConfig.colorShape);
        bundle.putInt ("presetsButtonText",colorPickerConfig.presetsButtonText);
        bundle.putInt ("customButtonText",colorPickerConfig.customButtonText);
        bundle.putInt ("selectedButtonText",colorPickerConfig.selectedButtonText);
        colorPickerDialog.setArguments (bundle);
        // The tag names the fragment so the fragment manager can find this dialog later.
        colorPickerDialog.show (activity.getFragmentManager (),"color-picker-dialog");
    }
}
