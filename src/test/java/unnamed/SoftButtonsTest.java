package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;

import org.junit.Test;

public class SoftButtonsTest
{
	@Test
	public void buttonZeroCarriesThePendingKey() throws Exception
	{
		GameScreen screen = Emulator.startGame();
		// made at load, hidden by the switch to the title, shown on event 5
		assertNull(Emulator.command("Button 0"));
		screen.onVisibilityEvent(5);
		assertEquals(7, Emulator.display().getCurrentUI().getCommandsUI().size());
		Command button = Emulator.command("Button 0");
		// choosing it sends the pending key once
		screen.setPendingKey((byte)0);
		Emulator.display().commandAction(button, screen);
		assertEquals(10, MenuScene.mode);
		MenuScene.mode = 4;
		Emulator.display().commandAction(button, screen);
		assertEquals(4, MenuScene.mode);

		// in the game (no auto pick): hidden by the switch, the same command again, cleared by a hide
		GameData.playMode = 1;
		screen.sceneManager.switchScene(2, true);
		Emulator.nextFrame();
		assertNull(Emulator.command("Button 0"));
		screen.setPendingKey((byte)-2);
		assertSame(button, Emulator.command("Button 0"));
		screen.hideNotify();
		assertNull(Emulator.command("Button 0"));
		screen.showNotify();
		Emulator.display().commandAction(button, screen);
		assertEquals(0, GameScreen.pickedCardIndex);
	}
}
