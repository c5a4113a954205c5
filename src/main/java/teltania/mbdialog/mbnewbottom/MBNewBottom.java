package teltania.mbdialog.mbnewbottom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import teltania.mbdialog.mbdialogios.iOSDark;
import teltania.mbdialog.mbdialogios.iOSDarkClickListener;

/**
 * Bottom sheet dialog that lists ActionItem rows and reports picks or cancel through
 * OnEventListener.
 */
public class MBNewBottom extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context context;
    private TextView titleView;
    private ArrayList<ActionItem> actions;
    private ImageView cancelBtn;
    private ArrayAdapter<ActionItem> adapter;
    private TextView messageView;
    private ListView listView;
    private OnEventListener eventListener;

    /**
     * Only passes the context to Dialog; the fields stay null until the native setup methods fill
     * them in.
     */
    public MBNewBottom(Context context) {
        super(context);
    }

    /**
     * Static bridge that hands out the actions list to the adapter.
     */
    static native ArrayList access$000(MBNewBottom bottom);

    public native void MBStyles();

    public native void MBBoxItems();

    public native void setTitle(final String title);

    public native String getMessage();

    public native void setMessage(final String msg);

    public native void addAction(final String string);

    /**
     * The red flag goes into ActionItem.isRed.
     */
    public native void addAction(final String string, final boolean red);

    public native void setCancelVisible(final boolean visible);

    @Override
    public native void onClick(final View view);

    @Override
    public native void onItemClick(final AdapterView adapterView, final View view, final int int1, final long long1);

    public native void setEventListener(final OnEventListener eventListener);

    public static class ActionItem {
        public boolean isRed;
        public String text;

        /**
         * Neither argument is stored, so text stays null and isRed stays false after construction.
         */
        public ActionItem(final String text, final boolean red) {
            
        }

        @Override
        public native String toString();
    }

    /**
     * Index gives the position of the chosen row in the list.
     */
    public interface OnEventListener
    {
        void onActionItemClick(final MBNewBottom bottomSheet, final ActionItem actionItem, final int index);

        void onCancelItemClick(final MBNewBottom bottomSheet);
    }

  /**
   * Click listener for the dark dialog that keeps the index of its row.
   */
  public static class MBiOSClick implements iOSDarkClickListener {
    public int index;

    public MBiOSClick(int index) {
            this.index = index;
        }

    @Override
    public native void onClick(iOSDark ios);
  }

  public native void setVisibleCustomView(int which, boolean gone);
}
