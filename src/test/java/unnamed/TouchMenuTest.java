package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TouchMenuTest
{
	@Test
	public void tapsOnTheTitleAndTheSoftKeySlots() throws Exception
	{
		GameScreen screen = Emulator.startGame();
		Emulator.tap(200, 40);
		assertEquals(10, MenuScene.mode);
		// bottom left, where the menu shows Select: the highlighted Play (playMode 1)
		Emulator.tap(10, 300);
		assertEquals(2, screen.sceneManager.getCurrentSceneId());
		assertEquals(1, GameData.playMode);
		// swapped, the bottom left slot is pressed and released as 29: Back, with no pick (27) on press
		GameData.softKeysSwapped = true;
		Emulator.tap(10, 300);
		assertEquals(0, screen.sceneManager.getCurrentSceneId());
		assertEquals(-1, GameplayScene.highlighted);
	}
}
