/*
 * Starts MicroEmulator headless with in-memory record stores and the system class loader, so the
 * tests read the same static fields the MIDlet uses. It hooks display repaints to keep the latest
 * frames as RGB arrays and counts them in drawn. press, release and tap wait until the game has
 * taken the touch event and a new frame is drawn. key runs press then release on the caller's
 * thread.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;

import org.microemu.DisplayAccess;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEMutableImage;
import org.microemu.device.ui.CommandUI;

// Test helper: runs the real MIDlet headless in this JVM (once) and drives it as a player would.
class Emulator
{
	static final String LARGE = "org/microemu/device/large/device.xml";
	// the last frames the emulator drew, oldest first
	static final List<int[]> frames = new ArrayList<int[]>();
	static volatile int drawn;
	static GameScreen screen;

	static GameScreen start(String device) throws Exception
	{
		Headless.main(new String[]{"--device", device, "--rms", "memory", "--appclassloader", "system", "main.GameMIDlet"});
		// The display context is a private field, read by reflection to reach the component whose
		// repaints are hooked.
		Field context = J2SEDeviceDisplay.class.getDeclaredField("context");
		context.setAccessible(true);
		((EmulatorContext)context.get(DeviceFactory.getDevice().getDeviceDisplay())).getDisplayComponent().addDisplayRepaintListener(image -> {
			synchronized(frames)
			{
				BufferedImage frame = (BufferedImage)((J2SEMutableImage)image).getImage();
				frames.add(frame.getRGB(0, 0, frame.getWidth(), frame.getHeight(), null, 0, frame.getWidth()));
				if(frames.size() > 60)
					frames.remove(0);
				drawn++;
			}
		});
		waitFor(() -> GameScreen.instance != null);
		return screen = GameScreen.instance;
	}

	// starts on the 240x320 device and waits for the title
	static GameScreen startGame() throws Exception
	{
		start(LARGE);
		waitFor(() -> MenuScene.mode == 4);
		nextFrame();
		return screen;
	}

	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + 10000;
		while(!condition.call())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	// a frame begun after this call
	static int[] nextFrame() throws Exception
	{
		int count = drawn;
		// Two more frames are needed because the first could already have been under way when the
		// call came.
		waitFor(() -> drawn >= count + 2);
		synchronized(frames)
		{
			return frames.get(frames.size() - 1);
		}
	}

	static int pixel(int[] frame, int x, int y)
	{
		// Frames are row-major ARGB with alpha masked off; e.g. (5, 5) on a 240-wide screen is
		// index 5*240+5 = 1205.
		return frame[y * screen.getWidth() + x] & 0xffffff;
	}

	static void press(int x, int y) throws Exception
	{
		byte id = Touch.getEventId();
		screen.pointerPressed(x, y);
		// The id changes only when the game takes the event from the queue, not when it is added.
		waitFor(() -> Touch.getEventId() != id);
		nextFrame();
	}

	static void release(int x, int y) throws Exception
	{
		byte id = Touch.getEventId();
		screen.pointerReleased(x, y);
		waitFor(() -> Touch.getEventId() != id);
		nextFrame();
	}

	static void tap(int x, int y) throws Exception
	{
		press(x, y);
		release(x, y);
	}

	static void key(int keyCode)
	{
		// Both calls reach the scene synchronously, so the key has been handled when key returns.
		screen.keyPressed(keyCode);
		screen.keyReleased(keyCode);
	}

	// the command labelled so on the canvas, or null
	static Command command(String label)
	{
		for(Object ui : display().getCurrentUI().getCommandsUI())
		{
			if(((CommandUI)ui).getCommand().getLabel().equals(label))
				return ((CommandUI)ui).getCommand();
		}
		return null;
	}

	static DisplayAccess display()
	{
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}
}
