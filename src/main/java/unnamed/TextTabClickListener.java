/*
 * Switches the editor to the third tab. Its label takes the tab_highlight colour and the other
 * three turn white, drawing edit mode is switched off, and only the third of the four panels is
 * left visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.January26PhotoFrame.R;
import com.lorrilio.software.photoeditor.January26PhotoFrame.activities.EditImageActivity;

public final class TextTabClickListener implements View.OnClickListener 
{
    private EditImageActivity activity;

    public TextTabClickListener (EditImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view)
    {
        activity.firstTabLabel.setTextColor (Color.WHITE);
        activity.secondTabLabel.setTextColor (Color.WHITE);
        activity.thirdTabLabel.setTextColor (activity.getResources ().getColor (R.color.tab_highlight));
        activity.fourthTabLabel.setTextColor (Color.WHITE);
        // Drawing edit mode is off here; among the three tab handlers shown, only the tool tab
        // enables it.
        activity.drawingView.setEditMode (false);
        // All four panels are set each time, so the outcome does not depend on which tab was open
        // before.
        activity.firstTabPanel.setVisibility (View.GONE);
        activity.secondTabPanel.setVisibility (View.GONE);
        activity.thirdTabPanel.setVisibility (View.VISIBLE);
        activity.fourthTabPanel.setVisibility (View.GONE);
    }
}
