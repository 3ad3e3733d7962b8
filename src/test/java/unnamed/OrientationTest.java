/*
 * Starts on the 176x220 device and checks that a tap neither loads anything nor leaves the rotate
 * message, which is drawn white on black.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrientationTest
{
	@Test
	public void aCanvasNot240WideAsksToRotateAndLoadsNothing() throws Exception
	{
		// the default device is 176x220
		GameScreen screen = Emulator.start("org/microemu/device/default/device.xml");
		screen.pointerPressed(88, 110);
		screen.pointerReleased(88, 110);
		int[] frame = Emulator.nextFrame();
		assertTrue(GameScreen.orientationWrong);
		assertEquals(0, GameData.loadStep);
		assertEquals(0, MenuScene.mode);
		// white message on black
		int white = 0;
		for(int i = 0; i < frame.length; i++)
			white += (frame[i] & 0xffffff) == 0xffffff ? 1 : 0;
		assertEquals(0, Emulator.pixel(frame, 2, 2));
		assertTrue(white > 50);
	}
}
