/*
 * Turns device key codes into game keys, marks them in the screen's keys array and passes them to
 * the scene manager. While GameScreen.paused is set, a press goes to handlePress at touchX, touchY
 * instead of the scene.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class InputHandler
{
	private GameScreen screen;

	public InputHandler(GameScreen screen)
	{
		this.screen = screen;
		GameScreen.keysEnabled = true;
	}

	// KEY_NUM0..9 give 16..25, the soft keys 27 and 29, else the game action (UP 1, LEFT 2,
	// RIGHT 5, DOWN 6, FIRE 8) or 0.
	private int toGameKey(int keyCode)
	{
		if(keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)
			return keyCode - Canvas.KEY_NUM0 + 16;
		// -6 and -7 are the left and right soft keys on the device used.
		if(keyCode == -6)
			return 27;
		if(keyCode == -7)
			return 29;
		return screen.getGameAction(keyCode);
	}

	public void keyPressed(int keyCode)
	{
		int key = toGameKey(keyCode);
		screen.keys[key] = true;
		if(GameScreen.paused)
			screen.handlePress(GameScreen.touchX, GameScreen.touchY);
		else
			screen.sceneManager.onKeyPressed(key);
	}

	public void keyReleased(int keyCode)
	{
		int key = toGameKey(keyCode);
		screen.keys[key] = false;
		screen.sceneManager.onKeyReleased(key);
	}
}
