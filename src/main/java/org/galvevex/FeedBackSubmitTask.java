/*
 * The constructor reads and URL-encodes the two inputs, so it must run on the UI thread, while run
 * does the network work and so must not. After sending, run records the status in the activity and
 * sends an empty message to its handler, which reads that status back to choose the message shown.
 */
package org.galvevex;

import com.free.qr.scanner.reader.flashlight.R;
import com.qr.app.FeedBackActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends the feedback by HTTP POST to the app's feedback address, records the answer's status (-1
 * when there is none) and tells the activity's handler. The form is read when the task is made, on
 * the UI thread.
 */
public class FeedBackSubmitTask implements Runnable {
    private static final int TIMEOUT_MS = 10000;
    private final FeedBackActivity activity;
    private final String address;
    private final String form;

    public FeedBackSubmitTask(FeedBackActivity activity) {
        this.activity = activity;
        this.address = activity.getString(R.string.feedback_url);
        // Only the email is trimmed; the content is sent exactly as typed. Example: "a b" and "
        // x@y " give content=a+b&email=x%40y.
        this.form = "content=" + URLEncoder.encode(FeedBackActivity.getContentInput(activity).getText().toString(), StandardCharsets.UTF_8)
                + "&email=" + URLEncoder.encode(FeedBackActivity.getEmailInput(activity).getText().toString().trim(), StandardCharsets.UTF_8);
    }

    @Override
    public void run() {
        int status;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            // Closing the stream ends the request body before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the answer and returns the status without throwing for
            // error codes such as 404.
            status = connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // Any IO failure, including a connect or read timeout after 10 s, is recorded as -1.
            status = -1;
        }
        // Stored before the message is sent, so the handler reads this attempt's status.
        FeedBackActivity.setResponseCode(activity, status);
        FeedBackActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
