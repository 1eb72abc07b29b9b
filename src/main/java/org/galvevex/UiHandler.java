/*
 * A Handler subclass that adds nothing; ScanFragment uses it to post DismissTask with a delay.
 */
package org.galvevex;

import android.os.Handler;

final class UiHandler extends Handler {
}
