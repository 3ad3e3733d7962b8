/*
 * Holds the scenes by id, each with its timer, and routes draws and keys to the current one. A
 * switch only records the id and the restart flag. The next draw then either shows the loading bar
 * and runs init, or ticks the timer, updates if it fired and not paused, and draws the scene. It
 * then paints the black bottom bar with the soft key labels in the small font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class SceneManager
{
	private Scene[] scenes;
	private FrameTimer[] timers;
	private int current = -1;
	private boolean restart;
	private boolean paused;

	public void setup(int count, GameData gameData)
	{
		scenes = new Scene[count];
		timers = new FrameTimer[count];
	}

	public void addScene(int id, Scene scene, FrameTimer timer)
	{
		scenes[id] = scene;
		timers[id] = timer;
	}

	// restart: the scene is initialised afresh on the next draw (synchronized with draw: keys
	// switch scenes from other threads)
	public synchronized void switchScene(int id, boolean restart)
	{
		GameScreen.instance.hideMenu();
		current = id;
		this.restart = restart;
	}

	public int getCurrentSceneId()
	{
		return current;
	}

	public void pause()
	{
		paused = true;
	}

	public void resume()
	{
		paused = false;
	}

	public void onKeyPressed(int key)
	{
		if(!paused && current >= 0)
			scenes[current].keyPressed(key);
	}

	public void onKeyReleased(int key)
	{
		if(!paused && current >= 0)
			scenes[current].keyReleased(key);
	}

	public synchronized void draw(Graphics g)
	{
		GameData.timer.start();
		Scene scene = scenes[current];
		if(restart)
		{
			GameScreen.instance.drawLoadingBar(g);
			scene.init();
			restart = false;
			// Returning skips the scene's draw and the bottom bar, so a restarted scene shows the
			// loading bar for exactly one frame and is drawn from the next frame on.
			return;
		}
		if(!paused && timers[current] != null && timers[current].tick())
			scene.update();
		scene.draw(g);

		int barY = GameData.screenHeight - GameScreen.bottomBarHeight;
		// Centres the labels in the bar; e.g. a 20 px bar and a 10 px font put the text 5 px below
		// the bar top.
		int textY = barY + ((GameScreen.bottomBarHeight - GameData.smallFontHeight) >> 1);
		g.setColor(0);
		g.fillRect(0, barY, GameData.screenWidth, GameScreen.bottomBarHeight);
		GameScreen.textFont.setSprites(GameScreen.smallSpriteSets);
		if(GameData.leftSoftKey != -1)
			GameScreen.textFont.drawText(g, GameScreen.textRenderer.getText(GameData.leftSoftKey), 4, textY, Graphics.LEFT | Graphics.TOP);
		if(GameData.rightSoftKey != -1)
			GameScreen.textFont.drawText(g, GameScreen.textRenderer.getText(GameData.rightSoftKey), GameData.screenWidth - 4, textY, Graphics.RIGHT | Graphics.TOP);
	}
}
