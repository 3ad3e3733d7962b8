package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

// Loads the images /<id>.png, cached until clearCache().
public class ResourceLoader
{
	private static Hashtable cache = new Hashtable();

	public static Image getImage(int id)
	{
		Integer key = new Integer(id);
		Image image = (Image)cache.get(key);
		if(image == null)
		{
			try
			{
				image = Image.createImage("/" + id + ".png");
			}
			catch(IOException e)
			{
				throw new RuntimeException("/" + id + ".png: " + e);
			}
			cache.put(key, image);
		}
		return image;
	}

	// Cuts the image into square frames, side = its height, left to right.
	public static Sprite[] loadSprites(int id)
	{
		Image strip = getImage(id);
		int side = strip.getHeight();
		Sprite[] sprites = new Sprite[strip.getWidth() / side];
		for(int i = 0; i < sprites.length; i++)
			sprites[i] = new Sprite(Image.createImage(strip, i * side, 0, side, side, 0));
		return sprites;
	}

	public static void clearCache()
	{
		cache.clear();
	}
}
