/*
 * Flips the soft key swap through menu item 3, saves it with event 3 and reloads it, then does
 * this again. The second round checks that a later save overwrites the record rather than adding
 * one.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SettingsTest
{
	@Test
	public void swapSoftKeysIsSavedOnEvent3() throws Exception
	{
		GameScreen screen = Emulator.startGame();
		// no store yet: the default
		assertFalse(GameData.softKeysSwapped);
		Emulator.key(Canvas.KEY_NUM5);
		// Three DOWNs reach item 3, which FIRE (-5) chooses.
		for(int i = 0; i < 3; i++)
			Emulator.key(-2);
		Emulator.key(-5);
		assertTrue(GameData.softKeysSwapped);
		screen.onVisibilityEvent(3);
		GameData.softKeysSwapped = false;
		new Settings().load();
		assertTrue(GameData.softKeysSwapped);
		// a second save rewrites the record
		Emulator.key(-5);
		screen.onVisibilityEvent(3);
		GameData.softKeysSwapped = true;
		new Settings().load();
		assertFalse(GameData.softKeysSwapped);
	}
}
