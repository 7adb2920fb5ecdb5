package unnamed;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;

/**
 * Lets the user pick a colour, either from red, green and blue sliders (custom) or from a grid of
 * presets, and hands it with the dialog's id to its activity, a ColorPickerDialogListener. It
 * reads its settings from the arguments that ColorPickerClickListener puts.
 */
public final class ColorPickerDialog extends DialogFragment 
{
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_PRESETS = 1;
    public static final int SHAPE_SQUARE = 0;
    public static final int SHAPE_CIRCLE = 1;

    private int color;
    private int dialogType;
    private int[] presets;
    private Bundle arguments;
    private View preview;
    private View customPanel;
    private GridView presetGrid;
    private Button switchButton;
    private SeekBar[] channelBars;
    private OptionAdapter presetAdapter;

    /** A new config with the defaults. */
    public static ColorPickerConfig a ()
    {
        return new ColorPickerConfig ();
    }

    @Override
    public final View onCreateView (LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        arguments = getArguments ();
        color = arguments.getInt ("color");
        dialogType = arguments.getInt ("dialogType");
        presets = arguments.getIntArray ("presets");
        View view = inflater.inflate (R.layout.color_picker,container,false);
        ((TextView) view.findViewById (R.id.pickerTitle)).setText (arguments.getInt ("dialogTitle"));
        preview = view.findViewById (R.id.colorPreview);
        customPanel = view.findViewById (R.id.customPanel);
        presetGrid = (GridView) view.findViewById (R.id.presetGrid);
        switchButton = (Button) view.findViewById (R.id.switchButton);
        channelBars = new SeekBar[]{(SeekBar) view.findViewById (R.id.redBar),(SeekBar) view.findViewById (R.id.greenBar),(SeekBar) view.findViewById (R.id.blueBar)};

        presetAdapter = new OptionAdapter (getActivity (),presets,null);
        presetAdapter.swatchShape = arguments.getInt ("colorShape")==SHAPE_CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        presetGrid.setAdapter (presetAdapter);
        presetGrid.setOnItemClickListener (new AdapterView.OnItemClickListener ()
        {
            @Override
            public void onItemClick (AdapterView<?> parent,View itemView,int position,long id)
            {
                showColor (presets[position]);
            }
        });
        SeekBar.OnSeekBarChangeListener channelListener = new SeekBar.OnSeekBarChangeListener ()
        {
            @Override
            public void onProgressChanged (SeekBar seekBar,int progress,boolean fromUser)
            {
                if (fromUser)
                    showColor (Color.rgb (channelBars[0].getProgress (),channelBars[1].getProgress (),channelBars[2].getProgress ()));
            }

            @Override
            public void onStartTrackingTouch (SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch (SeekBar seekBar) {}
        };
        for (SeekBar channelBar : channelBars)
            channelBar.setOnSeekBarChangeListener (channelListener);
        switchButton.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View button)
            {
                dialogType = dialogType==TYPE_CUSTOM ? TYPE_PRESETS : TYPE_CUSTOM;
                showMode ();
            }
        });
        Button selectButton = (Button) view.findViewById (R.id.selectButton);
        selectButton.setText (arguments.getInt ("selectedButtonText"));
        selectButton.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View button)
            {
                ((ColorPickerDialogListener) getActivity ()).onColorSelected (arguments.getInt ("id"),color);
                dismiss ();
            }
        });
        showColor (color);
        showMode ();
        return view;
    }

    /** Shows the panel of the current mode, and the button to the other mode where it is allowed. */
    private void showMode ()
    {
        boolean custom = dialogType==TYPE_CUSTOM;
        customPanel.setVisibility (custom ? View.VISIBLE : View.GONE);
        presetGrid.setVisibility (custom ? View.GONE : View.VISIBLE);
        switchButton.setText (arguments.getInt (custom ? "presetsButtonText" : "customButtonText"));
        switchButton.setVisibility (arguments.getBoolean (custom ? "allowPresets" : "allowCustom") ? View.VISIBLE : View.GONE);
    }

    /** Makes newColor the one to select: the preview, the sliders and the marked preset follow it. */
    private void showColor (int newColor)
    {
        color = newColor;
        preview.setBackgroundColor (newColor);
        channelBars[0].setProgress (Color.red (newColor));
        channelBars[1].setProgress (Color.green (newColor));
        channelBars[2].setProgress (Color.blue (newColor));
        presetAdapter.selectedPosition = -1;
        for (int i = 0; i<presets.length; i++)
            if (presets[i]==newColor)
                presetAdapter.selectedPosition = i;
        presetAdapter.notifyDataSetChanged ();
    }
}
