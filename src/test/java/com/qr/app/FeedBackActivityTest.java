/*
 * Drives FeedBackActivity's form against a local FeedbackServer, started on the port found in the
 * feedback_url string, and reads back the file the server writes. submit fills the content and
 * email fields, clicks send and polls for a toast, so each outcome is judged by its toast text.
 * The tests cover a successful post, a stopped server, the validation checks in order, and the
 * 400-character cap on content.
 */
package com.qr.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.free.qr.scanner.reader.flashlight.R;
import com.sun.net.httpserver.HttpServer;

import feedback.FeedbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedBackActivity activity;
    private Path received;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        received = Files.createTempFile("feedback", ".txt");
        // The regex keeps the digits between the last ':' and the '/' after them, so text ending
        // in :8080/send gives 8080. Without such a port, replaceAll returns the whole string and
        // parseInt throws NumberFormatException.
        int port = Integer.parseInt(activity.getString(R.string.feedback_url).replaceAll(".*:(\\d+)/.*", "$1"));
        server = FeedbackServer.start(port, received);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String submit(String content, String email) throws InterruptedException {
        // Reset first, so a toast from an earlier submit is not mistaken for this one.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.dl)).setText(content);
        ((EditText) activity.findViewById(R.id.dn)).setText(email);
        activity.findViewById(R.id.d_).performClick();
        // The result arrives asynchronously. This polls up to 200 times, 25 ms apart (about 5 s),
        // and idles the main looper on each pass so posted callbacks and the toast can run.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendsContentAndEmailToTheServer() throws Exception {
        assertEquals(activity.getString(R.string.feedback_sent), submit("Works well & fast", "me@example.com"));
        // The server must have written the form body followed by a newline: URLEncoder turns
        // spaces into '+', '&' into %26 and '@' into %40.
        assertEquals("content=" + URLEncoder.encode("Works well & fast", StandardCharsets.UTF_8) + "&email=me%40example.com\n",
                Files.readString(received));
    }

    @Test
    public void reportsFailureWhenTheServerIsDown() throws Exception {
        // Stopping the server first makes the connection fail. The field is nulled so tearDown
        // does not stop it a second time.
        server.stop(0);
        server = null;
        assertEquals(activity.getString(R.string.feedback_failed), submit("Hello", "me@example.com"));
    }

    @Test
    public void eachCheckShowsItsMessageAndSendsNothing() throws Exception {
        // The checks run in order: empty content, empty email, an email the activity rejects, then
        // no network. Each shows its own toast, and the empty file at the end shows nothing was
        // posted.
        assertEquals(activity.getString(R.string.cz), submit("", "me@example.com"));
        assertEquals(activity.getString(R.string.d1), submit("Hello", ""));
        assertEquals(activity.getString(R.string.d0), submit("Hello", "me@example"));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ViewUtils.isNetworkAvailable treats as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(activity.getString(R.string.f7), submit("Hello", "me@example.com"));
        assertEquals("", Files.readString(received));
    }

    @Test
    public void contentIsCutAt400CharactersAndCounted() {
        EditText content = activity.findViewById(R.id.dl);
        // 450 characters are cut to 400, so the field enforces a length limit. The title then
        // shows the count against that limit as (400/400).
        content.setText("x".repeat(450));
        assertEquals(400, content.getText().length());
        String title = ((android.widget.TextView) activity.findViewById(R.id.dm)).getText().toString();
        assertEquals(activity.getString(R.string.dd) + " " + activity.getString(R.string.h9) + " (400/400)", title);
    }
}
