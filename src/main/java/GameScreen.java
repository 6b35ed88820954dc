/*
 * Counts ticks on a background thread while isLoopRunning is set, draws the count, and persists it
 * as decimal text in record 1 of the "save" store. The constructor loads or seeds that record and
 * creates the thread without starting it; stopAndSave ends the loop and saves.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Canvas và vòng lặp game
 */
public final class GameScreen extends Canvas implements Runnable {

    static Thread gameThread;
    static boolean isLoopRunning;
    static int ticks;
    private static RecordStore store;

    public GameScreen(MIDlet midlet) throws Exception {
        // The store is created if absent, and the first record added to a new store gets ID 1,
        // which loading and saving rely on.
        store = RecordStore.openRecordStore("save", true);
        if (store.getNumRecords() > 0) {
            ticks = Integer.parseInt(new String(store.getRecord(1)));
        } else {
            store.addRecord("0".getBytes(), 0, 1);
        }
        gameThread = new Thread(this);
    }

    public final void run() {
        // Nulling gameThread in stopAndSave makes this check fail, so the thread exits.
        while (gameThread == Thread.currentThread()) {
            if (isLoopRunning) {
                ticks++;
                repaint();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    public final void paint(Graphics g) {
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        g.drawString("" + ticks, 10, 10, 0);
    }

    public final void hideNotify() {
        save();
    }

    public static void stopAndSave() {
        gameThread = null;
        save();
    }

    // Lưu tiến độ
    private static void save() {
        try {
            byte[] data = ("" + ticks).getBytes();
            store.setRecord(1, data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
