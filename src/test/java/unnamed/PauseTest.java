package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PauseTest
{
	@Test
	public void hideShowAndResume() throws Exception
	{
		GameScreen screen = Emulator.start(Emulator.LARGE);
		// a hide during the splash pauses once loading ends
		Emulator.waitFor(() -> GameData.loadStep > 0);
		screen.hideNotify();
		Emulator.waitFor(() -> GameScreen.paused);
		Emulator.key(Canvas.KEY_NUM5);
		Emulator.waitFor(() -> MenuScene.mode == 4);

		// on the title: the pause screen, white with text 8, until 5 or fire
		screen.hideNotify();
		screen.showNotify();
		assertTrue(GameScreen.paused);
		int[] frame = Emulator.nextFrame();
		assertEquals(0xffffff, Emulator.pixel(frame, 5, 5));
		assertEquals(0xa0a0a0, Emulator.pixel(frame, 120, 160));
		Emulator.key(-5);
		assertFalse(GameScreen.paused);
		// checkAutoPick armed button 0 with key 0, which takes the title on to the menu
		Emulator.display().commandAction(Emulator.command("Button 0"), screen);
		assertEquals(10, MenuScene.mode);

		// in scene 2 a hide pauses the scene (keys are not passed on) but raises no pause screen
		GameData.playMode = 1;
		screen.sceneManager.switchScene(2, true);
		Emulator.waitFor(() -> GameScreen.cardSlots != null);
		screen.hideNotify();
		Emulator.key(-2);
		assertFalse(GameScreen.paused);
		assertEquals(0, GameScreen.pickedCardIndex);
		screen.showNotify();
		Emulator.key(-2);
		assertEquals(1, GameScreen.pickedCardIndex);
	}
}
