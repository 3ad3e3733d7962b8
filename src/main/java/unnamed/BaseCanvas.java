/*
 * Base of the game canvas. The constructor goes full screen and starts a thread that calls
 * updateRotation, repaints, waits for paint (and so drawScreen) and sleeps 20 ms, over and over.
 * Hide and show notices become visibility events 1 and 2. Pointer events are queued in Touch as
 * type 1 press, 2 drag and 3 release. Key codes go to GameScreen.inputHandler, which records them
 * in keys by game key.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public abstract class BaseCanvas extends Canvas implements Runnable
{
	// key states, indexed by game key (InputHandler sets them)
	boolean[] keys = new boolean[30];
	int orientationMode;

	public BaseCanvas(MIDlet mid)
	{
		setFullScreenMode(true);
		new Thread(this).start();
	}

	public void run()
	{
		while(true)
		{
			updateRotation();
			repaint();
			// serviceRepaints blocks until paint has run, so each turn of the loop draws at most
			// one frame before the sleep.
			serviceRepaints();
			try
			{
				Thread.sleep(20);
			}
			catch(InterruptedException e){}
		}
	}

	protected void paint(Graphics g)
	{
		drawScreen(g);
	}

	public abstract void drawScreen(Graphics g);

	public abstract void updateRotation();

	protected void hideNotify()
	{
		onVisibilityEvent(1);
	}

	protected void showNotify()
	{
		onVisibilityEvent(2);
	}

	public void onVisibilityEvent(int event)
	{
	}

	public int getCanvasWidth()
	{
		return getWidth();
	}

	public int getCanvasHeight()
	{
		return getHeight();
	}

	public void setOrientationMode(int mode)
	{
		// A phone would be asked here for portrait (1) or told the orientation is right (2);
		// the emulator has no such call, so the mode is only kept.
		orientationMode = mode;
	}

	public void enableTouch()
	{
		Touch.setTouchEnabled(true);
	}

	public void disableTouch()
	{
		Touch.setTouchEnabled(false);
	}

	protected void pointerPressed(int x, int y)
	{
		Touch.add(1, x, y);
	}

	protected void pointerDragged(int x, int y)
	{
		Touch.add(2, x, y);
	}

	protected void pointerReleased(int x, int y)
	{
		Touch.add(3, x, y);
	}

	protected void keyPressed(int keyCode)
	{
		// Keys that arrive before the input handler exists are dropped.
		if(GameScreen.inputHandler != null)
			GameScreen.inputHandler.keyPressed(keyCode);
	}

	protected void keyReleased(int keyCode)
	{
		if(GameScreen.inputHandler != null)
			GameScreen.inputHandler.keyReleased(keyCode);
	}

	public boolean isKeyPressed(byte key)
	{
		return keys[key];
	}

	public void resetKeys()
	{
		keys = new boolean[keys.length];
	}

	public void fillRoundedRect(Graphics g, int x, int y, int w, int h, int arcW, int arcH)
	{
		g.fillRoundRect(x, y, w, h, arcW, arcH);
	}
}
