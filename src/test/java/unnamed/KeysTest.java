/*
 * Walks the title, menu, shop and game with key codes alone. After each step it checks the scene
 * id, the shop selection, the picked row, the highlighted card and the pixels where the shop's
 * Back label ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class KeysTest
{
	@Test
	public void theKeypadReachesMenuShopAndGame() throws Exception
	{
		GameScreen screen = Emulator.startGame();
		Emulator.key(Canvas.KEY_NUM0);
		assertEquals(10, MenuScene.mode);
		// -2 acts as DOWN: twice gives item 2, the shop, which keypad 5 chooses.
		Emulator.key(-2);
		Emulator.key(-2);
		Emulator.key(Canvas.KEY_NUM5);
		assertEquals(1, screen.sceneManager.getCurrentSceneId());
		Emulator.nextFrame();
		Emulator.key(-2);
		assertEquals(1, ShopScene.selection);
		// its Back label ends 4 px from the right edge of the bottom bar
		int[] frame = Emulator.nextFrame();
		// The label is right-anchored at x 236, so column 235 is its last grey pixel and 236 is
		// the black bar.
		assertEquals(0xa0a0a0, Emulator.pixel(frame, 235, 300));
		assertEquals(0, Emulator.pixel(frame, 236, 300));
		// right soft key: Back
		Emulator.key(-7);
		assertEquals(0, screen.sceneManager.getCurrentSceneId());
		Emulator.key(-1);
		Emulator.key(-1);
		Emulator.key(-5);
		assertEquals(2, screen.sceneManager.getCurrentSceneId());
		Emulator.waitFor(() -> GameScreen.cardSlots != null);
		// -2 (DOWN) picks row 1 and -3 (LEFT) highlights card 2.
		Emulator.key(-2);
		Emulator.key(-3);
		assertEquals(1, GameScreen.pickedCardIndex);
		assertEquals(2, GameplayScene.highlighted);
		// left soft key: the picked row
		Emulator.key(-6);
		assertEquals(1, GameplayScene.highlighted);
	}
}
