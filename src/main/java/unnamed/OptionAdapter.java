/*
 * Binds each position to a centred TextView, reusing a recycled one when given. In colour mode it
 * draws a swatch background with an optional tick; in word mode it draws the label with a
 * highlight or a transparent background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;

/**
 * The items of a choice list: colours shown as swatches, or words. The item at selectedPosition is
 * marked, a swatch with a tick and a word with the highlight.
 */
public final class OptionAdapter extends BaseAdapter 
{
    /**
     * Starts at 0, so the first item is marked until a caller sets another position; a value
     * outside the range marks nothing.
     */
    public int selectedPosition;
    private Context context;
    private int[] colors;
    private String[] labels;

    /** Either colors or labels is null. */
    public OptionAdapter (Context context,int[] colors,String[] labels)
    {
        this.context = context;
        this.colors = colors;
        this.labels = labels;
    }

    @Override
    public final int getCount ()
    {
        // colors wins whenever it is non-null; with both arrays null this throws
        // NullPointerException.
        return colors!=null ? colors.length : labels.length;
    }

    @Override
    public final Object getItem (int position)
    {
        return colors!=null ? colors[position] : labels[position];
    }

    @Override
    public final long getItemId (int position)
    {
        return position;
    }

    @Override
    public final View getView (int position,View convertView,ViewGroup parent)
    {
        // The cast assumes every recycled view came from this adapter.
        TextView itemView = convertView!=null ? (TextView) convertView : new TextView (context);
        itemView.setGravity (Gravity.CENTER);
        // 28 dp in pixels; at density 2.0 this gives 56.
        itemView.setMinHeight ((int) (28*context.getResources ().getDisplayMetrics ().density));
        boolean selected = position==selectedPosition;
        if (colors!=null)
        {
            GradientDrawable swatch = new GradientDrawable ();
            swatch.setColor (colors[position]);
            itemView.setBackground (swatch);
            // The empty string clears a tick left on a recycled view.
            itemView.setText (selected ? "\u2713" : "");
            // Picks a readable tick colour: white has luminance 1.0 and gets black, pure blue
            // about 0.07 and gets white.
            itemView.setTextColor (ColorUtils.calculateLuminance (colors[position])>0.5 ? Color.BLACK : Color.WHITE);
        }
        else
        {
            itemView.setText (labels[position]);
            // Setting transparent explicitly replaces a recycled swatch or highlight.
            itemView.setBackgroundColor (selected ? context.getResources ().getColor (R.color.tab_highlight) : Color.TRANSPARENT);
            itemView.setTextColor (selected ? Color.BLACK : Color.WHITE);
        }
        return itemView;
    }
}
