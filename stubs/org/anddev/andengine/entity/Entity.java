// AndEngine stand-in.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** A rectangle in camera coordinates with a colour, user data, children and update handlers. */
public class Entity {
	private float mX, mY, mGreen = 1;
	private final float mWidth, mHeight;
	private Object mUserData;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	/**
	 * No scaling here; AndEngine multiplies by the scale.
	 */
	public float getWidthScaled() { return mWidth; }
	public float getGreen() { return mGreen; }
	public Object getUserData() { return mUserData; }
	public void setUserData(Object pUserData) { mUserData = pUserData; }
	public void attachChild(Entity pEntity) { mChildren.add(pEntity); }
	public void detachChild(Entity pEntity) { mChildren.remove(pEntity); }
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	/**
	 * Keeps only green; AndEngine keeps every channel.
	 */
	public void setColor(float pRed, float pGreen, float pBlue) { mGreen = pGreen; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

	/** The update handlers, then each child. */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : mUpdateHandlers)
			updateHandler.onUpdate(pSecondsElapsed);
		for (Entity child : new ArrayList<Entity>(mChildren))
			child.onUpdate(pSecondsElapsed);
	}

	public boolean collidesWith(Entity o) {
		// Plain axis-aligned boxes; AndEngine's shapes also account for rotation and scale.
		return mX < o.mX + o.mWidth && o.mX < mX + mWidth && mY < o.mY + o.mHeight && o.mY < mY + mHeight;
	}

	public boolean contains(float pX, float pY) {
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}
}
