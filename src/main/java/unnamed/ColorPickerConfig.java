package unnamed;

import android.graphics.Color;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorShape;
import com.jaredrummler.android.colorpicker.R;

/**
 * The settings of a ColorPickerDialog, with the defaults of the library's builder: the presets
 * mode, black, the material presets with their shades, custom colours and presets both allowed,
 * round swatches and the library's own texts.
 */
public final class ColorPickerConfig 
{
    public int dialogType = ColorPickerDialog.TYPE_PRESETS;
    public int dialogId = 0;
    public int color = Color.BLACK;
    public int[] presets = ColorPickerDialog.MATERIAL_COLORS;
    public boolean allowCustom = true;
    public boolean allowPresets = true;
    public int dialogTitle = R.string.cpv_default_title;
    public boolean showColorShades = true;
    public int colorShape = ColorShape.CIRCLE;
    public int presetsButtonText = R.string.cpv_presets;
    public int customButtonText = R.string.cpv_custom;
    public int selectedButtonText = R.string.cpv_select;
}
