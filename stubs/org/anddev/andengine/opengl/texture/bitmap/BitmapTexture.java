// AndEngine stand-in.
package org.anddev.andengine.opengl.texture.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTexture {
	public BitmapTexture(int pWidth, int pHeight, TextureOptions pTextureOptions) {}
}
