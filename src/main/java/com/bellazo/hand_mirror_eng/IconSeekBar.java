package com.bellazo.hand_mirror_eng;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public class IconSeekBar extends SeekBar {


	private final SeekBar seekBar = this;
	private int color = Color.RED;
	private Bitmap bmp;
	boolean BackColor = true, image = true, ProgressColor = true;
	/**
	 * Only "left", "right", "trim", "crop", "split", "Xleft" and "Xright" draw a progress fill;
	 * any other value draws none.
	 */
	String ProgressType = "left";
	double x1 = 0 , x2 = 0;

	Thumb thum = null;
	Progress prog = null;

	public IconSeekBar(Context context, String Picture){

		super(context);

		// 이미지 로딩
		bmp = readBitmap(context, Picture );

		thum = new Thumb();
		setThumb(thum);

		prog = new Progress();
		setProgressDrawable(prog);
	}

	public void setColor(int SliderColor){
		this.color = SliderColor;
	}
	void setImage(boolean image) {
		this.image = image;
	}
	void setBackColor(boolean BackColor) {
		this.BackColor = BackColor;
	}
	void setProgressColor(boolean ProgressColor) {
		this.ProgressColor = ProgressColor;
	}
	void setProgressType(String ProgressType) {
		this.ProgressType = ProgressType;
	}
	void setX1(double x1) {
		this.x1 = x1;
	}
	void setX2(double x2) {
		this.x2 = x2;
	}

	private static Bitmap readBitmap(Context context, String bmpName) {    // drawable 리소스 이미지 가져오기

		//bmpName에 해당하는 리소스 아이디 가져오기
		int resID = context.getResources().getIdentifier(bmpName, "drawable", context.getPackageName());

		//이미지 읽어오기
		return BitmapFactory.decodeResource(context.getResources(), resID);
	}

	// Thumb와 Progress의 투명도를 설정하기 위한 메소드
	void setAlpha(int ap) {
		thum.setAlpha(ap);
		prog.setAlpha(ap);
	}

	private class Thumb extends Drawable {         //이미지 표시에 사용

		int ap = 255; 		// 투명도 초기값엔 불투명하게 설정

		// 색상 필터는 사용하지 않음
		public void setColorFilter(ColorFilter cf) {
		}

		// 투명도를 설정하는 메소드
		public void setAlpha(int alpha) {
			// Drawable has no invalidate(), so this calls the enclosing seek bar's
			// View.invalidate().
			this.ap = alpha;
			// 다시 그리기
			invalidate();
		}

		// 이 메소드는 Drawable을 상속받으면 구현해야함
		public int getOpacity() {
			return PixelFormat.OPAQUE;
		}

		// 상태 유무
		public boolean isStateful() {
			return true;
		}

		// Thumb의 가로 길이
		public int getIntrinsicWidth() {
			// The thumb is square, as wide as it is tall.
			return getIntrinsicHeight();
		}

		// Thumb의 세로 길이
		public int getIntrinsicHeight() {
			// This follows the view's content height, which is 0 before layout.
			return seekBar.getHeight() - seekBar.getPaddingTop() - seekBar.getPaddingBottom();
		}

		// 비트맵을 Thumb 영역에 맞춰 그린다.
		public void draw(Canvas canvas) {

			// When image is false the thumb draws nothing but still takes up its bounds.
			if(image)
			{
				// Only the alpha of the paint colour affects drawBitmap, so ap sets the bitmap's
				// transparency.
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				int w = bmp.getWidth();
				int h = bmp.getHeight();

				Rect src = new Rect(0, 0, w, h);
				Rect dst = new Rect();
				dst.set(getBounds());

				// 투명도 설정
				paint.setColor(Color.argb(ap, 175, 223, 228));
				//paint에 설정된 투명도를 사용해서 이미지를 그리도록 설정 (src -> 이미지 전체, dst -> 그려지는 위치)
				canvas.drawBitmap(bmp, src, dst, paint);
			}
		};
	}

	private class Progress extends Drawable {         //진행 상황 표시에 사용

		int ap = 255; 		// 투명도 초기값 불투명하게 설정

		// 색상 필터는 아무것도 설정하지 않음
		public void setColorFilter(ColorFilter cf) {
		}

		// 투명도를 설정하는 메소드
		public void setAlpha(int alpha) {
			this.ap = alpha;
			// 다시 그리기
			invalidate();
		}
		// 이 메소드는 Drawable을 상속받으면 구현해야함
		public int getOpacity() {
			return PixelFormat.OPAQUE;
		}
		// ProgressType에 따라 배경 바와 진행 영역을 그린다.
		public void draw(Canvas canvas) {

			Paint paint = new Paint();
			paint.setAntiAlias(true);

			//원하는 영역에 그려지게끔
			Rect r = new Rect();
			r.set(getBounds());

			// The background line is 2 pixels tall, centred vertically, and drawn with the ap
			// alpha.
			if(BackColor) {
				//전체 바 (안 움직이는 부분)
				RectF rf = new RectF(
						r.left,
						(float)(r.top + Math.abs((r.bottom - r.top) / 2.0) - 1),
						r.right,
						(float)(r.top + Math.abs((r.bottom - r.top) / 2.0) + 1)
				);
				// 투명도 설정
				paint.setColor(Color.argb(ap, 175, 223, 228));
				canvas.drawRoundRect(rf, 10, 10, paint);
			}

			if(ProgressColor)
			{
				// getLevel() runs from 0 to 10000, so a width of 400 at level 2500 gives an edge
				// at 100. The division is integer, so the edge snaps to whole pixels.
				if (ProgressType.equals("left"))
				{
					//진행 상황이 표현된 바(progress bar)
					RectF rf = new RectF(r.left, r.top, r.width() * getLevel() / 10000, r.bottom);
					//paint에 색을 넣어준다.
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					//해당영역을 둥근 사각형 모양으로 그려준다.
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
				else if (ProgressType.equals("right")) {
					//진행 상황이 표현된 바(progress bar)
					RectF rf = new RectF(r.width() * getLevel() / 10000, r.top, r.right, r.bottom);
					//paint에 색을 넣어준다.
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
				else if (ProgressType.equals("trim")) {

					//진행 상황이 표현된 바(progress bar)
					RectF rf = new RectF((int) (r.width() * x1), r.top, (int) (r.width() * x2), r.bottom);
					//paint에 색을 넣어준다.
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
				else if (ProgressType.equals("crop")) {

					// x1 and x2 are fractions of the bar width, so a width of 400 with x1 = 0.25
					// puts the edge at 100. The cast truncates toward zero.
					RectF rf;
					//좌측 부분 처리
					rf = new RectF(r.left, r.top, (int) (r.width() * x1), r.bottom);
					// The slider colour keeps its RGB but gets a fixed alpha of 0x30; Color.RED
					// (0xFFFF0000) becomes 0x30FF0000. The ap alpha set through setAlpha is not
					// applied to progress fills.
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
					//우측 부분 처리
					rf = new RectF((int) (r.width() * x2), r.top, r.right, r.bottom);
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
				else if (ProgressType.equals("split")){
					//진행 상황이 표현된 바(progress bar)
					RectF rf;
					//좌측 부분 처리
					rf = new RectF(r.left, r.top, (int) (r.width() * x1), r.bottom);
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
					//우측 부분 처리
					rf = new RectF((int) (r.width() * x1), r.top, r.right, r.bottom);
					// The right part is always translucent red, whatever setColor was given.
					paint.setColor(0x30FF0000);
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
				else if (ProgressType.equals("Xleft"))
				{
					//진행 상황이 표현된 바(progress bar)
					RectF rf;
					rf = new RectF(r.left, r.top, (int) (r.width() * x1), r.bottom);
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
				else if (ProgressType.equals("Xright"))
				{
					//진행 상황이 표현된 바(progress bar)
					RectF rf;
					rf = new RectF((int) (r.width() * x2), r.top, r.right, r.bottom);
					paint.setColor(0x30000000 + (color & 0x00FFFFFF));
					canvas.drawRoundRect(rf, 5, 5, paint);
				}
			}
		};



	}

}
