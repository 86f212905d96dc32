/* Stand-in for ENViews' play button (not served): a view with a play and a pause state. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private boolean playing;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCCFFFFFF);
    }

    public void play() {
        playing = true;
        setBackgroundColor(0x66FFFFFF);
    }

    public void pause() {
        playing = false;
        setBackgroundColor(0xCCFFFFFF);
    }

    public boolean isPlaying() {
        return playing;
    }
}
