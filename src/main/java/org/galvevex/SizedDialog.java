/*
 * Dialog without a title bar whose window size is worked out just before it shows. The width is
 * the host Activity's display width, or 90% of it, and the height either wraps the content or
 * follows a ratio of that width. Flags changed through the setters take effect only at the next
 * show, because show() returns at once while the dialog is visible.
 */
package org.galvevex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.free.qr.scanner.reader.flashlight.R;

public class SizedDialog extends Dialog {
    private Context context;
    private boolean cancelOnTouchOutside;
    private boolean fullWidth;
    private float heightRatio;
    private int extraHeight;
    private boolean bottomGravity;
    private Window window = null;

    public SizedDialog(Context context) {
        super(context, R.style.db);
        this.context = context;
        // Requested in the constructor because window features must be set before any content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getWindow();
    }

    public void setBottomGravity(boolean bottom) {
        bottomGravity = bottom;
    }

    public void showWithContent(View contentView) {
        setCancelOnTouchOutside(cancelOnTouchOutside);
        setContentView(contentView);
        show();
    }

    public void setFullWidth(boolean full) {
        fullWidth = full;
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            // The constructor's context must be an Activity, because it is cast here to reach the
            // display width.
            int screenWidth = ((Activity) context).getWindow().getDecorView().getDisplay().getWidth();
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (fullWidth) {
                params.width = screenWidth;
            } else {
                // For example, a 1080 px display gives 972 px; with heightRatio 0.5 and
                // extraHeight 40, the height below is then 526.
                params.width = (int) (screenWidth * .9);
            }
            if (heightRatio > 0.0F) {
                params.height = (int) (params.width * heightRatio) + extraHeight;
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            if (bottomGravity) {
                window.setGravity(Gravity.BOTTOM);
            }

            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            super.show();
        }
    }
}
