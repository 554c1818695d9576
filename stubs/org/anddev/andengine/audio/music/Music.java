// AndEngine stand-in.
package org.anddev.andengine.audio.music;

/** Plays nothing (no audio device here) but keeps whether it plays and loops. */
public class Music {
	private boolean mPlaying, mLooping;

	public void play() { mPlaying = true; }
	public void stop() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
	public boolean isLooping() { return mLooping; }
}
