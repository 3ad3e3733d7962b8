/*
 * The hooks SceneManager calls on whichever scene is current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public interface Scene
{
	void init();

	void update();

	void draw(Graphics g);

	void keyPressed(int key);

	void keyReleased(int key);
}
