/*
 * Draws title text 4 on black and four 40 px boxes 50 px apart from y 60, the selected one white,
 * with only the right soft key label (9).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// Scene 1: rows of plain boxes, moved over with UP/DOWN; Back returns to the menu.
public class ShopScene implements Scene
{
	public static int selection;

	public void init()
	{
		selection = 0;
		GameData.leftSoftKey = -1;
		GameData.rightSoftKey = 9;
	}

	public void update()
	{
	}

	public void draw(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, GameData.screenWidth, GameData.screenHeight);
		GameScreen.textFont.setSprites(GameScreen.largeSpriteSets);
		GameScreen.textFont.drawText(g, GameScreen.textRenderer.getText(4), GameData.screenWidth >> 1, 20, Graphics.HCENTER | Graphics.TOP);
		for(int i = 0; i < 4; i++)
		{
			g.setColor(i == selection ? 0xffffff : 0x808080);
			g.drawRect(20, 60 + i * 50, GameData.screenWidth - 41, 40);
		}
	}

	public void keyPressed(int key)
	{
		if(key == 1 && selection > 0)
			selection--;
		// The selection stays within 0..3.
		if(key == 6 && selection < 3)
			selection++;
	}

	public void keyReleased(int key)
	{
		if(key == 29)
		{
			GameData.playMode = 0;
			// Switching without restart keeps the menu's mode and chosen item as they were.
			GameScreen.instance.sceneManager.switchScene(0, false);
		}
	}
}
