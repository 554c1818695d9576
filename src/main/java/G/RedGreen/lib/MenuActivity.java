/*
 * Runs the start menu, where three buttons tagged "1" to "3" share one click listener that
 * switches on the tag. Button 1 resumes at the level after the last scored one, button 2 opens
 * level selection, and button 3 flips the "isOpenSound" preference. Preferences live in the
 * private file named by SHARED_PREFS_NAME, which the level screen opens too. The activity listens
 * to that file so the third button's label follows the stored sound setting. D4AD is set up and
 * given a banner container in onCreate, and finalized in onDestroy.
 */
package G.RedGreen.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Date;

public class MenuActivity extends Activity
	implements SharedPreferences.OnSharedPreferenceChangeListener{
	/**
	 * Reused by every branch of the click handler; each branch builds a fresh Intent before
	 * starting it.
	 */
	Intent intent;
	/**
	 * Keys in this file are the level numbers "1" to "20", holding scores, plus "isOpenSound".
	 */
	public static final String SHARED_PREFS_NAME = "GameRedGreen";
	SharedPreferences sharedPreferences;
	/**
	 * Kept as a field because onSharedPreferenceChanged relabels it long after onCreate returns.
	 */
	Button t3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);         
        Button t1 = (Button)findViewById(R.id.button1);
        t1.setTag("1");
        t1.setOnClickListener(new myOnClickListener());
        Button t2 = (Button)findViewById(R.id.button2);
        t2.setTag("2");
        t2.setOnClickListener(new myOnClickListener());
        t3 = (Button)findViewById(R.id.button3);
        t3.setTag("3");
        t3.setOnClickListener(new myOnClickListener());
        sharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Called by hand with a null key to set the label once at start; the method ignores the
        // key.
        onSharedPreferenceChanged(sharedPreferences, null);
        D4AD.initAD(this);
       
       LinearLayout container=(LinearLayout)findViewById(R.id.wapsad);
       D4AD.BannerView(this,container);
	
    }
    @Override
    protected void onDestroy() {
    	D4AD.finalize(this);
    	super.onDestroy();
    }
    
    class myOnClickListener implements View.OnClickListener {
		public void onClick(View v) {

			// The tags are the strings set in onCreate; Integer.valueOf parses them and the result
			// is unboxed for the switch.
			switch(Integer.valueOf((String) v.getTag())){ 
			case 1:
				// next level after the last one with a saved score
				int next = 1;
				// The last scored level wins. Scores on levels 1 and 3 only give next = 4, and scores
				// on all 20 give 21.
				for(int i=1;i<=20;i++){
					if (sharedPreferences.getInt(String.valueOf(i), 0)>0){
						next=i+1;
					}
				}
				// next exceeds 20 only when level 20 has a score, so a finished game goes to the
				// level grid instead.
				if (next>20){
					intent = new Intent(MenuActivity.this,SelectLevelActivity.class);
					startActivity(intent);
				}else{
					// The game starts only when D4AD.ISCredit(100, ...) returns true; otherwise
					// the click does nothing.
					if(D4AD.ISCredit(100, MenuActivity.this)){
					intent = new Intent(MenuActivity.this,GameRedGreenActivity.class);
					intent.putExtra("level", String.valueOf(next));
					startActivity(intent);
				}}
				break;
			case 2:
				intent = new Intent(MenuActivity.this,SelectLevelActivity.class);
				startActivity(intent);
				break;
			case 3:
				// A missing key reads as true, so the first press stores false. Each commit fires
				// onSharedPreferenceChanged, which relabels t3.
				if (sharedPreferences.getBoolean("isOpenSound", true)){
					sharedPreferences.edit().putBoolean("isOpenSound", false).commit();
				}
				else{
					sharedPreferences.edit().putBoolean("isOpenSound", true).commit();
				}
				break;
			}
		}
	}
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
    	System.out.println("设置声音");
    	
		// Uses the same true default as the click handler, so the label matches the stored setting
		// even before the key exists.
		if (sharedPreferences.getBoolean("isOpenSound", true))
    		t3.setText("关闭声音");
    	else
    		t3.setText("打开声音");
	}

    /**
     * Compares the current time with the last-modified time of the package code file, in
     * milliseconds; returns false when that path is not a regular file.
     */
    public static boolean isOpenAd(Activity c){
  	  String PATH = c.getPackageCodePath();  
  		java.io.File F = new java.io.File(PATH);  
  		if(F.isFile()){  
  		  Date DM = new Date();  
  		  long cc = DM.getTime()-F.lastModified();  
  		  
  		  // installed more than five minutes ago
  		  if (cc > 300000){  
  			  return true;
  		  }  
  		}
  		return false;
  }  
    
}
