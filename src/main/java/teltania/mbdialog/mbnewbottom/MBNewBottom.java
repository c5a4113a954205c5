/*
 * A bottom-sheet dialog built in code: a header with a title and a cancel button, an optional
 * message, and a list of actions drawn by MBNewBottomClosure. MBBoxItems creates the views lazily
 * on the first setter call, so a caller uses setTitle, setMessage or addAction before show; if
 * none is called, the dialog has no content view. Taps go to the OnEventListener. For cancel, the
 * listener is told and the sheet then closes itself. Action rows are only reported, and the
 * listener decides whether to dismiss.
 */
package teltania.mbdialog.mbnewbottom;

import teltania.views.colors.Colors;
import android.widget.LinearLayout;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

public class MBNewBottom extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context context;
    private TextView titleView;
    /**
     * The adapter's backing list; MBBoxItems creates it anew, and the listView check keeps that to
     * once.
     */
    private ArrayList<ActionItem> actions;
    private ImageView cancelBtn;
    private ArrayAdapter<ActionItem> adapter;
    private TextView messageView;
    /**
     * Doubles as the built flag: it is null until MBBoxItems has run.
     */
    private ListView listView;
    private OnEventListener eventListener;

    public MBNewBottom(Context context) {
        super(context);
    }

    /**
     * Package-level access to actions from outside the instance.
     */
    static ArrayList access$000(MBNewBottom bottom) {
        return bottom.actions;
    }

    /**
     * Needs the views to exist, which is why it is called at the end of MBBoxItems.
     */
    public void MBStyles() {
        // A sheet along the bottom edge in the theme's dialog colours.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window stays transparent, so only the root's background from
            // Colors.bgroundedsimple shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Title and cancel icon take Colors.MBDUColor of the dialog background; the message takes
        // Colors.getCWA of that colour with 0.7.
        int text = Colors.MBDUColor(Colors.DialogBG());
        titleView.setTextColor(text);
        messageView.setTextColor(Colors.getCWA(text, 0.7f));
        cancelBtn.setColorFilter(text);
    }

    public void MBBoxItems() {
        // Builds the sheet: the title with the cancel button, the message, then the list of actions.
        context = getContext();
        actions = new ArrayList<>();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // These padding values are plain pixels.
        root.setPadding(32, 24, 32, 24);
        Colors.bgroundedsimple(root, Colors.DialogBG(), Colors.round100());
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // Title and message start hidden and appear only once they are given non-empty text.
        titleView.setVisibility(View.GONE);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancelBtn = new ImageView(context);
        cancelBtn.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelBtn.setOnClickListener(this);
        header.addView(cancelBtn);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        listView = new ListView(context);
        // simple_list_item_1 rows are TextViews, and ArrayAdapter fills them from each
        // ActionItem's toString.
        adapter = new MBNewBottomClosure(this, context, android.R.layout.simple_list_item_1, actions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        root.addView(header);
        root.addView(messageView);
        root.addView(listView);
        setContentView(root);
        MBStyles();
    }

    public void setTitle(final String title) {
        if (listView == null) {
            MBBoxItems();
        }
        titleView.setText(title);
        // Passing null or "" hides the title again.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public String getMessage() {
        // Returns null until the views are built.
        return messageView == null ? null : messageView.getText().toString();
    }

    public void setMessage(final String msg) {
        if (listView == null) {
            MBBoxItems();
        }
        messageView.setText(msg);
        messageView.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void addAction(final String string) {
        addAction(string, false);
    }

    /**
     * red marks a row that the adapter draws in red.
     */
    public void addAction(final String string, final boolean red) {
        if (listView == null) {
            MBBoxItems();
        }
        ActionItem item = new ActionItem(string, red);
        item.text = string;
        item.isRed = red;
        // Appended at the end, so the position reported in onActionItemClick matches the order of
        // the addAction calls.
        actions.add(item);
        // Tells the list to redraw, so an action added after show appears at once.
        adapter.notifyDataSetChanged();
    }

    public void setCancelVisible(final boolean visible) {
        if (listView == null) {
            MBBoxItems();
        }
        // Hides only the button; the title keeps its weight of 1 in the header.
        cancelBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(final View view) {
        // The cancel button: tell the listener, then close.
        if (view == cancelBtn) {
            if (eventListener != null) {
                eventListener.onCancelItemClick(this);
            }
            // The listener is told first, so it still sees the sheet open.
            dismiss();
        }
    }

    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int int1, final long long1) {
        // The listener decides whether the sheet stays open.
        if (eventListener != null) {
            // int1 indexes actions directly, because the adapter holds exactly that list.
            eventListener.onActionItemClick(this, actions.get(int1), int1);
        }
    }

    public void setEventListener(final OnEventListener eventListener) {
        // Without a listener, rows do nothing and cancel only closes the sheet.
        this.eventListener = eventListener;
    }

    public static class ActionItem {
        public boolean isRed;
        public String text;

        public ActionItem(final String text, final boolean red) {
            
        }

        @Override
        public String toString() {
            // ArrayAdapter shows this as the row's text.
            return text;
        }
    }

    public interface OnEventListener
    {
        void onActionItemClick(final MBNewBottom bottomSheet, final ActionItem actionItem, final int index);

        void onCancelItemClick(final MBNewBottom bottomSheet);
    }

  public static class MBiOSClick implements iOSDarkClickListener {
    public int index;

    public MBiOSClick(int index) {
            this.index = index;
        }

    @Override
    public void onClick(iOSDark ios) {
        // A row of the dark variant closes it.
        ios.dismiss();
    }
  }

  public void setVisibleCustomView(int which, boolean gone) {
      // 0 is the title, 1 the message, 2 the cancel button, 3 the list.
      if (listView == null) {
          MBBoxItems();
      }
      View[] views = {titleView, messageView, cancelBtn, listView};
      // Out-of-range values are ignored: 4 or -1 changes nothing.
      if (which >= 0 && which < views.length) {
          // true uses GONE, so the view's space collapses; false shows it again.
          views[which].setVisibility(gone ? View.GONE : View.VISIBLE);
      }
  }
}
