// Stand-in for the ad network, whose SDK can't be had: a placeholder banner and the user's points.
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class AdNetwork {
	/** The user's points: 0, unpaid; only a test sets them. */
	public static int points;

	/** Connects nothing: there is no ad server here. */
	public static void open(Context pContext) {}

	public static void close() {}

	public static View banner(Context pContext) {
		TextView banner = new TextView(pContext);
		banner.setText("广告");
		banner.setBackgroundColor(Color.BLUE);
		return banner;
	}
}
