/*
 * Static state shared by GameScreen and every scene. setup resets the state and sub-state, clears
 * both soft key labels and loads the texts by building a new TextRenderer.
 */
package unnamed;

import java.util.Random;

public class GameData
{
	public static int loadStep;
	public static int state;
	public static int subState;
	public static int playMode;
	// text ids of the soft key labels, -1 for none
	public static int leftSoftKey;
	public static int rightSoftKey;
	public static boolean softKeysSwapped;
	public static short screenWidth;
	public static short screenHeight;
	public static byte largeFontHeight;
	public static byte smallFontHeight;
	public static Settings settings = new Settings();
	public static FrameTimer timer = new FrameTimer();
	private static Random random = new Random();

	// both ends included
	public static int randomInt(int min, int max)
	{
		// nextInt(n) gives 0..n-1, so the +1 includes max: randomInt(1, 4) calls nextInt(4) and
		// returns 1..4.
		return min + random.nextInt(max - min + 1);
	}

	public void setup()
	{
		state = 0;
		subState = 0;
		leftSoftKey = -1;
		rightSoftKey = -1;
		GameScreen.textRenderer = new TextRenderer();
	}
}
