// AndEngine stand-in.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/** Runs the scene every 20 ms on the main looper between start and stop. */
public class Engine {
	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mStep = new Runnable() {
		public void run() {
			// Fixed 0.02 s step; AndEngine passes the measured elapsed time.
			mScene.onUpdate(0.02f);
			mHandler.postDelayed(this, 20);
		}
	};
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) { mEngineOptions = pEngineOptions; }
	public void start() { mHandler.postDelayed(mStep, 20); }
	public void stop() { mHandler.removeCallbacks(mStep); }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public Camera getCamera() { return mEngineOptions.getCamera(); }
	/**
	 * Fresh managers per call; AndEngine keeps one of each.
	 */
	public TextureManager getTextureManager() { return new TextureManager(); }
	public FontManager getFontManager() { return new FontManager(); }
	public SoundManager getSoundManager() { return new SoundManager(); }
	public MusicManager getMusicManager() { return new MusicManager(); }
}
