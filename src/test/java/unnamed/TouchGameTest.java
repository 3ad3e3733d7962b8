/*
 * Drives the gameplay scene's touch controls through Emulator taps, presses and releases on one
 * game started once and shared by both tests. play sets the menu mode and play mode, switches to
 * scene 2 and advances a frame before any touch. upDown checks that a pair of taps moves the
 * picked row from 2 to 1 and back. Tests set GameData.state and other statics directly to reach
 * each layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class TouchGameTest
{
	static GameScreen screen;

	@BeforeClass
	public static void start() throws Exception
	{
		screen = Emulator.startGame();
	}

	static void play(int playMode) throws Exception
	{
		// past the title, which takes any tap
		MenuScene.mode = 10;
		GameData.playMode = playMode;
		screen.sceneManager.switchScene(2, true);
		Emulator.nextFrame();
	}

	@Test
	public void listRowsAndCards() throws Exception
	{
		play(1);
		// Aims at the middle of row 3, taking rows as 20 pixels tall from y 60: 60 + 60 + 10 =
		// 130.
		Emulator.tap(120, 60 + 3 * 20 + 10);
		assertEquals(3, GameScreen.pickedCardIndex);
		assertEquals(3, GameplayScene.highlighted);

		play(2);
		assertEquals(8, GameData.state);
		// the right card: RIGHT, highlighted and picked until the release
		Emulator.press(200, 130);
		assertEquals(3, GameplayScene.highlighted);
		assertTrue(GameScreen.cardPicked);
		Emulator.release(200, 130);
		assertFalse(GameScreen.cardPicked);

		// state 28: the centre card rolls a code kept for the release; off the cards, 24
		GameData.state = 28;
		Emulator.tap(120, 130);
		assertEquals(4, GameplayScene.highlighted);
		// Only checks that the kept code appears among the four allowed values.
		assertTrue("17 19 23 25".indexOf("" + screen.pendingChoice) >= 0);
		GameplayScene.highlightCard(-1);
		Emulator.press(120, 250);
		assertTrue(GameScreen.cardPicked);
		assertEquals(-1, GameplayScene.highlighted);
		Emulator.release(120, 250);
	}

	// taps at (x1, y1) and (x2, y2) move the picked row UP and DOWN
	static void upDown(int x1, int y1, int x2, int y2) throws Exception
	{
		GameScreen.pickedCardIndex = 2;
		Emulator.tap(x1, y1);
		assertEquals(1, GameScreen.pickedCardIndex);
		Emulator.tap(x2, y2);
		assertEquals(2, GameScreen.pickedCardIndex);
	}

	@Test
	public void arrowsButtonsAndGrid() throws Exception
	{
		// Places the two side slots so that the state 2 taps at (30, 200) and (180, 200) fall
		// inside them.
		GameScreen.slotX[GameScreen.slotSideTop] = 20;
		GameScreen.slotY[GameScreen.slotSideTop] = 190;
		GameScreen.slotX[GameScreen.slotSideBottom] = 170;
		GameScreen.slotY[GameScreen.slotSideBottom] = 190;
		play(1);
		GameData.subState = 2;
		upDown(10, 180, 230, 250);
		play(2);
		GameData.state = 2;
		GameplayScene.cardAction = 2;
		upDown(30, 200, 180, 200);
		// Each row holds a state, then the UP tap point, then the DOWN tap point.
		int[][] buttons = {{5, 120, 125, 120, 178}, {29, 110, 10, 110, 80}, {27, 110, 160, 110, 216}, {22, 170, 155, 170, 240}, {7, 110, 20, 110, 75}};
		for(int[] button : buttons)
		{
			GameData.state = button[0];
			upDown(button[1], button[2], button[3], button[4]);
		}
		GameplayScene.compactButtons = true;
		upDown(145, 25, 145, 78);

		GameData.state = 15;
		// In state 15 a tap 25 pixels in from a slot's corner selects that slot, for slots 6 to
		// 16.
		for(int slot = 6; slot <= 16; slot++)
		{
			Emulator.tap(GameScreen.slotX[slot] + 25, GameScreen.slotY[slot] + 25);
			assertEquals(slot, GameScreen.selectedSlot);
		}
	}
}
