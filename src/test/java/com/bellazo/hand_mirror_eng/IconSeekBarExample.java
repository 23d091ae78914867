/*
 * Builds a screen with one IconSeekBar for each progress type, renders it under Robolectric and
 * saves it as a PNG for viewing by eye. ExampleActivity stacks the bars vertically, and
 * writeWindow starts that activity, draws its decor view into a Bitmap and writes the file. The
 * test makes no assertions.
 */
package com.bellazo.hand_mirror_eng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example of an app that shows one IconSeekBar per progress type. Robolectric hosts it and
 * writes its window to target/icon-seek-bar-example.png; run it with -Dtest=IconSeekBarExample.
 */
@RunWith(RobolectricTestRunner.class)
public class IconSeekBarExample {

	public static class ExampleActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			LinearLayout list = new LinearLayout(this);
			list.setOrientation(LinearLayout.VERTICAL);
			// types and colors are parallel arrays, so both must keep the same length.
			String[] types = { "left", "right", "trim", "crop", "split", "Xleft", "Xright" };
			int[] colors = { Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLUE };
			for (int i = 0; i < types.length; i++) {
				IconSeekBar bar = new IconSeekBar(this, "thumb");
				bar.setProgressType(types[i]);
				bar.setColor(colors[i]);
				bar.setX1(0.25);
				bar.setX2(0.75);
				// Each bar sits 10 further along, from 20 for the first to 80 for the seventh, so
				// the thumbs step down the screen diagonally.
				bar.setProgress(20 + 10 * i);
				list.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, 48);
			}
			setContentView(list);
		}
	}

	@Test
	public void writeWindow() throws IOException {
		// setup() runs the activity through onCreate and layout, so the decor view already has a
		// size before it is drawn.
		View window = Robolectric.buildActivity(ExampleActivity.class).setup().get().getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream throws if target
		// does not exist there.
		try (FileOutputStream out = new FileOutputStream("target/icon-seek-bar-example.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
