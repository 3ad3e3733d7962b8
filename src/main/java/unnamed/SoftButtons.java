/*
 * Each button index holds a Command labelled from the texts, a game key and an active flag. A
 * chosen command is matched to its index by identity and selected. Only a button given a key with
 * setButtonKey since its last selection does anything, so each key is delivered once.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

// The ButtonBar of MIDP: each button is a Command on the canvas.
public class SoftButtons extends ButtonBar implements CommandListener
{
	private BaseCanvas canvas;
	private Command[] commands;
	private byte[] keys;
	private boolean[] active;

	public SoftButtons(BaseCanvas canvas, int count)
	{
		this.canvas = canvas;
		commands = new Command[count];
		keys = new byte[count];
		active = new boolean[count];
		canvas.setCommandListener(this);
	}

	public void addButton(int index, int textId, int type, int priority)
	{
		commands[index] = new Command(GameScreen.textRenderer.getText(textId), type, priority);
	}

	public boolean hasButton(int index)
	{
		return commands[index] != null;
	}

	public boolean isActive(int index)
	{
		return active[index];
	}

	public void setButtonKey(int index, byte key)
	{
		keys[index] = key;
		active[index] = true;
	}

	public void setEnabled(boolean enabled)
	{
		for(int i = 0; i < commands.length; i++)
		{
			if(enabled)
				canvas.addCommand(commands[i]);
			else
				canvas.removeCommand(commands[i]);
		}
	}

	// An active button sends its key to the scene, press then release, and goes inactive.
	public void select(int index)
	{
		if(index == -1)
		{
			// A fresh array clears every flag; the keys stay, but each needs setButtonKey again to
			// work.
			active = new boolean[active.length];
			return;
		}
		if(active[index])
		{
			// Clearing the flag first means a repeat of the command before the next setButtonKey
			// is ignored.
			active[index] = false;
			GameScreen.instance.sceneManager.onKeyPressed(keys[index]);
			GameScreen.instance.sceneManager.onKeyReleased(keys[index]);
		}
	}

	public void commandAction(Command command, Displayable displayable)
	{
		for(int i = 0; i < commands.length; i++)
		{
			if(commands[i] == command)
				select(i);
		}
	}
}
