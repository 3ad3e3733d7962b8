/*
 * An image with its width and height read once, when it is made.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class Sprite
{
	public int width;
	public int height;
	public Image image;

	public Sprite(Image image)
	{
		this.image = image;
		width = image.getWidth();
		height = image.getHeight();
	}
}
