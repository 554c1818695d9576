// AndEngine stand-in.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/** Loads the game, shows a view that hands its touches to the scene 1:1, and runs the engine. */
public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;

	public abstract Engine onLoadEngine();
	public abstract void onLoadResources();
	public abstract Scene onLoadScene();
	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		// All loading runs in onCreate; AndEngine loads resources and the scene when first
		// resumed.
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
		View view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View pView, MotionEvent e) {
				return mEngine.getScene().onSceneTouchEvent(new TouchEvent(e.getAction(), e.getX(), e.getY()));
			}
		});
		setContentView(view);
		mEngine.start();
	}

	@Override
	protected void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}
}
