package unnamed;

import android.graphics.Color;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;

/**
 * The settings of a ColorPickerDialog, with their defaults: the presets mode, black, custom
 * colours and presets both allowed, square swatches, no colour shades.
 */
public final class ColorPickerConfig 
{
    public int dialogType = ColorPickerDialog.TYPE_PRESETS;
    public int dialogId = 0;
    public int color = Color.BLACK;
    public int[] presets = {0xFFF44336,0xFFE91E63,0xFF9C27B0,0xFF3F51B5,0xFF2196F3,0xFF00BCD4,
            0xFF4CAF50,0xFFFFEB3B,0xFFFF9800,0xFF795548,0xFF9E9E9E,0xFF000000};
    public boolean allowCustom = true;
    public boolean allowPresets = true;
    public int dialogTitle = R.string.color_picker_title;
    public boolean showColorShades = false;
    public int colorShape = ColorPickerDialog.SHAPE_SQUARE;
    public int presetsButtonText = R.string.presets;
    public int customButtonText = R.string.custom;
    public int selectedButtonText = R.string.select;
}
