/*
 * Holds the fonts, textures, sounds and fixed on-screen widgets for one game activity.
 * loadResources must run first: it sets the AndEngine asset base paths, builds each texture with
 * its region, and registers them with the engine's texture, font, sound and music managers.
 * onLoadScene then uses the button region and fonts to place two touchable buttons, a sight
 * sprite, a level caption and a shot counter on the activity's scene. The public fields are how
 * other code reaches these objects.
 */
package G.RedGreen.lib;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.Debug;

public class Resources {
	// ===========================================================
	// Fields
	// ===========================================================
	GameRedGreenActivity GRGA;
	/**
	 * Supplies the texture, font, sound and music managers as well as the camera used for layout.
	 */
	Engine mEngine;
	private BitmapTexture mFontTexture;
	public Font mFont;
	public Font mBigFont;
	public Font mShotsFont;
	private BitmapTexture mBitmapTextureAtlasS;
	public TextureRegion mBulletTextureRegion;
	public TextureRegion mEmplacementTextureRegion;
	public TextureRegion mRestartButtonTextureRegion;
	public TextureRegion mSightTextureRegion;
	Sprite mSightSprite;
	// ===========================================================
	// Constructors
	// ===========================================================
	public Resources(GameRedGreenActivity GRGA,Engine mEngine){
		this.GRGA = GRGA;
		this.mEngine = mEngine;
	}

	// ===========================================================
	// Methods
	// ===========================================================
	public void loadResources(){
		
		FontFactory.setAssetBasePath("font/");
		
		// A 128x128 texture holds the glyphs of the 16px white font; both the texture and the font
		// must be loaded before text can draw.
		this.mFontTexture = new BitmapTexture(128,128,TextureOptions.DEFAULT);
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 16, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(this.mFontTexture);
		mEngine.getFontManager().loadFont(this.mFont);
		
		// The 28px yellow font needs a wider 256x64 texture; it is used for the level caption.
		BitmapTexture bigFontTexture= new BitmapTexture(256,64,TextureOptions.DEFAULT);
		this.mBigFont = new Font(bigFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 28, true, Color.YELLOW);
		mEngine.getTextureManager().loadTexture(bigFontTexture);
		mEngine.getFontManager().loadFont(mBigFont);
		
		// Same style as the big font but built on its own texture, for the shot counter.
		BitmapTexture shotsFontTexture= new BitmapTexture(256,64,TextureOptions.DEFAULT);
		this.mShotsFont = new Font(shotsFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 28, true, Color.YELLOW);
		mEngine.getTextureManager().loadTexture(shotsFontTexture);
		mEngine.getFontManager().loadFont(mShotsFont);


		// Each region below is cut at (0,0) from its own texture, so every texture holds one image
		// and must be at least that image's size.
		BitmapTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlasS = new BitmapTexture(128,64, TextureOptions.DEFAULT);
		this.mEmplacementTextureRegion = BitmapTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasS, GRGA, "emplacement.png", 0, 0);

		BitmapTexture bullBTA= new BitmapTexture(64,64, TextureOptions.DEFAULT);
		this.mBulletTextureRegion = BitmapTextureRegionFactory.createFromAsset(bullBTA, GRGA, "bullet.png",0, 0);
		mEngine.getTextureManager().loadTextures(bullBTA);
		BitmapTexture buttonBTA= new BitmapTexture(128,64, TextureOptions.DEFAULT);
		this.mRestartButtonTextureRegion = BitmapTextureRegionFactory.createFromAsset(buttonBTA, GRGA, "button.png",0, 0);
		mEngine.getTextureManager().loadTextures(mBitmapTextureAtlasS,buttonBTA);
		
		BitmapTexture sightBTA= new BitmapTexture(64,64, TextureOptions.DEFAULT);
		this.mSightTextureRegion = BitmapTextureRegionFactory.createFromAsset(sightBTA, GRGA, "sight.png",0, 0);
		mEngine.getTextureManager().loadTextures(sightBTA);
		
		// Sound and music file names below are resolved under mfx/.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		// One IOException skips every later asset. A failure on buttle.ogg leaves BulletSound,
		// successSound, backgroundMusic and mergeSound null.
		try {
			this.mExplosionSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), GRGA, "pengzhuang.ogg");
			this.BulletSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), GRGA, "buttle.ogg");
			this.successSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), GRGA, "chenggong.ogg");
			this.backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), GRGA, "beijing.ogg");
			// Looping is set right after creation; if loading the music fails, the catch skips
			// this call along with the rest.
			this.backgroundMusic.setLooping(true);
			this.mergeSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), GRGA, "sucess.ogg");
		} catch (IOException e) {
			Debug.e(e);
		} 
	}
	public Sound successSound,mergeSound;
	public Music backgroundMusic;
	public Sound mExplosionSound,BulletSound;

	public void onLoadScene(){
		float x,y;
		// Anchors the restart button to the bottom-right corner. With an 800x480 camera and a
		// 100x50 region, x = 800-100-50 = 650 and y = 480-50-10 = 420.
		x = mEngine.getCamera().getWidth()-mRestartButtonTextureRegion.getWidth()-50;
		y = mEngine.getCamera().getHeight()-mRestartButtonTextureRegion.getHeight()-10;
		Sprite s = new Sprite(x,y,mRestartButtonTextureRegion);
		Text t = new Text(s.getX()+6,s.getY()+6,mFont,"重新开始");
		// The user-data strings "restart" and "menu" are what distinguish the two touch areas,
		// which share one texture region.
		s.setUserData("restart");
		GRGA.scene.attachChild(s);
		GRGA.scene.registerTouchArea(s);
		GRGA.scene.attachChild(t);
		// The second button sits to the first's left with a 10-pixel gap, on the same y; with the
		// numbers above, x = 650-100-10 = 540.
		x = x-s.getWidthScaled()-10;
		s = new Sprite(x,y,mRestartButtonTextureRegion);
		t = new Text(s.getX()+10,s.getY()+6,mFont,"目    录");
		s.setUserData("menu");
		GRGA.scene.attachChild(s);
		GRGA.scene.registerTouchArea(s);
		GRGA.scene.attachChild(t);
		
		// Fixed start at (200,200); unlike the button sprites it stays reachable through a field.
		this.mSightSprite = new Sprite(200,200,mSightTextureRegion);
		GRGA.scene.attachChild(mSightSprite);
		
		// Reads GRGA.levelNo, so the activity must set it before calling onLoadScene.
		Text t1 = new Text(20,5,mBigFont,"关卡："+ GRGA.levelNo + "/20");
		GRGA.scene.attachChild(t1);
		
		// The counter sits 40 pixels above the bottom edge. Its capacity is the length of the
		// sample string, eight characters, which leaves room for four digits after the label.
		this.mShots = new ChangeableText(20, mEngine.getCamera().getHeight() - 30-10, mShotsFont, "发炮: 0", "发炮: XXXX".length());
		GRGA.scene.attachChild(this.mShots);
		
	}
	/**
	 * Public so game code can update the counter text as shots are fired.
	 */
	public ChangeableText mShots;

}
