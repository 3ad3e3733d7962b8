package unnamed;

// A row of buttons the player can choose; a button is active while it holds a key.
public abstract class ButtonBar
{
	public abstract void addButton(int index, int textId, int type, int priority);

	public abstract boolean hasButton(int index);

	public abstract boolean isActive(int index);

	public abstract void setButtonKey(int index, byte key);

	public abstract void setEnabled(boolean enabled);

	// performs button index; -1 makes all inactive
	public abstract void select(int index);
}
