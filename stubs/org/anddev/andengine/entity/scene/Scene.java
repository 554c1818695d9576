// AndEngine stand-in.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private IOnAreaTouchListener mOnAreaTouchListener;

	public Scene() { super(0, 0, 0, 0); }
	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }
	public void setOnAreaTouchListener(IOnAreaTouchListener pListener) { mOnAreaTouchListener = pListener; }

	/** To the area listener when an area holds the point and it takes it, else to the scene listener. */
	public boolean onSceneTouchEvent(TouchEvent e) {
		// Gives the listener scene coordinates; AndEngine converts them to the area's local ones.
		for (ITouchArea area : mTouchAreas)
			if (area.contains(e.getX(), e.getY()) && mOnAreaTouchListener != null
					&& mOnAreaTouchListener.onAreaTouched(e, area, e.getX(), e.getY()))
				return true;
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, e);
	}

	public interface ITouchArea { boolean contains(float pX, float pY); }
	public interface IOnSceneTouchListener { boolean onSceneTouchEvent(Scene pScene, TouchEvent e); }
	public interface IOnAreaTouchListener { boolean onAreaTouched(TouchEvent e, ITouchArea pTouchArea, float pX, float pY); }
}
