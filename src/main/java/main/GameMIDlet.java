/*
 * Runs the game as a MIDlet. The first startApp builds the GameScreen and shows it, and a later
 * startApp, as after a pause, passes event 5 to it. destroyApp passes event 3, which saves the
 * settings, just once before it ends the MIDlet.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameScreen;

public class GameMIDlet extends MIDlet
{
	private static GameMIDlet instance;
	private GameScreen screen;
	private boolean destroyed;

	public GameMIDlet()
	{
		instance = this;
	}

	public static GameMIDlet getInstance()
	{
		return instance;
	}

	public void startApp()
	{
		if(screen == null)
		{
			screen = new GameScreen(this);
			Display.getDisplay(this).setCurrent(screen);
		}
		else
			screen.onVisibilityEvent(5);
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		// notifyDestroyed() calls destroyApp(true) again in the emulator: end only once.
		if(destroyed)
			return;
		destroyed = true;
		screen.onVisibilityEvent(3);
		notifyDestroyed();
	}
}
