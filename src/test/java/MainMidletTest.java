/*
 * Runs MainMidlet headlessly and checks, through the static ticks, that counting runs, freezes on
 * pause, resumes, stops on destroy, and that a new MainMidlet restores the saved count.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MainMidletTest {

    @Test
    public void startPauseResumeAndExitWithSave() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "MainMidlet"});
        MainMidlet midlet = (MainMidlet) MIDletBridge.getCurrentMIDlet();
        Thread.sleep(500);
        assertTrue(GameScreen.ticks > 0);
        midlet.pauseApp();
        int paused = GameScreen.ticks;
        Thread.sleep(500);
        assertTrue(GameScreen.ticks == paused);
        midlet.startApp();
        Thread.sleep(500);
        int resumed = GameScreen.ticks;
        assertTrue(resumed > paused);
        midlet.destroyApp(true);
        // Zeroing ticks shows that the loop has stopped, and that any value read back below must
        // come from storage.
        GameScreen.ticks = 0;
        Thread.sleep(500);
        assertTrue(GameScreen.ticks == 0);
        new MainMidlet();
        assertTrue(GameScreen.ticks >= resumed);
    }
}
