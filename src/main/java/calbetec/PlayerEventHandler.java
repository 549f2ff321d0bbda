package calbetec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/** The player's internal side: takes the playlist updates (message 17) posted to its handler and keeps what they give. */
public final class PlayerEventHandler implements Handler.Callback {
    public final Handler internalHandler;
    public ArrayList holders = new ArrayList();
    public ShuffleOrder shuffleOrder;
    public int windowIndex;
    public long positionUs;

    public PlayerEventHandler(Looper looper) {
        this.internalHandler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 17) {
            return false;
        }
        PlaylistUpdate update = (PlaylistUpdate) message.obj;
        this.holders = update.holders;
        this.shuffleOrder = update.shuffleOrder;
        this.windowIndex = update.windowIndex;
        this.positionUs = update.positionUs;
        return true;
    }
}
