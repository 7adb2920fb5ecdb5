package unnamed;

/**
 * What ColorPickerDialog's activity is told when a colour is selected.
 */
public interface ColorPickerDialogListener 
{
    void onColorSelected (int dialogId,int color);
}
