/*
 * Switches the editor to the second tab. Its label gets the tab_highlight colour while the other
 * three turn white, drawing edit mode is turned off, and only the second of the four panels stays
 * visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class TextColorTabClickListener implements View.OnClickListener 
{
    private EditImageActivity activity;

    public TextColorTabClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        activity.firstTabLabel.setTextColor (Color.WHITE);
        activity.secondTabLabel.setTextColor (activity.getResources ().getColor (R.color.tab_highlight));
        activity.thirdTabLabel.setTextColor (Color.WHITE);
        activity.fourthTabLabel.setTextColor (Color.WHITE);
        // Edit mode is off on this tab; of the three tab handlers here, only ToolTabClickListener
        // turns it on.
        activity.drawingView.setEditMode (false);
        // Every panel's visibility is set explicitly, so the result is the same whichever tab was
        // showing before.
        activity.firstTabPanel.setVisibility (View.GONE);
        activity.secondTabPanel.setVisibility (View.VISIBLE);
        activity.thirdTabPanel.setVisibility (View.GONE);
        activity.fourthTabPanel.setVisibility (View.GONE);
    }
}
