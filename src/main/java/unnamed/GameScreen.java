/*
 * Runs a staged startup and then drives the game on a fixed-width screen. While showingSplash is
 * set, each drawScreen call runs initialize for the current GameData.loadStep, paints a progress
 * bar and advances the step; step 25 ends the splash. After that, drawScreen shows a rotate notice
 * when the width is not 240, a pause screen, or the scene manager's frame padded to 100 ms.
 * updateRotation polls one touch event per call, and handlePress and handleRelease turn its
 * coordinates into key codes for sceneManager by testing fixed rectangles and the slot tables
 * against GameData.playMode, state and subState. Layout and selection fields are static and shared
 * with the scenes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import main.GameMIDlet;

/**
 * The constructor stores the live canvas in the static instance, so static helpers and other
 * classes reach it without a reference.
 */
public class GameScreen extends BaseCanvas
{
	 /**
	  * Stays null until initButtons runs, at load step 8 or on the first setPendingKey, so every
	  * other use checks for null first.
	  */
	 private ButtonBar  menu;
	 public static SpriteSheet textFont;
     public SceneManager sceneManager;
    public  GameData gameData;
    private boolean gameStarted;
    /**
     * Cleared at load step 11; drawScreen draws scenes only while this is false.
     */
    private boolean sceneLoaded;        
    /**
     * False from load step 4 until step 11, so a hide event during that window does not set
     * paused.
     */
    private boolean canResume;
    public static boolean paused;
    /**
     * Records a hide event that arrives during the splash; drawScreen replays it as event 1 once
     * loading ends.
     */
    public static  boolean pausedOnLoad;
    public static Sprite[] smallSpriteSets;
    public static Sprite[] largeSpriteSets;
    public static TextRenderer textRenderer;
	public static InputHandler inputHandler;
    /**
     * Percentage from 0 to 100 derived from loadStep out of 25.
     */
    int loadProgress;
    boolean showingSplash;

	public static GameScreen instance;
	public static boolean keysEnabled;
	public SoundPlayer soundPlayer;
    public static boolean orientationWrong;
     public static boolean orientationChanging;
     FrameTimer frameTimer;
     /**
      * Set to 1 by the constructor; initialize loads the splash image only while it is 1.
      */
     public static byte phase;

    public static Image splashImage;
    public static int sleepTime = 0;
    int frameTime;



    /**
     * barIndex is the number of lit squares drawn by drawLoadingBar and cycles from 0 to barCount.
     */
    int barIndex = 0;
    int barStartX;
    long lastFrameTime = 0;
    long currentTime = 0;
    int barCount = 5;
    int barSize;
    int pendingKey;


	public static int cardWidth = 70;
	public static int cardMarginX = 50;
	public static int bottomBarHeight = 32;
	public static int cardBaseX = 0;
	/**
	 * Y positions of the card hit rows; its length bounds the card loops in handlePress, and
	 * nothing in this class assigns it.
	 */
	public static int[] cardSlots;
	public static int cardHitWidth = 240;
	public static int cardHitHeight = 20;


    /**
     * Indexed by the slot constants 0 to 16 and filled by initLayout.
     */
    public static int[] slotX;
    public static int[] slotY;
    public static boolean cardPicked;



    /**
     * Equals the number of slot constants below, 0 through 16, and sizes slotX and slotY.
     */
    public static int slotCount = 17;
    public static byte slotLeftBottom = 0;
	public static byte slotRightBottom = 1;
	public static byte slotSideTop = 2;
	public static byte slotSideBottom = 3;
	public static byte slotTopLeft = 4;
	public static byte slotTopRight = 5;


	public static byte slotRow2Left = 6;
	public static byte slotRow2Mid1 = 7;
	public static byte slotRow2Mid2 = 8;
	public static byte slotRow2Right = 9;

	public static byte slotRow3Left = 10;
	public static byte slotRow3Mid1 = 11;
	public static byte slotRow3Mid2 = 12;
	public static byte slotRow3Right = 13;

	public static byte slotRow4Left = 14;
	public static byte slotRow4Mid = 15;
	public static byte slotRow4Right = 16;

	/**
	 * Base hit box for a slot; hitsSlot widens it by its offset on every side.
	 */
	public static int slotHitWidth = 50;
	public static int slotHitHeight = 50;
	public static byte pickTimeout = 12;

	/**
	 * Set by a press in state 15 and cleared by the next release.
	 */
	public static byte selectedSlot;
	public static boolean slotSelected;
	public static int touchX;
	public static int touchY;
	public static int touchState;
	byte touchEventId;

	/**
	 * Shifts rows 2 to 4 of the slot grid down by this many pixels.
	 */
	public static int rowOffset = 32;
	public static int pickedCardIndex;
	 /**
	  * choiceRoll is drawn on each press in states 28 and 9; pendingChoice keeps the code sent on
	  * press so the release sends the same one.
	  */
	 int choiceRoll = 0;
	int pendingChoice;

	/**
	 * Resets loadStep to 0 so the splash sequence starts from its first step.
	 */
	public GameScreen(MIDlet mid){

		super(mid);
		instance = this;
		showingSplash = true;

		pausedOnLoad = false;
        GameData.loadStep=0;
			phase = 1;


	}
	/**
	 * Event 1 disables the menu, pauses the scene manager and may set paused; event 2 clears keys
	 * and resumes; event 5 re-enables the menu; event 3 saves settings. Every event, handled or
	 * not, is then passed to the base class.
	 */
	public void onVisibilityEvent(int event){

		switch(event)
		{

			case 1:
				if(menu != null)
				{
					menu.select(-1);
					menu.setEnabled(false);
				}


				// In state 16 the scene manager is neither paused nor resumed here; updateRotation
				// also keeps touch off in that state.
				if(!showingSplash && GameData.state != 16)
					sceneManager.pause();

				if(canResume && !showingSplash && GameData.state != 16)
				{
					paused = true;

					// In scene 2 the pause flag is cleared again, so no pause screen is shown
					// there, although sceneManager.pause above has already run.
					if(sceneManager.getCurrentSceneId() == 2){
							paused = false;
					}
				}




				// A hide during the splash is recorded, and acted on when the splash ends, because
				// the scene manager may not exist yet.
				if(showingSplash ){
					pausedOnLoad = true;

				}

			break;

			case 2:
                resetKeys();

				// While paused is set, nothing resumes here; the resume comes from handlePress
				// once key 21 or 8 is held.
				if(!paused  && !showingSplash  && GameData.state != 16)
					sceneManager.resume();

		break;


		case 5:
				if(menu != null)
					menu.setEnabled(true);
		break;

		  case 3:
				GameData.settings.save();
		break;

        }
		super.onVisibilityEvent(event);
	}

	 /**
	  * Treats a width of exactly 240 as the right orientation. setOrientationMode(1) runs once
	  * when entering the wrong width, and setOrientationMode(2) with disableTouch runs once when
	  * leaving it. Touch is switched back on later in the same call if the game has started and
	  * the state is not 16.
	  */
	 public void updateRotation(){
        int width = getWidth();


		if(240 != width)
		{
			// set flag
			if(!orientationWrong) 
			{
				 orientationChanging = true;
				setOrientationMode(1);
			}
			orientationWrong = true;
			 orientationChanging = true;

		}
		else{
			// reset flag

			if(orientationWrong)
			{
				setOrientationMode(2);
				 disableTouch();
			}
			orientationWrong = false;
			 orientationChanging = false;

		}
		if(gameStarted){
			if(240 == width)
			{

                if(GameData.state != 16){

                     enableTouch();

					// Only one pending event is consumed per call; press goes to handlePress,
					// release to handleRelease, and any other type is dropped.
					if(Touch.hasEvent())
				{
					touchEventId = Touch.getEventId();
					switch(Touch.getEventType())
					{

						case 1:
							touchX = Touch.getX();
							touchY = Touch.getY();
							handlePress(touchX,touchY);
							touchState = 0;
							break;

						case 3:
							touchX = Touch.getX();
							touchY = Touch.getY();
							handleRelease(touchX,touchY);
							touchState = 0;
							break;

						default:
						break;
				  }
			   }


                }
                else{

                    disableTouch();
                }





			}

		}

		}
						
						
	 /**
	  * Each call runs only the block for the current loadStep, spreading setup over splash frames.
	  * The order matters: step 4 creates gameData and sceneManager, 5 loads sprite sets that the
	  * font at 6 needs, 7 sets up input, sound and settings, 8 builds buttons and the timer that
	  * scenes get at 9, and 11 enters scene 0. Steps without a block do nothing.
	  */
	 public void initialize()
	 {

		 // Refreshed on every call so GameData dimensions exist before initLayout at step 6 and
		 // before the first bar is painted.
		 GameData.screenWidth = (short)getCanvasWidth();
		 GameData.screenHeight = (short)getCanvasHeight();


					 // phase stays 1, so this block runs on every splash frame, but the image is
					 // loaded once and the cache is cleared each time.
					 if(phase == 1){
						 if(splashImage == null )
	 						splashImage = ResourceLoader.getImage(5120);


	 					ResourceLoader.clearCache();

			}


				if(GameData.loadStep == 4){
					canResume = false;
					paused = false;
					gameData = new GameData();
					sceneManager = new SceneManager();
					 sceneManager.setup(5,gameData);

				}

	      		if(GameData.loadStep == 5)
					{

						largeSpriteSets = ResourceLoader.loadSprites(34816);
						smallSpriteSets = ResourceLoader.loadSprites(19457);



				}
				if(GameData.loadStep == 6)
				{
					textFont = new SpriteSheet();
					textFont.setSprites(largeSpriteSets);
					// The font height is measured with each sprite set in turn, so the sheet ends
					// up holding the small set.
					GameData.largeFontHeight = (byte)textFont.getHeight();
					textFont.setSprites(smallSpriteSets);
					GameData.smallFontHeight = (byte)textFont.getHeight();

					 Touch.setTouchEnabled(true);
					  Touch.setDragEnabled(false);
		    		 initLayout();



        		}

					if(GameData.loadStep ==  7)
				{      
						  inputHandler = new InputHandler(this);
						 gameData.setup();

					      soundPlayer = new SoundPlayer(this);
                          GameData.settings.load();

				}




			if(GameData.loadStep ==  8)
			{


			  initButtons();
		      frameTimer = new FrameTimer();
			  frameTimer.enabled = true;
                frameTimer.repeat = true;

					// Interval in milliseconds; the timer repeats.
					frameTimer.interval = 70L;

				 }







				if(GameData.loadStep == 9)
				{
				// Only scene 0 receives the frame timer built at step 8.
				sceneManager.addScene( 0,new MenuScene(),frameTimer);
				sceneManager.addScene(1 , new ShopScene(),null);
					sceneManager.addScene(2, new GameplayScene(), null);

				
				}

				if(GameData.loadStep == 11)
				{
                    
					// Enters scene 0 and marks the game started, which turns on scene drawing and
					// touch polling.
					sceneManager.switchScene(  0,true); 
					GameData.playMode = 0;
					sceneLoaded = false;
					gameStarted = true;
					canResume = true;



				}                    		  

	 }

	public void drawScreen(Graphics g)
	{

		// Any width other than 240 shows this notice, even during the splash; since initialize is
		// not called in this branch, loading pauses until the screen is rotated back.
		if( orientationWrong  || 240 != getWidth() ){

			int screenWidth = getWidth(); 
			int screenHeight = getHeight();
			 g.setClip(0,0,screenWidth,screenHeight);
			 g.setColor(0);
			 g.fillRect(0,0,screenWidth,screenHeight);
					 g.setColor(255,255,255);
					 g.drawString("Please rotate the screen",screenWidth>>1,(screenHeight>>1)-10,Graphics.HCENTER|Graphics.TOP);
					 g.drawString("to view this application",screenWidth>>1,(screenHeight>>1)+15,Graphics.HCENTER|Graphics.TOP);

		}
		else{

     		if(!showingSplash)
	     	{
	   	  	if(paused)
	 			{
	  				 g.setColor(255,255,255);
     				 // The label is centred using smallFontHeight although the large set is drawn.
     				 g.fillRect(0,0,GameData.screenWidth,GameData.screenHeight);
     				 textFont.setSprites(largeSpriteSets);
     			    textFont.drawText(g,textRenderer.getText(8),GameData.screenWidth>>1,(GameData.screenHeight-GameData.smallFontHeight)>>1,Graphics.HCENTER|Graphics.TOP);

     		}
     		else if(gameStarted)
     		{

			           // Scenes draw only while sceneLoaded is false, which is its value from step
			           // 11 onward.
			           if(!sceneLoaded){
                                    sceneManager.draw(g);
                            // sleepTime is static and keeps the last sleep length.
                            frameTime = GameData.timer.getFrameTime();
                            // pad each frame up to 100 ms
                            if(frameTime > 0){
								if(frameTime <100){
									sleepTime = 100 - frameTime;
									try{
														Thread.sleep(sleepTime );
													}
									catch(Exception exp){}
								}

                            
							}
                            

					}

     		}
     		 
		}
		else{

              	// initialize runs before loadStep is incremented, so frame k runs step k-1; the
              	// first frame runs step 0 and step 11 runs on the twelfth frame.
              	initialize();
				g.setColor(0x000000);
				g.fillRect(0,0,GameData.screenWidth,GameData.screenHeight);


				
					if(GameData.loadStep<100)
							GameData.loadStep++; 
							
					 // Each step is worth 4 percent, so step 10 gives 40; the cap keeps it at 100.
					 loadProgress = (GameData.loadStep*100)/25;
								loadProgress  = loadProgress >= 100?100:loadProgress ;
								

								//progress bar
								int barMaxWidth = (100*(GameData.screenWidth/100)) + 4;
								int barHeight = 15;
								int barPositionY = GameData.screenHeight - (barHeight*2) - 10;
								int barPositionX = (GameData.screenWidth - barMaxWidth)>>1;

								g.setColor(0x414141);
								fillRoundedRect(g,barPositionX,barPositionY,barMaxWidth,barHeight,barHeight,barHeight);
								g.setColor(0xffffff);
								fillRoundedRect(g,barPositionX+1,barPositionY+1,barMaxWidth-2,barHeight-2,barHeight-2,barHeight-2);
								g.setColor(0x380577);
								fillRoundedRect(g,barPositionX+2,
										barPositionY+2,
										(loadProgress *(barMaxWidth/100)),

										barHeight-4,
										barHeight-4,
										barHeight-4);
								// 25 frames
							 
								if(GameData.loadStep >= 25)
									{
										// Ending the splash hands drawing to the scene branch; a
										// deferred hide is replayed now, when canResume is already
										// true, so paused can be set.
										showingSplash = false;
										if(pausedOnLoad)
											onVisibilityEvent(1);
										// Zeroed so the next splash sequence, if any, starts at
										// the first step again.
										GameData.loadStep = 0;
									}

			} 

	} 
}

        /**
         * Draws barCount grey squares and lights the first barIndex of them, then loops on the
         * clock until 200 ms have passed since the last call. At width 240, barSize is 9 and
         * barStartX is (240-18*5)>>1 = 75, so square i sits at 84+18i. barIndex goes 0 to 5 and
         * then wraps to 0.
         */
        public void drawLoadingBar(Graphics g)
        {

            currentTime = System.currentTimeMillis();

            if(barSize == 0)
               barSize  = (GameData.screenWidth*4)/100;

            g.fillRect(0, 0, GameData.screenWidth, GameData.screenHeight);

            g.setColor(255,255,255);
			 barStartX = (GameData.screenWidth - (barSize<<1)*barCount )>>1;

            for (int i = 0; i <barCount; i++)
			{
			   g.setColor(0x808080);
			   g.fillRect((barStartX+barSize)+(barSize<<1)*i,(GameData.screenHeight>>1) - barSize,barSize,barSize);
		    }

			for (int i = 0; i < barIndex; i++)
		 	{
			   g.setColor(0xffffff);
			   g.fillRect(barStartX+barSize+(barSize<<1)*i,(GameData.screenHeight>>1) - barSize,barSize,barSize);
			}

             while(currentTime - lastFrameTime < 200) {
              currentTime = System.currentTimeMillis();
          }
              lastFrameTime = currentTime;

              barIndex ++;
              if(barIndex == barCount+1)
                barIndex = 0;

        }
         /**
          * Ends the application through the MIDlet singleton, passing false to destroyApp.
          */
         public static void destroy()
		{

			GameMIDlet.getInstance().destroyApp(false);

		}
		 // Menu handling
		  public void initButtons()
		 {



			if(menu == null)
				menu = new SoftButtons(this,7);


				if(!menu.hasButton(0))
					menu.addButton(0,7171,1,1);
				if(!menu.hasButton(1))
					menu.addButton(1,7168,1,1);
				if(!menu.hasButton(2))
					menu.addButton(2,7169,1,1);

				if(!menu.hasButton(3))
					menu.addButton(3,7170,1,1);
				if(!menu.hasButton(4))
					menu.addButton(4,7172,1,1);

				if(!menu.hasButton(5))
					menu.addButton(5,7174,1,1);
				if(!menu.hasButton(6))
					menu.addButton(6,7173,1,1);

			    ResourceLoader.clearCache();
			  

				
		 }
		 /**
		  * Ignored while keysEnabled is false. When button 0 is not active, the menu is enabled
		  * with keyCode bound to button 0 and kept in pendingKey; otherwise nothing changes.
		  */
		 public void setPendingKey(byte keyCode)
		 {
		 	if(!keysEnabled)
		 		return;
		 	if(menu == null)
		 		initButtons();
		 	if(!menu.isActive(0) )
			{
       
		 		menu.setEnabled(true);
				menu.setButtonKey(0,keyCode);
   		  pendingKey = keyCode;
			}
		 	
		 }
		 /**
		  * Clears the selection before disabling, the same two steps event 1 performs.
		  */
		 public  void hideMenu()
		 {

			 if(menu != null)
     		 		{
              
     		 			menu.select(-1);
     		 			menu.setEnabled(false);
     		 	}


		 }


		/**
		 * Runs after a resume: in scene 0 with MenuScene.mode 4, or in scene 1 with
		 * ShopScene.selection 0, it binds key 0 to the first soft button.
		 */
		private void checkAutoPick()
		 {
		 	if(!keysEnabled || paused )
		 		return;
			
		 	if(sceneManager.getCurrentSceneId() == 0 && MenuScene.mode == 4 )
			{
		  			setPendingKey((byte) 0);
			}
				
			if(sceneManager.getCurrentSceneId() == 1 && ShopScene.selection == 0)
			{
				setPendingKey((byte) 0);
		 	}
		 	
		 }




  /**
   * Needs GameData.screenWidth and screenHeight set first, which initialize does before step 6. At
   * 240x320 both bottom slots sit at y 288, with the right one at x 190; rows 2, 3 and 4 sit at y
   * 177, 232 and 287. Slots 2 to 5 start at the origin.
   */
  public static void initLayout()
	 {

   		slotX = new int[slotCount];
  	  	slotY = new int[slotCount];

  	  	
  	  	slotX[slotSideTop] = 0;
		slotY[slotSideTop] = 0;
  	  	
  	  	slotX[slotSideBottom] = 0;
		slotY[slotSideBottom] = 0;
  	  	  	

		slotX[slotLeftBottom] =  0;
		slotY[slotLeftBottom] = GameData.screenHeight-bottomBarHeight;

		slotX[slotRightBottom] =  GameData.screenWidth -  cardMarginX;
		slotY[slotRightBottom] = GameData.screenHeight-bottomBarHeight;

		slotX[slotTopLeft] =  0;
		slotY[slotTopLeft] = 0;

		slotX[slotTopRight] =  0;
		slotY[slotTopRight] = 0;
  	  	
  	  	slotX[slotRow2Left] =  15;
		slotY[slotRow2Left] = 145 +rowOffset;

		slotX[slotRow2Mid1] =  71;
		slotY[slotRow2Mid1] = 145+rowOffset;

		slotX[slotRow2Mid2] =  126;
		slotY[slotRow2Mid2] = 145+rowOffset;

		slotX[slotRow2Right] =  182;
		slotY[slotRow2Right] = 145+rowOffset;
  	  	

		slotX[slotRow3Left] =  15;
		slotY[slotRow3Left] = 200+rowOffset;

		slotX[slotRow3Mid1] =  71;
		slotY[slotRow3Mid1] = 200+rowOffset;

		slotX[slotRow3Mid2] =  126;
		slotY[slotRow3Mid2] = 200+rowOffset;

		slotX[slotRow3Right] =  182;
		slotY[slotRow3Right] = 200+rowOffset;


  	  	
  	  	slotX[slotRow4Left] =  43;
		slotY[slotRow4Left] = 255+rowOffset;

		slotX[slotRow4Mid] =  100;
		slotY[slotRow4Mid] = 255+rowOffset;

		slotX[slotRow4Right] =  154;
		slotY[slotRow4Right] = 255+rowOffset;


	 }

	 /**
	  * Row index selects a y from cardSlots; the x span is cardBaseX plus cardHitWidth.
	  */
	 private boolean hitsCard(int x,int y,int index)
	 {

	 	if(isPointInRect(x,y,cardBaseX,cardSlots[index],cardHitWidth,cardHitHeight))
	 		return true;

	 	return  false;
	 }
	 /**
	  * Both edges count as inside, so a rectangle at x 0 with width 240 accepts x from 0 to 240.
	  */
	 public static boolean isPointInRect(int x,int y,int rectX,int rectY,int rectWidth,int rectHeight)
	 {

	 	if(x >= rectX && x<=rectX+rectWidth && y >= rectY && y<= rectY+rectHeight)
	 		return true;



	 	return false;
	 }

	 /**
	  * Uses a fixed 240x320 area rather than the measured screen size.
	  */
	 private boolean hitsScreen(int x,int y)
	 {
	 	if(isPointInRect(x,y,0,0,240,320))
	 		return true;



	 	return false;
	 }

	 /**
	  * The box starts at the card position in GameplayScene and is sprite 10's size plus 6 px.
	  */
	 private boolean hitsSideCard(int x,int y,int cardIndex)
	 {

	 	if(isPointInRect(x,y,GameplayScene.cardX[cardIndex],GameplayScene.cardY[cardIndex],GameplayScene.sprites[10].width + 6,GameplayScene.sprites[10].height +6))
	 		return true;



	 	return false;
	 }
	 /**
	  * offset enlarges the box on every side: slotSideTop at (0,0) with offset 20 covers -20 to 70
	  * on both axes.
	  */
	 private boolean hitsSlot(int x,int y,int slot,int offset)
	 {

	 	if(isPointInRect(x,y,slotX[slot]-offset ,  ( slotY[slot] - offset) ,  (slotHitWidth+ (offset<<1)),  ( slotHitHeight+ (offset<<1)) ))
	 	    return true;


	 return false;
	 }
	 /**
	  * Covers the whole screen except the bottom 50 px.
	  */
	 private boolean hitsAboveSoftKeys(int x,int y){


	 	if(isPointInRect(x,y,0,0,GameData.screenWidth,GameData.screenHeight - 50))
	 	    return true;


	 return false;
	 }


	 private boolean hitsUpperButton(int x,int y){


	 	if(isPointInRect(x,y,106, 4, 37,  17))
	 		return true;


	 return false;
	 }

		 private boolean hitsMiddleButton(int x,int y){


	 	if(isPointInRect(x,y, 106, 77,  37,17  ))
	 	    return true;


	 return false;
	 }

	 private boolean hitsTopSide(int x ,int y)
	 {
		 System.out.println("ZZZZZZZZZZZZZZ");
	  	if(isPointInRect(x,y,106,158, 17,11))
	 		return true;


	 return false;
	 }

	 private boolean hitsBottomSide(int x,int y){
		 System.out.println("XXXXXXXXXX");
	 	if(isPointInRect(x,y,106, 214,  17, 11))
	 	    return true;


	 return false;
	 }


	 /**
	  * GameplayScene.compactButtons chooses between two fixed rectangles; hitsOptionB does the
	  * same.
	  */
	 private boolean hitsOptionA(int x,int y){



	 	if(GameplayScene.compactButtons){
	 		if(isPointInRect(x, y, 140, 20,  18, 11))
	 	    	return true;

	 		return false;

	 	}
	 	else{
	 		if(isPointInRect(x, y, 107, 13, 36,19))
	 	    	return true;


	 	}

	 return false;
	 }
	 private boolean hitsOptionB(int x,int y){


	 	if(GameplayScene.compactButtons){

	 		if(isPointInRect(x, y, 140, 74,    18, 11))
	 	    	return true;
	 		return false;
	 	}
	 	else{
	 		if(  isPointInRect(x, y, 107, 70, 36,19  ))
	 	   		  return true;

	 	}

	 return false;
	 }

	 private boolean hitsCancel(int x,int y)
	 {


	 	if(isPointInRect(x,y, 162, 148,  26, 20))
	 		return true;


	 	return false;
	 }
	 private boolean hitsConfirm(int x,int y)
	 {


	 	if(isPointInRect(x,y, 162, 235,  26, 20))
	 		return true;


	 	return false;
	 }




	 private boolean hitsMenuItemA(int x,int y)
	 {
	 	System.out.println("555555555555555");
	 	if(isPointInRect(x,y,115, 120,20,11))
	 		return true;


	 	return false;

	 }

	 private boolean hitsMenuItemB(int x,int y)
	 {
	 	System.out.println("666666666666666666666");
		if(isPointInRect(x,y,115, 173,20,11))
	 		return true;


	 	return false;

	 }
	

   /**
    * Checks run in order and the first match returns, so the earlier tests take priority. Every
    * touch test needs the splash over, the game not paused and no orientation change; the closing
    * block handles unpausing separately.
    */
   public void handlePress(int x,int y){

		int option = 0;
		
		if(!showingSplash && !paused && !orientationChanging )
		{
				

		
		// In MenuScene.mode 4, a press anywhere sends 21 and moves the mode to 10, before any
		// position test.
		if(MenuScene.mode ==  4){
			sceneManager.onKeyPressed(21);
			 MenuScene.mode =  10;
              return; 
		}
	 		

		// A soft key slot counts only while that soft key is set (not -1); softKeysSwapped trades
		// codes 27 and 29.
		if(GameData.leftSoftKey != -1){
			if(hitsSlot(x,y,slotLeftBottom,0))
			{

				sceneManager.onKeyPressed(GameData.softKeysSwapped ? 29 : 27);
				return;
			}
		}
		  if(GameData.rightSoftKey != -1)
		{

			if(hitsSlot(x,y,slotRightBottom,0))
			{
				sceneManager.onKeyPressed(GameData.softKeysSwapped ? 27 : 29);
				return;
			}
		}


		// In play mode 1, subState chooses which targets are live; sides use a 20 px margin in
		// subStates 2 and 3 and 10 px in 11.
		if(GameData.playMode == 1)
		{
			if(GameData.subState == 0 || GameData.subState == 1 || GameData.subState == 7 || GameData.subState == 10 || GameData.subState == 8 || GameData.subState == 14){
				for (int i = 0;i<cardSlots.length ;i++ )
				{
					if(hitsCard(x,y,i))
					{
						pickedCardIndex = i;
						sceneManager.onKeyPressed(27);
						return;
					}
				}
	
			}
			
			
			if(GameData.subState == 2  || GameData.subState == 3)
			{

				if(hitsSlot(x,y,slotSideTop,20))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
				if(hitsSlot(x,y,slotSideBottom,20))
				{
					sceneManager.onKeyPressed(6);
					return;
				}
			}
			
			if(GameData.subState == 5)
			{
				if(hitsSlot(x,y,slotTopLeft,10))
				{
					sceneManager.onKeyPressed(2);
					return;
				}
				
				if(hitsSlot(x,y,slotTopRight,10))
				{
					sceneManager.onKeyPressed(5);
					return;
				}
			}
			if(GameData.subState == 11)
			{
					if(hitsSlot(x,y,slotSideBottom,10))
				{
					sceneManager.onKeyPressed(6);
					return;
				}
				if(hitsSlot(x,y,slotSideTop,10))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
			}
			
			
			
				
		}
		if(GameData.playMode == 2 )
		{
			
			// States 8 and 4 check the left soft key again without the leftSoftKey test, then the
			// three side cards.
			if(GameData.state == 8 || GameData.state == 4  )
			{
				if(hitsSlot(x,y,slotLeftBottom,0))
			{
				sceneManager.onKeyPressed(GameData.softKeysSwapped ? 29 : 27);
				return;
			}
				if(hitsSideCard(x,y,2))
			{
				sceneManager.onKeyPressed(2);
				GameplayScene.highlightCard(2);
				cardPicked = true;
				return;
			}
			if(hitsSideCard(x,y,3))
			{
				sceneManager.onKeyPressed(5);
				GameplayScene.highlightCard(3);
				cardPicked = true;
				return;
			}
			if(hitsSideCard(x,y,4))
			{
				sceneManager.onKeyPressed(21);
				GameplayScene.highlightCard(4);
				cardPicked = true;
				return;
			}

			}

			// The roll happens on every press in these states, even away from card 4. Rolls 1 to 4
			// give 17, 19, 23 and 25; any other value leaves option at 0.
			if(GameData.state == 28 || GameData.state == 9){

				choiceRoll = GameData.randomInt(1, 4);

				if(hitsSideCard(x,y,2))
			{
				sceneManager.onKeyPressed(2);
				GameplayScene.highlightCard(2);
				cardPicked = true;
				return;
			}
			if(hitsSideCard(x,y,3))
			{
				sceneManager.onKeyPressed(5);
				GameplayScene.highlightCard(3);
				cardPicked = true;
				return;
			}
			if(hitsSideCard(x,y,4))
			{

				if(choiceRoll == 1)
					option = 17;

				if(choiceRoll == 2)
					option = 19;

				if(choiceRoll == 3)
					option = 23;

				if(choiceRoll == 4)
					option = 25;

				
				pendingChoice = option;
				sceneManager.onKeyPressed(option);
				GameplayScene.highlightCard(4);
				cardPicked = true;
				return;
			}

				// A press above the bottom 50 px that hit no side card sends 24.
				if(hitsAboveSoftKeys(x,y))
			{
				sceneManager.onKeyPressed(24);
				              cardPicked = true;
				    return;
		    }

			}

			if(GameData.state == 5)
			{
			
				if(hitsMenuItemA(x,y))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
				
				if(hitsMenuItemB(x,y))
				{
					sceneManager.onKeyPressed(6);
					return;
				}

			}

			// Cards are tested first; the two side slots respond only when
			// GameplayScene.cardAction is 2.
			if(GameData.state == 2)
			{
				for (int i = 0;i<cardSlots.length ;i++ )
				{
					if(hitsCard(x,y,i))
					{
						pickedCardIndex = i;
						sceneManager.onKeyPressed(27);
						return;
					}
				}
				if(GameplayScene.cardAction == 2 ){
					if(hitsSlot(x,y,slotSideTop,0))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
				if(hitsSlot(x,y,slotSideBottom,0))
				{
					sceneManager.onKeyPressed(6);
					return;
				}
				}
		     
			}

			if(GameData.state == 29)
			{
				 
				if(hitsUpperButton(x,y))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
				if(hitsMiddleButton(x,y))
				{
				
					sceneManager.onKeyPressed(6);
					return;
				}

				
		     
			}
			if(GameData.state == 27)
			{
				
				if(hitsTopSide(x,y))
				{
				
					sceneManager.onKeyPressed(1);
					return;
				}
				if(hitsBottomSide(x,y))
				{
					sceneManager.onKeyPressed(6);
					return;
				}


			}
			if(GameData.state == 7)
			{
				if(hitsOptionA(x,y))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
				if(hitsOptionB(x,y))
				{
					sceneManager.onKeyPressed(6);
					return;
				}
			}
			if(GameData.state == 22){
				if(hitsCancel(x,y))
				{
					sceneManager.onKeyPressed(1);
					return;
				}
				if(hitsConfirm(x,y))
				{
					sceneManager.onKeyPressed(6);
					return;
				}



			}

		}

		
		// Sits outside the play-mode tests and does not return, yet at most one rectangle here can
		// fire because initLayout places these slots without overlap.
		if(GameData.state == 15 )
		{
			if(hitsSlot(x,y,slotRow4Mid,0))	
			{
			
				sceneManager.onKeyPressed(16);
				selectedSlot = slotRow4Mid;
				slotSelected = true;
			}
			if(hitsSlot(x,y,slotRow2Left,0))	
			{
			
				sceneManager.onKeyPressed(17);
				selectedSlot = slotRow2Left;
				slotSelected = true;
			}
			
			if(hitsSlot(x,y,slotRow2Mid1,0))	
			{
				sceneManager.onKeyPressed(18);
				selectedSlot = slotRow2Mid1;
				slotSelected = true;
			}
			if(hitsSlot(x,y,slotRow2Mid2,0))	
			{
			
				sceneManager.onKeyPressed(19);
				selectedSlot = slotRow2Mid2;
				slotSelected = true;
			}
			
			if(hitsSlot(x,y,slotRow2Right,0))	
			{
			
				sceneManager.onKeyPressed(20);
				selectedSlot = slotRow2Right;
				slotSelected = true;
			}
			if(hitsSlot(x,y,slotRow3Left,0))	
			{
						
				sceneManager.onKeyPressed(21);
				selectedSlot = slotRow3Left;
				slotSelected = true;
			}
			if(hitsSlot(x,y,slotRow3Mid1,0))	
			{
				sceneManager.onKeyPressed(22);
				selectedSlot = slotRow3Mid1;
				slotSelected = true;
			}	
			if(hitsSlot(x,y,slotRow3Mid2,0))	
			{
			
				sceneManager.onKeyPressed(23);
				selectedSlot = slotRow3Mid2;
				slotSelected = true;
			}
			
			if(hitsSlot(x,y,slotRow3Right,0))	
			{
				sceneManager.onKeyPressed(24);
				selectedSlot = slotRow3Right;
				slotSelected = true;
			}
			if(hitsSlot(x,y,slotRow4Left,0))	
			{
			
				sceneManager.onKeyPressed(25);
				selectedSlot = slotRow4Left;
				slotSelected = true;
			}
			if(hitsSlot(x,y,slotRow4Right,0))	
			{
				sceneManager.onKeyPressed(3);
				selectedSlot = slotRow4Right;
				slotSelected = true;
			}

		}




		}

		// Runs even when the touch tests above were skipped because paused is set: holding key 21
		// or 8 clears paused, resumes the scenes and rebinds the soft key.
		if(paused && (isKeyPressed((byte) 21) || isKeyPressed((byte) 8)) )
		{
						      
			paused = false;
			sceneManager.resume();
			checkAutoPick();


		}

    }
		/**
		 * Clears the press flags first, then tests the two bottom slots for every play mode with
		 * no soft-key checks. It has no pause or splash test of its own; updateRotation only calls
		 * it after the game has started.
		 */
		public void handleRelease(int x,int y){
        

			int option = 0;

			cardPicked = false;
			slotSelected = false;
		

			if(hitsSlot(x,y,slotLeftBottom,0))
			{
			option = 27;

			// The two bottom soft-key codes 27 and 29 trade places when softKeysSwapped is set, on
			// release as on press.
			if(GameData.softKeysSwapped)
				option = 29;

				sceneManager.onKeyReleased(option);
				return;

			}
			if(hitsSlot(x,y,slotRightBottom,0))
			{
				option = 29;

			if(GameData.softKeysSwapped)
				option = 27;

				sceneManager.onKeyReleased(option);
				return;

				

			}



			if(GameData.playMode == 2 )
			{
			
			
			
				// In states 8 and 4 a release off the side cards but inside the 240x320 area sends
				// option, which is still 0 at this point.
				if(GameData.state == 8 || GameData.state == 4){
				if(hitsSideCard(x,y,2))
			{
				sceneManager.onKeyReleased(2);
				return;
			}
			if(hitsSideCard(x,y,3))
			{
				
				sceneManager.onKeyReleased(5);
				return;
			}
			if(hitsSideCard(x,y,4))
			{
				sceneManager.onKeyReleased(21);
				return;
			}
				if(hitsScreen(x,y))
			{
				// option is still 0 here, so a release anywhere else on screen sends code 0.
				sceneManager.onKeyReleased(option);
				return;
		    }



			}


			if(GameData.state == 28 || GameData.state == 9 )
			{

				// Card 4 is tested first and sends the code chosen on press, so press and release
				// carry the same value.
				if(hitsSideCard(x,y,4))
			{	
			
				sceneManager.onKeyReleased(pendingChoice);
				return;
			}	
				if(hitsSideCard(x,y,2))
			{
				
				sceneManager.onKeyReleased(2);
				return;
			}
			if(hitsSideCard(x,y,3))
			{
				sceneManager.onKeyReleased(5);
				return;
			}
			
				if(hitsAboveSoftKeys(x,y))
			{
				sceneManager.onKeyReleased(24);
				return;
		    }

			

			}


			}

		}

}
