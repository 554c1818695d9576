/*
 * Plays one level on AndEngine. The base activity calls onLoadEngine, onLoadResources, onLoadScene
 * and onLoadComplete in that order, so res exists before the scene is built. onSceneTouchEvent
 * fires and counts bullets, and onAreaTouched restarts or closes. onUpdate runs on every engine
 * step: it toggles hit blocks, drops spent bullets and calls pass once all blocks are green.
 * onLoadScene resets the lists, shots and passed, which these callbacks share.
 */
package G.RedGreen.lib;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game screen. Level N has N+1 red blocks; a bullet turns a red block green and a green one
 * red again. All green passes the level, and the shots fired are saved as its score.
 */
public class GameRedGreenActivity extends BaseGameActivity
	implements IOnSceneTouchListener, IOnAreaTouchListener, IUpdateHandler{
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	Scene scene;
	String levelNo;
	Resources res;
	SharedPreferences sharedPreferences;
	Sprite emplacement;
	/**
	 * Block i sits at column i % 7, row i / 7; a green channel of 0 means red and 1 means green.
	 */
	ArrayList<Rectangle> blocks = new ArrayList<Rectangle>();
	ArrayList<bulletCls> bullets = new ArrayList<bulletCls>();
	int shots;
	/**
	 * Set by pass; it stops firing and keeps pass from running twice until onLoadScene clears it.
	 */
	boolean passed;

	public Engine onLoadEngine() {
		// Parsed for the block count and used as the preferences key for the score; a missing or
		// non-numeric extra makes parseInt throw.
		levelNo = getIntent().getStringExtra("level");
		sharedPreferences = getSharedPreferences(MenuActivity.SHARED_PREFS_NAME, MODE_PRIVATE);
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera));
	}

	public void onLoadResources() {
		res = new Resources(this, mEngine);
		res.loadResources();
	}

	// Also restarts the level: everything is made anew.
	public Scene onLoadScene() {
		scene = new Scene();
		shots = 0;
		passed = false;
		blocks.clear();
		bullets.clear();
		res.onLoadScene();
		emplacement = new Sprite((CAMERA_WIDTH - res.mEmplacementTextureRegion.getWidth()) / 2,
				CAMERA_HEIGHT - res.mEmplacementTextureRegion.getHeight(), res.mEmplacementTextureRegion);
		scene.attachChild(emplacement);
		// rows of 7 from (60,60)
		for (int i = 0; i <= Integer.parseInt(levelNo); i++) {
			// For i = 8: x = 60 + 1 * 100 = 160, y = 60 + 1 * 70 = 130.
			Rectangle block = new Rectangle(60 + i % 7 * 100, 60 + i / 7 * 70, 40, 40);
			block.setColor(1, 0, 0);
			blocks.add(block);
			scene.attachChild(block);
		}
		// A restart builds a new scene, so each new scene gets these listeners again.
		scene.setOnSceneTouchListener(this);
		scene.setOnAreaTouchListener(this);
		scene.registerUpdateHandler(this);
		return scene;
	}

	public void onLoadComplete() {
		if (isOpenSound())
			res.backgroundMusic.play();
	}

	@Override
	protected void onDestroy() {
		res.backgroundMusic.stop();
		super.onDestroy();
	}

	boolean isOpenSound() {
		return sharedPreferences.getBoolean("isOpenSound", true);
	}

	void play(Sound sound) {
		if (isOpenSound())
			sound.play();
	}

	// Fires from the emplacement's top centre toward the touch at 300 px/s.
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent e) {
		// After pass, only area touches still work.
		if (passed || !e.isActionDown())
			return false;
		Sprite sight = res.mSightSprite;
		sight.setPosition(e.getX() - sight.getWidth() / 2, e.getY() - sight.getHeight() / 2);
		float x = emplacement.getX() + emplacement.getWidth() / 2, y = emplacement.getY();
		float dx = e.getX() - x, dy = e.getY() - y;
		// Scales (dx, dy) to length 300: dx = 300, dy = -400 gives length 500, speed 0.6 and
		// velocity (180, -240).
		float speed = 300 / (float) Math.sqrt(dx * dx + dy * dy);
		bulletCls bullet = new bulletCls(x - res.mBulletTextureRegion.getWidth() / 2,
				y - res.mBulletTextureRegion.getHeight() / 2, res.mBulletTextureRegion);
		bullet.getmPhysicsHandler().setVelocity(dx * speed, dy * speed);
		bullets.add(bullet);
		scene.attachChild(bullet);
		shots++;
		res.mShots.setText("发炮: " + shots);
		play(res.BulletSound);
		return true;
	}

	public boolean onAreaTouched(TouchEvent e, ITouchArea pTouchArea, float pX, float pY) {
		if (e.isActionDown()) {
			// Returning true keeps the touch from also firing a bullet; any area whose user data
			// is not restart closes the game.
			if ("restart".equals(((Sprite) pTouchArea).getUserData()))
				mEngine.setScene(onLoadScene());
			else
				finish();
		}
		return true;
	}

	public void onUpdate(float pSecondsElapsed) {
		// Walks a copy because bullets are removed inside the loop.
		for (bulletCls bullet : new ArrayList<bulletCls>(bullets)) {
			Rectangle hit = null;
			// A bullet over two blocks toggles only the last of them in the list.
			for (Rectangle block : blocks)
				if (bullet.collidesWith(block))
					hit = block;
			if (hit != null) {
				if (hit.getGreen() == 0) {
					hit.setColor(0, 1, 0);
					play(res.mergeSound);
				} else {
					hit.setColor(1, 0, 0);
					play(res.mExplosionSound);
				}
			}
			float x = bullet.getX(), y = bullet.getY();
			if (hit != null || x + bullet.getWidth() < 0 || x > CAMERA_WIDTH
					|| y + bullet.getHeight() < 0 || y > CAMERA_HEIGHT) {
				bullets.remove(bullet);
				scene.detachChild(bullet);
			}
		}
		if (!passed && allGreen())
			pass();
	}

	boolean allGreen() {
		// A negative level makes no blocks, so this returns true and the level passes on the first
		// update.
		for (Rectangle block : blocks)
			if (block.getGreen() == 0)
				return false;
		return true;
	}

	void pass() {
		passed = true;
		play(res.successSound);
		scene.attachChild(new Text(CAMERA_WIDTH / 2 - 28, CAMERA_HEIGHT / 2 - 14, res.mBigFont, "过关"));
		// Overwrites any earlier score for this level, higher or lower.
		sharedPreferences.edit().putInt(levelNo, shots).commit();
	}
}
