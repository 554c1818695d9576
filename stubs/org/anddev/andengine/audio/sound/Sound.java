// AndEngine stand-in.
package org.anddev.andengine.audio.sound;

public class Sound {
	/** Makes no sound: there is no audio device here. */
	public void play() {}
}
