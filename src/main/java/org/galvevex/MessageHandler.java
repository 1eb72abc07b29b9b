/*
 * Runs on the supplied Looper's thread and turns messages whose what is 1 into a host.refresh()
 * call; any other code goes to Handler's default handling, which does nothing.
 */
package org.galvevex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler {

    final TaskHost host;

    MessageHandler(final TaskHost host, final Looper looper) {
        super(looper);
        this.host = host;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                host.refresh();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
