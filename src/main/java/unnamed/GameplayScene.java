/*
 * Lays out three card spots from the width of sprite 10 and five pickable rows from GameScreen's
 * card sizes, then draws them on green. The rows are drawn in play mode 1, the cards in play mode
 * 2, and GameScreen's slots from slotRow2Left up while state is 15, each with a white frame round
 * the chosen one. Keys move the highlight or the picked row, and the right soft key goes back to
 * the menu.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// Scene 2. The rules that move the game between its states are missing; this scene lays out
// and draws what GameScreen's touch areas hit, and answers the keys.
public class GameplayScene implements Scene
{
	// cards 2 left, 4 centre, 3 right
	public static int[] cardX = new int[5];
	public static int[] cardY = new int[5];
	public static Sprite[] sprites;
	public static boolean compactButtons;
	public static int cardAction;
	static int highlighted = -1;

	public static void highlightCard(int card)
	{
		highlighted = card;
	}

	public void init()
	{
		if(sprites == null)
			sprites = ResourceLoader.loadSprites(2048);
		// side is the sprite width plus a 3 px margin on each side, matching the +3 image offset
		// and +5 frame in draw; e.g. a 30 px sprite on a 240 px screen gives side 36, centre x
		// (240-36)>>1 = 102 and right x 240-10-36 = 194.
		int side = sprites[10].width + 6;
		cardX[2] = 10;
		cardX[4] = (GameData.screenWidth - side) >> 1;
		cardX[3] = GameData.screenWidth - 10 - side;
		cardY[2] = cardY[3] = cardY[4] = 110;
		GameScreen.cardSlots = new int[5];
		for(int i = 0; i < 5; i++)
			GameScreen.cardSlots[i] = 60 + i * GameScreen.cardHitHeight;
		// Play mode 2 starts in state 8, any other mode in state 0.
		GameData.state = GameData.playMode == 2 ? 8 : 0;
		GameData.subState = 0;
		GameData.leftSoftKey = 7;
		GameData.rightSoftKey = 9;
	}

	public void update()
	{
	}

	public void draw(Graphics g)
	{
		g.setColor(0x006000);
		g.fillRect(0, 0, GameData.screenWidth, GameData.screenHeight);
		if(GameData.playMode == 1)
		{
			for(int i = 0; i < GameScreen.cardSlots.length; i++)
			{
				int y = GameScreen.cardSlots[i];
				g.setColor(0x808080);
				g.fillRect(GameScreen.cardBaseX + 2, y + 2, GameScreen.cardHitWidth - 4, GameScreen.cardHitHeight - 3);
				g.setColor(0xffffff);
				if(i == GameScreen.pickedCardIndex)
					g.drawRect(GameScreen.cardBaseX, y, GameScreen.cardHitWidth - 1, GameScreen.cardHitHeight);
			}
		}
		if(GameData.playMode == 2)
		{
			for(int i = 2; i < 5; i++)
			{
				g.drawImage(sprites[10].image, cardX[i] + 3, cardY[i] + 3, Graphics.LEFT | Graphics.TOP);
				g.setColor(0xffffff);
				if(i == highlighted)
					g.drawRect(cardX[i], cardY[i], sprites[10].width + 5, sprites[10].height + 5);
			}
		}
		if(GameData.state == 15)
		{
			for(int i = GameScreen.slotRow2Left; i < GameScreen.slotCount; i++)
			{
				g.setColor(0x808080);
				g.fillRect(GameScreen.slotX[i], GameScreen.slotY[i], GameScreen.slotHitWidth, GameScreen.slotHitHeight);
				g.setColor(0xffffff);
				if(GameScreen.slotSelected && i == GameScreen.selectedSlot)
					g.drawRect(GameScreen.slotX[i], GameScreen.slotY[i], GameScreen.slotHitWidth, GameScreen.slotHitHeight);
			}
		}
	}

	public void keyPressed(int key)
	{
		// LEFT (2), RIGHT (5) and keypad 5 (21) highlight the left, right and centre card.
		if(key == 2)
			highlightCard(2);
		if(key == 5)
			highlightCard(3);
		if(key == 21)
			highlightCard(4);
		if(key == 1 && GameScreen.pickedCardIndex > 0)
			GameScreen.pickedCardIndex--;
		if(key == 6 && GameScreen.pickedCardIndex < GameScreen.cardSlots.length - 1)
			GameScreen.pickedCardIndex++;
		if(key == 27)
			highlightCard(GameScreen.pickedCardIndex);
	}

	public void keyReleased(int key)
	{
		if(key == 29)
		{
			// Back switches without restart, so the menu keeps its mode and chosen item instead of
			// showing the title again.
			GameData.playMode = 0;
			GameData.state = 0;
			GameScreen.instance.sceneManager.switchScene(0, false);
		}
	}
}
