/*
 * Restarts scene 2 from the menu and finds the first recorded frame that shows the loading bar. It
 * checks that the next frame already shows the green game, then times two direct draws of the
 * loading bar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingBarTest
{
	@Test
	public void aSceneStartedAfreshShowsTheLoadingBarForOneFrame() throws Exception
	{
		GameScreen screen = Emulator.startGame();
		// Keypad 5 leaves the title; the frames are cleared so only those after the switch are
		// searched.
		Emulator.key(Canvas.KEY_NUM5);
		synchronized(Emulator.frames)
		{
			Emulator.frames.clear();
		}
		Emulator.key(-5);
		Emulator.waitFor(() -> Emulator.frames.size() >= 6);
		// the five squares at x = 84, 102, 120, 138, 156 on black, then the scene
		int bar = -1;
		synchronized(Emulator.frames)
		{
			for(int i = 0; i < Emulator.frames.size() && bar < 0; i++)
			{
				bar = i;
				for(int x = 84; x <= 156; x += 18)
				{
					int[] frame = Emulator.frames.get(i);
					// A square counts when its left part is lit and the point 13 px in is black,
					// both at y 155.
					if(Emulator.pixel(frame, x + 4, 155) == 0 || Emulator.pixel(frame, x + 13, 155) != 0)
						bar = -1;
				}
			}
			assertTrue(bar >= 0);
			assertEquals(0x006000, Emulator.pixel(Emulator.frames.get(bar + 1), 2, 2));
		}
		// one bar frame each 200 ms at most
		Image image = Image.createImage(240, 320);
		long start = System.currentTimeMillis();
		screen.drawLoadingBar(image.getGraphics());
		screen.drawLoadingBar(image.getGraphics());
		assertTrue(System.currentTimeMillis() - start >= 200);
	}
}
