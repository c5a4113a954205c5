package teltania.options.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.base.WaFragment;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

/**
 * Settings fragment that is also the listener for its own clicks and for MBNewBottom sheets it
 * opens.
 */
public class MBSettingsFragment extends WaFragment implements View.OnClickListener, MBNewBottom.OnEventListener {
	
	/**
	 * These static fields outlive any one fragment instance and are shared by the static helpers
	 * below.
	 */
	public static Dialog dialog = null;
	public static TextView name = null;
	public static View select_services_text = null;
	public static ImageView  profile = null;
	public View mInflater;
	
    /**
     * Returning null from onCreateView leaves the fragment with no view of its own.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
	
	@Override
	public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
			return null;
	}
	
	/**
	 * Static, so it can be called without a fragment instance, working only through the static
	 * fields.
	 */
	public static void updateButtons() {
		}
		
		
		
	public static void showServiceControlDialog(final Activity activity) {
	
	}
	
	public static void mbOpenLang(final Activity activity) {
	}
	
	public void mb_items() {
	}
	
	public void mb_profile() {
	}
			
	public void showInfoApp() {
	}
	
	public void mballcalls() {
	}
	private void mbfile() {
			}
	
	@Override
	public void onClick(View p1) {}
	public MBSettingsFragment() {
	}
	
	@Override
	public void onCancelItemClick(MBNewBottom sheet) {}
	
	@Override
	public void onActionItemClick(MBNewBottom sheet, MBNewBottom.ActionItem actionItem, int pos) {}
}
