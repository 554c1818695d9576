// AndEngine stand-in.
package org.anddev.andengine.opengl.font;

public class FontManager {
	/**
	 * Queues nothing, unlike AndEngine.
	 */
	public void loadFont(Font pFont) {}
}
