/*
 * Switches the editor to the fourth tab. Its label takes the tab_highlight colour and the rest
 * turn white, drawing edit mode is switched on, and only the fourth of the four panels stays
 * visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class ToolTabClickListener implements View.OnClickListener 
{
    private EditImageActivity activity;

    public ToolTabClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        activity.firstTabLabel.setTextColor (Color.WHITE);
        activity.secondTabLabel.setTextColor (Color.WHITE);
        activity.thirdTabLabel.setTextColor (Color.WHITE);
        activity.fourthTabLabel.setTextColor (activity.getResources ().getColor (R.color.tab_highlight));
        // This is the only one of the three tab handlers here that turns edit mode on; the text
        // and text-colour tabs turn it off.
        activity.drawingView.setEditMode (true);
        // Setting all four panels explicitly gives the same layout no matter which tab was shown
        // before.
        activity.firstTabPanel.setVisibility (View.GONE);
        activity.secondTabPanel.setVisibility (View.GONE);
        activity.thirdTabPanel.setVisibility (View.GONE);
        activity.fourthTabPanel.setVisibility (View.VISIBLE);
    }
}
