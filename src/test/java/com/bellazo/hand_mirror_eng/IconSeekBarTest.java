/*
 * Checks IconSeekBar's drawing pixel by pixel. Each test sets the bar's options on the shared
 * field and calls draw, which measures and lays out a 400x40 bar and paints it into a fresh Bitmap
 * b. The test then reads single pixels back. draw must run again after every setter, because b
 * holds only the last render.
 */
package com.bellazo.hand_mirror_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Draws a 400x40 bar into a Bitmap. Its padding is 16 on each side, so the track runs from
 * x 16 to 384 and the thumb is a 40x40 box; the line is on rows 19 and 20.
 */
@RunWith(RobolectricTestRunner.class)
public class IconSeekBarTest {

	/**
	 * PICTURE is the thumb's pixel and LINE the track line's pixel, both fully opaque.
	 */
	static final int PICTURE = Color.rgb(40, 40, 160), LINE = Color.rgb(175, 223, 228);
	/**
	 * FILL is the fill expected after setColor(Color.BLUE), and RED is the fill seen where no
	 * colour was set.
	 */
	static final int FILL = 0x300000FF, RED = 0x30FF0000;

	IconSeekBar bar = new IconSeekBar(RuntimeEnvironment.getApplication(), "thumb");
	Bitmap b;

	void draw() {
		bar.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
		bar.layout(0, 0, 400, 40);
		b = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888);
		bar.draw(new Canvas(b));
	}

	/** The fill at x along the track, above the line. */
	int fill(int x) {
		// Row 5 lies above the line and the 16 skips the left padding, so fill(0) reads the start
		// of the track.
		return b.getPixel(16 + x, 5);
	}

	@Test
	public void thumbShowsPictureAndMovesWithProgress() {
		// The first sample lies inside the thumb at the starting progress, then outside it once
		// progress is 100.
		draw();
		assertEquals(PICTURE, b.getPixel(36, 20));
		bar.setProgress(100);
		draw();
		assertNotEquals(PICTURE, b.getPixel(36, 20));
		assertEquals(PICTURE, b.getPixel(364, 20));
		bar.setImage(false);
		draw();
		assertEquals(0, b.getPixel(364, 20));
	}

	@Test
	public void leftFillsUpToProgressInSliderColour() {
		bar.setColor(Color.BLUE);
		bar.setProgress(50);
		draw();
		assertEquals(FILL, fill(0));
		// At 50 the fill reaches half of the 368-wide track, x 184. So 160 is filled, while 210
		// lies past the thumb's end at 204 and is empty.
		assertEquals(FILL, fill(160));
		assertEquals(0, fill(210));
	}

	@Test
	public void eachProgressTypeFillsItsParts() {
		String[] types = { "right", "trim", "crop", "split", "Xleft", "Xright", "none" };
		int[][] expected = {
			{ 0, 0, FILL, FILL },
			{ 0, FILL, FILL, 0 },
			{ FILL, 0, 0, FILL },
			{ FILL, RED, RED, RED },
			{ FILL, 0, 0, 0 },
			{ 0, 0, 0, FILL },
			{ 0, 0, 0, 0 },
		};
		bar.setColor(Color.BLUE);
		bar.setX1(0.25);
		bar.setX2(0.75);
		// The thumb covers 164 to 204; x1 is at 92 and x2 at 276.
		bar.setProgress(50);
		// The samples fall left of x1 (60), between x1 and the thumb (130), between the thumb and
		// x2 (240), and right of x2 (320).
		int[] x = { 60, 130, 240, 320 };
		for (int i = 0; i < types.length; i++) {
			bar.setProgressType(types[i]);
			draw();
			for (int j = 0; j < x.length; j++) {
				assertEquals(types[i] + " at " + x[j], expected[i][j], fill(x[j]));
			}
		}
	}

	@Test
	public void lineIsCentredAndLineAndFillSwitchOff() {
		bar.setProgress(50);
		draw();
		assertEquals(LINE, b.getPixel(300, 19));
		assertEquals(LINE, b.getPixel(300, 20));
		assertEquals(0, b.getPixel(300, 18));
		assertEquals(0, b.getPixel(300, 21));
		// With no setColor call, the fill defaults to RED.
		assertEquals(RED, fill(60));
		bar.setBackColor(false);
		draw();
		assertEquals(0, b.getPixel(300, 20));
		bar.setProgressColor(false);
		draw();
		assertEquals(0, fill(60));
	}

	@Test
	public void alphaMakesPictureAndLineTranslucentButNotFill() {
		bar.setColor(Color.BLUE);
		bar.setProgress(50);
		bar.setAlpha(128);
		draw();
		// Pixel 200 is inside the thumb and 300 is on the line. Both carry alpha 128, but the fill
		// keeps its own alpha.
		assertEquals(128, Color.alpha(b.getPixel(200, 20)));
		assertEquals(128, Color.alpha(b.getPixel(300, 20)));
		assertEquals(FILL, fill(60));
	}
}
