// AndEngine stand-in.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

public class Font {
	/**
	 * Keeps nothing, unlike AndEngine.
	 */
	public Font(BitmapTexture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {}
}
