package unnamed;

// Nothing plays a sound yet: it only keeps the screen it was made for.
public class SoundPlayer
{
	private GameScreen screen;

	public SoundPlayer(GameScreen screen)
	{
		this.screen = screen;
	}
}
