// AndEngine stand-in.
package org.anddev.andengine.opengl.font;

public class FontFactory {
	/**
	 * Ignores the path; AndEngine stores it.
	 */
	public static void setAssetBasePath(String pAssetBasePath) {}
}
