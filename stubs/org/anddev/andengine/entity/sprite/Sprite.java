// AndEngine stand-in.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity implements ITouchArea {
	public Sprite(float pX, float pY, TextureRegion pRegion) {
		super(pX, pY, pRegion.getWidth(), pRegion.getHeight());
	}
}
