// AndEngine stand-in.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

/**
 * Loads nothing, unlike AndEngine.
 */
public class TextureManager {
	public void loadTexture(BitmapTexture pTexture) {}

	public void loadTextures(BitmapTexture... pTextures) {}
}
