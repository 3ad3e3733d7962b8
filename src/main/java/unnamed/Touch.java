/*
 * Each event is an array of type, x and y. Presses and releases are queued only while touch is on,
 * and drags only when drags are on too; turning touch off empties the queue. Each event taken
 * bumps eventId, so a waiter can tell a new event from the last one.
 */
package unnamed;

import java.util.Vector;

// The queue of pointer events: BaseCanvas adds them, GameScreen takes one a frame.
public class Touch
{
	private static Vector events = new Vector();
	private static boolean touchEnabled;
	private static boolean dragEnabled;
	private static byte eventId;
	private static int[] current;

	public static synchronized void setTouchEnabled(boolean enabled)
	{
		touchEnabled = enabled;
		if(!enabled)
			events.removeAllElements();
	}

	public static void setDragEnabled(boolean enabled)
	{
		dragEnabled = enabled;
	}

	static synchronized void add(int type, int x, int y)
	{
		if(touchEnabled && (type != 2 || dragEnabled))
			events.addElement(new int[]{type, x, y});
	}

	// Takes the oldest event as the current one.
	public static synchronized boolean hasEvent()
	{
		if(events.isEmpty())
			return false;
		current = (int[])events.elementAt(0);
		events.removeElementAt(0);
		// eventId is a byte and wraps from 127 to -128; callers only compare it for change.
		eventId++;
		return true;
	}

	public static byte getEventId()
	{
		return eventId;
	}

	public static int getEventType()
	{
		return current[0];
	}

	public static int getX()
	{
		return current[1];
	}

	public static int getY()
	{
		return current[2];
	}
}
