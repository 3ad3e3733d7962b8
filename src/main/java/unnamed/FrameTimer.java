package unnamed;

public class FrameTimer
{
	public boolean enabled;
	public boolean repeat;
	public long interval;
	private long startTime;
	private long lastTick;

	public void start()
	{
		startTime = System.currentTimeMillis();
	}

	// ms since start()
	public int getFrameTime()
	{
		return (int)(System.currentTimeMillis() - startTime);
	}

	// True once interval has passed since the last tick while enabled; a timer without repeat
	// turns itself off after its tick.
	public boolean tick()
	{
		long now = System.currentTimeMillis();
		if(!enabled || now - lastTick < interval)
			return false;
		lastTick = now;
		if(!repeat)
			enabled = false;
		return true;
	}
}
