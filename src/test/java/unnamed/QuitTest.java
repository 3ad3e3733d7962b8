/*
 * Choosing Exit, item 4, after setting the flag must end the MIDlet and leave the flag in the
 * record store, which a fresh load reads back.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import main.GameMIDlet;

public class QuitTest
{
	@Test
	public void exitSavesTheSettingsAndEndsTheMidlet() throws Exception
	{
		Emulator.startGame();
		GameData.softKeysSwapped = true;
		Emulator.key(Canvas.KEY_NUM5);
		for(int i = 0; i < 4; i++)
			Emulator.key(-2);
		Emulator.key(-5);
		Emulator.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet));
		GameData.softKeysSwapped = false;
		new Settings().load();
		assertTrue(GameData.softKeysSwapped);
	}
}
