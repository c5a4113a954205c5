/*
 * Adapter for MBNewBottom's action list: it lets ArrayAdapter build each TextView row, then
 * colours the row from its ActionItem.
 */
package teltania.mbdialog.mbnewbottom;

import teltania.views.colors.Colors;
import android.widget.TextView;
import android.graphics.Color;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

class MBNewBottomClosure extends ArrayAdapter<MBNewBottom.ActionItem> 
{
  MBNewBottom bottom;
  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
      // Each action in the dialog's text colour; destructive ones in red.
      TextView row = (TextView) super.getView(i, view, viewGroup);
      MBNewBottom.ActionItem item = getItem(i);
      // Both branches set a colour because rows are recycled; a reused red row must be reset for a
      // normal action.
      row.setTextColor(item.isRed ? Color.RED : Colors.MBDUColor(Colors.DialogBG()));
      return row;
  }
  MBNewBottomClosure(MBNewBottom mBNewBottom, Context paramContext, int paramInt, List<MBNewBottom.ActionItem> paramList) {
    super(paramContext, paramInt, paramList);
    this.bottom = mBNewBottom;
  }
}
