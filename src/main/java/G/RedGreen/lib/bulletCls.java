/*
 * A sprite that moves by its own PhysicsHandler; the constructor registers the handler for
 * updates, so a velocity set through getmPhysicsHandler is applied every frame.
 */
package G.RedGreen.lib;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class bulletCls extends Sprite{


	private int mVelocity = -100;
	/**
	 * Field initializers run before the constructor body, so the handler exists when it is
	 * registered.
	 */
	private PhysicsHandler mPhysicsHandler = new PhysicsHandler(this);
	public bulletCls(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.registerUpdateHandler(mPhysicsHandler);
	}

	public PhysicsHandler getmPhysicsHandler() {
		return mPhysicsHandler;
	}
	
	
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	}
}
