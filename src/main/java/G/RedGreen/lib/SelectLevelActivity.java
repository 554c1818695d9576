/*
 * Builds a grid of 20 level buttons, five per row, from the per-level scores in the preference
 * file the menu also uses. Scored levels show their score and are clickable. Of the unscored
 * levels, only the first gets the normal background and a listener. A click checks
 * D4AD.ISCredit(100, ...) and, if it returns true, closes this screen and starts the game with the
 * button's level tag. The layout's button2, button3 and textView1 are hidden, and button1 serves
 * as a back button.
 */
package G.RedGreen.lib;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class SelectLevelActivity extends Activity {
 
	SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.selectlevel);
        sharedPreferences = getSharedPreferences(MenuActivity.SHARED_PREFS_NAME, MODE_PRIVATE);
        TableLayout tl = (TableLayout)findViewById(R.id.tableLayout1);
		TableRow r = null;

		
		LinearLayout container = (LinearLayout) this.findViewById(R.id.wapsad);
	     D4AD.BannerView(SelectLevelActivity.this,container);
	     Button tb = (Button) this.findViewById(R.id.button3);
	     tb.setVisibility(View.GONE);
	     Button tb2 = (Button) this.findViewById(R.id.button2);
	     tb2.setVisibility(View.GONE);
	     TextView tv = (TextView)this.findViewById(R.id.textView1);
	     tv.setVisibility(View.GONE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		// first level without a saved score, the only locked one that can be played
		View next = null;
		for(int i=0;i<20;i++){
			// A new row starts at indices 0, 5, 10 and 15, giving four rows of five.
			if(i%5==0){
				r=new TableRow(this);
				r.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
				tl.addView(r);
			}
			
			View view = inflater.inflate(R.layout.button, null);
			// The tag "1" to "20" is read back by onclickLevel and sent as the "level" extra.
			view.setTag(String.valueOf(i+1));
			
			
			((TextView)view.findViewById(R.id.textView1)).setText(String.valueOf(i+1));
			

			// A missing key reads as 0, so a level never played counts as unscored, the same test
			// the menu uses.
			if (sharedPreferences.getInt(String.valueOf(i+1), 0)>0){
				((TextView)view.findViewById(R.id.textView2)).setText(String.valueOf(sharedPreferences.getInt(String.valueOf(i+1), 0)));
				view.setOnClickListener(new onclickLevel());
			}else{
				// Unscored levels get the dark background and no listener; next keeps the first of
				// them.
				if (next==null) 
					next=view;
				((LinearLayout) view.findViewById(R.id.linearLayout2)).setBackgroundResource(R.drawable.levelbuttonblack);
			}
			// r is never null here, because index 0 always creates the first row.
			r.addView(view);
		}
		// next stays null once all 20 levels have a score.
		if (next!=null){
			((LinearLayout) next.findViewById(R.id.linearLayout2)).setBackgroundResource(R.drawable.levelbutton);
			next.setOnClickListener(new onclickLevel());
			}
		// Finishing returns to whatever activity started this one.
		Button mb1 = (Button)findViewById(R.id.button1);
		mb1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		

    }
    
    /**
     * Starts at -1 and is only written to preferences by the handler's case 1.
     */
    int wapsmoney=-1;
	class onclickLevel implements View.OnClickListener {
		public void onClick(View v) {
			String s = (String) v.getTag();
			if(D4AD.ISCredit(100, SelectLevelActivity.this)){
				  // Finishing first keeps this grid off the back stack, so leaving the game does
				  // not return to it.
				  finish();
				  Intent intent = new Intent(SelectLevelActivity.this,GameRedGreenActivity.class);
					intent.putExtra("level", s);
					startActivity(intent);				  
			  }	  
		}

	}
	/**
	 * On message 1, stores wapsmoney under "wapsmoney" and writes it into textView1, the view
	 * hidden in onCreate. Other message codes are ignored.
	 */
	Handler myHandler = new Handler() {
	    public void handleMessage(Message msg) {   
	       switch (msg.what) {   
	          case 1:  	
	        	  sharedPreferences.edit().putInt("wapsmoney", wapsmoney).commit();
	        	  TextView tv = (TextView)findViewById(R.id.textView1);
	        	  tv.setText("积分"+String.valueOf(wapsmoney));
	                   break;   
	        }   
	     }   
	};

	@Override
	protected void onResume() {
	// D4AD is notified before the framework's own resume handling.
	D4AD.onResume(this);
		super.onResume();
	}
  
}
