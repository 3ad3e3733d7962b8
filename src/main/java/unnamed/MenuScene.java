/*
 * Shows the splash with a blinking prompt until any key is pressed, then a five-item menu moved
 * with UP and DOWN. Keypad 5, FIRE or the left soft key choose an item, which starts a game, opens
 * the shop, flips the soft key swap or quits.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// Scene 0: the title (mode 4), then the menu (mode 10).
public class MenuScene implements Scene
{
	public static int mode;
	// menu items: Play (playMode 1), Play (playMode 2), Shop, Swap soft keys, Exit: texts 2..6
	private int item;
	private int blink;

	public void init()
	{
		mode = 4;
		item = 0;
	}

	public void update()
	{
		blink++;
	}

	public void draw(Graphics g)
	{
		GameData.leftSoftKey = mode == 10 ? 7 : -1;
		GameData.rightSoftKey = -1;
		g.drawImage(GameScreen.splashImage, 0, 0, Graphics.LEFT | Graphics.TOP);
		GameScreen.textFont.setSprites(GameScreen.largeSpriteSets);
		int x = GameData.screenWidth >> 1;
		if(mode == 4)
		{
			// blink rises on each timer tick, so the prompt shows while blink & 8 is 0: shown for
			// values 0..7, hidden for 8..15, and so on.
			if((blink & 8) == 0)
				GameScreen.textFont.drawText(g, GameScreen.textRenderer.getText(1), x, 220, Graphics.HCENTER | Graphics.TOP);
			return;
		}
		for(int i = 0; i < 5; i++)
		{
			// Items are 30 px apart from y 80; the frame reaches 6 px above the text and 5 px
			// below it.
			int y = 80 + i * 30;
			if(i == item)
			{
				g.setColor(0xffffff);
				g.drawRect(10, y - 6, GameData.screenWidth - 21, GameData.largeFontHeight + 11);
			}
			GameScreen.textFont.drawText(g, GameScreen.textRenderer.getText(2 + i), x, y, Graphics.HCENTER | Graphics.TOP);
		}
	}

	public void keyPressed(int key)
	{
		if(mode == 4)
			mode = 10;
		else if(key == 1 && item > 0)
			item--;
		else if(key == 6 && item < 4)
			item++;
		else if(key == 21 || key == 8)
			choose();
	}

	public void keyReleased(int key)
	{
		// The soft key chooses on release, the other keys on press.
		if(mode == 10 && key == 27)
			choose();
	}

	private void choose()
	{
		SceneManager scenes = GameScreen.instance.sceneManager;
		// Items 0 and 1 set play mode 1 or 2 and restart scene 2.
		if(item < 2)
		{
			GameData.playMode = item + 1;
			scenes.switchScene(2, true);
		}
		if(item == 2)
			scenes.switchScene(1, true);
		if(item == 3)
			GameData.softKeysSwapped = !GameData.softKeysSwapped;
		if(item == 4)
			GameScreen.destroy();
	}
}
