/*
 * Checks Touch, FrameTimer and randomInt directly, without the emulator.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest
{
	@Test
	public void touchQueuesEventsInOrderAndDropsWhatIsOff()
	{
		// Added while touch is still off, so it is dropped.
		Touch.add(1, 9, 9);
		Touch.setTouchEnabled(true);
		Touch.add(1, 1, 2);
		Touch.add(2, 3, 4);
		Touch.add(3, 5, 6);
		assertTrue(Touch.hasEvent());
		assertEquals(1, Touch.getEventType());
		assertEquals(1, Touch.getX());
		assertEquals(2, Touch.getY());
		// drags are off
		assertTrue(Touch.hasEvent());
		assertEquals(3, Touch.getEventType());
		// With the drag dropped, the release is the second event taken.
		assertEquals(2, Touch.getEventId());
		Touch.add(1, 1, 1);
		Touch.setTouchEnabled(false);
		assertFalse(Touch.hasEvent());
	}

	@Test
	public void aTimerTicksOnceAnIntervalAndWithoutRepeatOnlyOnce() throws Exception
	{
		FrameTimer timer = new FrameTimer();
		timer.interval = 50;
		timer.repeat = true;
		assertFalse(timer.tick());
		timer.enabled = true;
		// lastTick starts at 0, so the first enabled tick fires at once.
		assertTrue(timer.tick());
		assertFalse(timer.tick());
		Thread.sleep(60);
		timer.repeat = false;
		// After 60 ms the 50 ms interval has passed; without repeat this tick also turns the timer
		// off.
		assertTrue(timer.tick());
		assertFalse(timer.enabled);
	}

	@Test
	public void randomIntIncludesBothEnds()
	{
		boolean[] seen = new boolean[6];
		for(int i = 0; i < 1000; i++)
			seen[GameData.randomInt(1, 4)] = true;
		// Indexes 0 and 5 stay false, so no value falls outside 1..4.
		assertArrayEquals(new boolean[]{false, true, true, true, true, false}, seen);
	}
}
