/*
 * Checks the menu and the level grid through Robolectric: tests seed scores in the preferences,
 * click views and read the next started intent. The ad test ages the APK file by 600000 ms, ten
 * minutes, to pass the five-minute check. The @After method puts the file's time back and zeroes
 * the static points, which would otherwise carry into later tests.
 */
package G.RedGreen.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adnetwork.AdNetwork;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuAndLevelGridTest {
	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GameRedGreen", 0);
	File apk;
	long apkTime;

	@After
	public void putBack() {
		AdNetwork.points = 0;
		if (apk != null)
			apk.setLastModified(apkTime);
	}

	/** Clicks the view and names the activity it started, with its level, or null. */
	String click(Activity a, ViewGroup parent, int id) {
		(parent == null ? a.findViewById(id) : parent).performClick();
		// Robolectric removes the intent it returns, so each click sees only what it started
		// itself.
		android.content.Intent next = shadowOf(a).getNextStartedActivity();
		// A start without a level extra appends the text null, as in .SelectLevelActivitynull.
		return next == null ? null : next.getComponent().getShortClassName() + next.getStringExtra("level");
	}

	String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	ViewGroup level(Activity grid, int n) {
		ViewGroup table = (ViewGroup) grid.findViewById(R.id.tableLayout1);
		// Five levels to a row: level 7 is row 1, column 1; level 20 is row 3, column 4.
		return (ViewGroup) ((ViewGroup) table.getChildAt((n - 1) / 5)).getChildAt((n - 1) % 5);
	}

	@Test
	public void menuOpensWithItsLabels() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		assertEquals("开始游戏选择关卡关闭声音", text(menu, R.id.button1) + text(menu, R.id.button2) + text(menu, R.id.button3));
		assertEquals(".SelectLevelActivitynull", click(menu, null, R.id.button2));
	}

	@Test
	public void continueStartsTheLevelAfterTheLastScoredOneOrOpensTheGrid() {
		// Scores for levels 1 and 3 make continue start level 4; once level 20 is scored, continue
		// opens the grid instead.
		prefs.edit().putInt("1", 5).putInt("3", 7).commit();
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		assertEquals(".GameRedGreenActivity4", click(menu, null, R.id.button1));
		prefs.edit().putInt("20", 1).commit();
		assertEquals(".SelectLevelActivitynull", click(menu, null, R.id.button1));
	}

	@Test
	public void soundButtonFlipsThePreferenceAndItsLabel() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		click(menu, null, R.id.button3);
		assertFalse(prefs.getBoolean("isOpenSound", true));
		assertEquals("打开声音", text(menu, R.id.button3));
		click(menu, null, R.id.button3);
		assertEquals("关闭声音", text(menu, R.id.button3));
	}

	@Test
	public void gridShowsScoresAndOpensScoredLevelsAndTheFirstUnscored() {
		prefs.edit().putInt("1", 3).putInt("2", 4).commit();
		SelectLevelActivity grid = Robolectric.setupActivity(SelectLevelActivity.class);
		// textView2 holds a level's score and textView1 holds its number.
		assertEquals("4", ((TextView) level(grid, 2).findViewById(R.id.textView2)).getText());
		assertEquals("20", ((TextView) level(grid, 20).findViewById(R.id.textView1)).getText());
		// Level 4 is neither scored nor the first unscored, so clicking it starts nothing; level 3
		// is the first unscored, so it starts.
		assertNull(click(grid, level(grid, 4), 0));
		assertEquals(".GameRedGreenActivity3", click(grid, level(grid, 3), 0));
		assertTrue(level(grid, 1).hasOnClickListeners());
		click(grid, null, R.id.button1);
		assertTrue(grid.isFinishing());
	}

	@Test
	public void levelPickedOnTheGridStartsTheGameAndClosesTheGrid() {
		SelectLevelActivity grid = Robolectric.setupActivity(SelectLevelActivity.class);
		assertEquals(".GameRedGreenActivity1", click(grid, level(grid, 1), 0));
		assertTrue(grid.isFinishing());
	}

	@Test
	public void onceAdsOpenALevelNeedsPointsAndTheBannerShows() {
		apk = new File(Robolectric.setupActivity(MenuActivity.class).getPackageCodePath());
		apkTime = apk.lastModified();
		apk.setLastModified(System.currentTimeMillis() - 600000);
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		assertEquals(1, ((ViewGroup) menu.findViewById(R.id.wapsad)).getChildCount());
		assertNull(click(menu, null, R.id.button1));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("积分不足"));
		SelectLevelActivity grid = Robolectric.setupActivity(SelectLevelActivity.class);
		// The grid has written the zero points under wapsmoney.
		assertEquals(0, prefs.getInt("wapsmoney", -1));
		assertNull(click(grid, level(grid, 1), 0));

		// 100 points meets the need that blocked the earlier click.
		AdNetwork.points = 100;
		assertEquals(".GameRedGreenActivity1", click(menu, null, R.id.button1));
		Robolectric.setupActivity(SelectLevelActivity.class);
		assertEquals(100, prefs.getInt("wapsmoney", -1));
	}
}
