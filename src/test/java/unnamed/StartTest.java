/*
 * Starts the game, checks it reaches the title scene with 12 and 8 pixel font heights, then scans
 * row 287 of every recorded frame for the bar colour 0x380577, whose width must never shrink and
 * must end at 199.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest
{
	@Test
	public void loadsThroughTheSplashToTheTitle() throws Exception
	{
		GameScreen screen = Emulator.startGame();
		assertEquals(0, screen.sceneManager.getCurrentSceneId());
		assertEquals(12, GameData.largeFontHeight);
		assertEquals(8, GameData.smallFontHeight);
		// the progress bar fills a step a frame, 25 steps up to its full width
		int width = 0;
		int steps = 0;
		synchronized(Emulator.frames)
		{
			for(int[] frame : Emulator.frames)
			{
				int filled = 0;
				for(int x = 0; x < 240; x++)
					filled += Emulator.pixel(frame, x, 287) == 0x380577 ? 1 : 0;
				if(filled > 0)
				{
					assertTrue(filled >= width);
					// Only frames where the bar grew count as a step, so repeated frames of one
					// width add nothing.
					steps += filled > width ? 1 : 0;
					width = filled;
				}
			}
		}
		assertEquals(199, width);
		assertTrue(steps > 20);
		assertEquals(0x202050, Emulator.pixel(Emulator.nextFrame(), 5, 5));
	}
}
