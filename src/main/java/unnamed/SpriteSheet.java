/*
 * drawText treats all glyphs as fixed width, using the size of sprite 0, which is the glyph for a
 * space.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// A font of sprites: glyph c - 32 for character c.
public class SpriteSheet
{
	private Sprite[] sprites;

	public void setSprites(Sprite[] sprites)
	{
		this.sprites = sprites;
	}

	public int getHeight()
	{
		return sprites[0].height;
	}

	public void drawText(Graphics g, String text, int x, int y, int anchor)
	{
		int glyphWidth = sprites[0].width;
		int width = text.length() * glyphWidth;
		if((anchor & Graphics.HCENTER) != 0)
			x -= width >> 1;
		if((anchor & Graphics.RIGHT) != 0)
			x -= width;
		for(int i = 0; i < text.length(); i++)
			g.drawImage(sprites[text.charAt(i) - 32].image, x + i * glyphWidth, y, Graphics.LEFT | Graphics.TOP);
	}
}
