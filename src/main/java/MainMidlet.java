import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet chính của game
 * Khởi tạo Canvas và quản lý vòng đời ứng dụng
 */
public final class MainMidlet extends MIDlet {
    
    private static GameScreen canvas;
    private static Display display;
    
    public MainMidlet() {
        display = Display.getDisplay(this);
        
        try {
            canvas = new GameScreen(this);
            // The game thread starts here in the constructor, so it runs before startApp first
            // shows the canvas.
            GameScreen.gameThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Khởi động ứng dụng
    public final void startApp() {
        display.setCurrent(canvas);
        GameScreen.isLoopRunning = true;
    }
    
    // Tạm dừng ứng dụng
    public final void pauseApp() {
        if (canvas != null) {
            canvas.hideNotify();
        }
        notifyPaused();
        GameScreen.isLoopRunning = false;
    }
    
    // Hủy ứng dụng
    public final void destroyApp(boolean unconditional) {
        if (canvas != null) {
            // The save only runs if the constructor managed to create the canvas.
            GameScreen.stopAndSave();
        }
        canvas = null;
        if (display != null) {
            display.setCurrent(null);
        }
        display = null;
        // Notify only after the canvas and display references are released.
        notifyDestroyed();
    }
}
