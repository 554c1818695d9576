// AndEngine stand-in.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
