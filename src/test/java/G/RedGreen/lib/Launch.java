package G.RedGreen.lib;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game's menu and prints its three button labels: mvn -B test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3})
			System.out.println(((Button) menu.findViewById(id)).getText());
	}
}
