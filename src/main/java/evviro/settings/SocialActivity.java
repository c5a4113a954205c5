/*
 * Shows the social links screen and gives each of its three rows a Listener$View carrying flag 18,
 * 19 or 20.
 */
package evviro.settings;

import android.os.Bundle;

import evviro.WaFragment;
import evviro.WaResources;
import evviro.complement.Listener$View;

public class SocialActivity extends WaFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(WaResources.getResString(this, "walitex_social_title", "string"));
		setContentView(WaResources.getResInt(this, "walitex_social_activity", "layout"));
		
		setOnClickListener("walitex_tg", 18);
		setOnClickListener("walitex_ig", 19);
		setOnClickListener("walitex_tw", 20);
    }
    
    /**
     * The id must be in the inflated layout, or findViewById returns null and the call throws.
     */
    public void setOnClickListener(String resource, int flag) {
		findViewById(WaResources.getResInt(this, resource, "id")).setOnClickListener(new Listener$View(this, flag));
	}
}
