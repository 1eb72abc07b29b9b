/*
 * Resolves the package's only launcher activity through the package manager, builds
 * FallbackActivity with that intent, lays its window out at 1080 x 1920 and collects the visible
 * texts depth-first. It prints the screen class, the title and the texts, and renders the window
 * into a PNG. It then checks that the last four texts are the four tab titles in order and that
 * the header shows the first tab's title.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would: the manifest's launcher activity. Prints what the screen shows
 * and saves a screenshot to target/screen.png (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    /**
     * Walks depth-first in child order, so texts come out in view-tree order. A view that is not
     * VISIBLE hides its whole subtree, and empty TextViews are skipped.
     */
    static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherShowsTabsWithTheFirstScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Exactly one activity in this package may answer MAIN with the LAUNCHER category, or the
        // test fails here.
        assertEquals(1, launchers.size());
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(FallbackActivity.class, main).setup().get();

        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs fix the window at 1080 x 1920, so the layout, the collected texts and the
        // bitmap all use the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        visibleTexts(decor, texts);
        System.out.println("Screen: " + activity.getClass().getName() + ", title: " + activity.getTitle());
        texts.forEach(t -> System.out.println("  " + t));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory; if the target folder is missing, the
        // stream constructor throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        List<String> tabs = new ArrayList<>();
        for (int title : new int[] {R.string.b7, R.string.cv, R.string.f3, R.string.cu}) {
            tabs.add(activity.getString(title));
        }
        // The tab labels must be the last four visible texts, so the tab bar has to come after
        // every other text in the view tree.
        assertEquals(tabs, texts.subList(texts.size() - 4, texts.size()));
        assertEquals(tabs.get(0), ((TextView) activity.findViewById(R.id.o6)).getText().toString());
    }
}
