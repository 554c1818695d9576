package G.RedGreen.lib;

import adnetwork.AdNetwork;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Link to the ad network: its banner, the user's points and the credit check. Ads open five
 * minutes after install (MenuActivity.isOpenAd).
 */
public class D4AD {
	public static void initAD(Activity c){
		AdNetwork.open(c);
	}
	public static void BannerView(Activity c,LinearLayout container){
		if (MenuActivity.isOpenAd(c))
			container.addView(AdNetwork.banner(c));
	}
	// Free until ads open; after that a level needs the given points.
	public static boolean ISCredit(int need,Activity c){
		if (!MenuActivity.isOpenAd(c) || AdNetwork.points>=need)
			return true;
		Toast.makeText(c, "积分不足"+need+"，无法开始游戏", Toast.LENGTH_LONG).show();
		return false;
	}
	public static void onResume(SelectLevelActivity c){
		c.wapsmoney = AdNetwork.points;
		c.myHandler.sendEmptyMessage(1);
	}
	public static void finalize(Activity c){
		AdNetwork.close();
	}
}
