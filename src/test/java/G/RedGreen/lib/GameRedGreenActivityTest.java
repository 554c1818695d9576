/*
 * Plays levels through Robolectric. start builds the activity with a level extra and runs it to
 * resumed. touch sends a finger-down to the game's view and then advances the main looper two
 * seconds, so the engine steps carry bullets to their targets. The assertions read block colours,
 * the shot label, saved scores and the music flags.
 */
package G.RedGreen.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameRedGreenActivityTest {
	/**
	 * Must name the file the game writes its scores and sound flag to.
	 */
	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GameRedGreen", 0);

	ActivityController<GameRedGreenActivity> start(String level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameRedGreenActivity.class).putExtra("level", level);
		return Robolectric.buildActivity(GameRedGreenActivity.class, intent).setup();
	}

	/** Touches the game's view at (x, y), then lets two seconds of play go by. */
	void touch(GameRedGreenActivity game, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Two seconds are 100 engine steps of 0.02 s, or 600 px of bullet travel at 300 px/s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	boolean green(GameRedGreenActivity game, int block) {
		return game.blocks.get(block).getGreen() == 1;
	}

	@Test
	public void playingLevelOneToTheEndSavesItsScore() {
		GameRedGreenActivity game = start("1").get();
		assertEquals(2, game.blocks.size());
		// (80, 80) lies in block 0, which spans (60, 60) to (100, 100); (180, 80) lies in block 1.
		touch(game, 80, 80);
		assertTrue(green(game, 0));
		assertFalse(green(game, 1));
		touch(game, 180, 80);
		assertTrue(green(game, 1));
		assertEquals("发炮: 2", game.res.mShots.getText());
		assertEquals(2, prefs.getInt("1", 0));
		// After the pass, a scene touch fires nothing, so the count stays 2.
		touch(game, 180, 80);
		assertEquals("发炮: 2", game.res.mShots.getText());
	}

	@Test
	public void aHitOnAGreenBlockTurnsItRedAgain() {
		GameRedGreenActivity game = start("1").get();
		touch(game, 80, 80);
		touch(game, 80, 80);
		assertFalse(green(game, 0));
		assertFalse(game.passed);
	}

	@Test
	public void aBulletLeavingTheScreenGoesWithoutAHit() {
		GameRedGreenActivity game = start("1").get();
		// A shot straight up the middle passes to the right of both level-1 blocks, which end at x
		// 200, and leaves through the top.
		touch(game, 400, 10);
		assertTrue(game.bullets.isEmpty());
		assertFalse(green(game, 0) || green(game, 1));
	}

	@Test
	public void restartBeginsTheLevelAnewAndMenuClosesTheGame() {
		GameRedGreenActivity game = start("2").get();
		touch(game, 80, 80);
		Scene played = game.scene;
		// In this layout, (690, 430) is on the restart area and (560, 430) is on the area that
		// closes the game.
		touch(game, 690, 430);
		assertNotSame(played, game.scene);
		assertEquals(3, game.blocks.size());
		assertFalse(green(game, 0));
		assertEquals("发炮: 0", game.res.mShots.getText());
		assertFalse(game.isFinishing());
		touch(game, 560, 430);
		assertTrue(game.isFinishing());
	}

	@Test
	public void musicLoopsWhileTheScreenIsUpOnlyWhenSoundIsOn() {
		ActivityController<GameRedGreenActivity> controller = start("1");
		assertTrue(controller.get().res.backgroundMusic.isPlaying() && controller.get().res.backgroundMusic.isLooping());
		controller.destroy();
		assertFalse(controller.get().res.backgroundMusic.isPlaying());
		prefs.edit().putBoolean("isOpenSound", false).commit();
		assertFalse(start("1").get().res.backgroundMusic.isPlaying());
	}
}
