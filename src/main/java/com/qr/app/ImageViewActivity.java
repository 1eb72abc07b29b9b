/*
 * Shows the image named by the "bitmap" extra and lets the user decode it. onCreate builds the
 * views and dialogs, then loadImage starts an ImageLoadTask on a new thread. Tapping save runs
 * decodeImage, which counts the attempt, shows the action dialog and starts a QrDecodeTask thread.
 * Those tasks and the touch listener share bitmap and imageContent through the static accessors.
 * They drive the rest via showTextPopup, showUrlPopup, saveToHistory and dismissActionPopup.
 */
package com.qr.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.galvevex.AppSettings;
import org.galvevex.BaseActivity;
import org.galvevex.ImageLoadTask;
import org.galvevex.ImageTouchListener;
import org.galvevex.QrDecodeTask;
import org.galvevex.SizedDialog;
import org.galvevex.StringConstants;
import org.galvevex.ViewUtils;

/**
 * Shows a picked image, decodes it on background threads, and offers dialogs for text and URL
 * results. Static accessors let the org.galvevex tasks and the touch listener reach private state.
 */
public class ImageViewActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Decoded text, set through setImageContent; read when the URL dialog is filled and when the
	 * open action builds its Intent.
	 */
	private String imageContent;
	
	/**
	 * Starts null; only setBitmap changes it.
	 */
	private Bitmap bitmap = null;
	
	private RelativeLayout rootLayout;
	private LinearLayout touchArea;
	
	private ImageView imageView;
	
	private Button saveButton;
	private Button closeButton;
	
	// action popup view and dialog
	private View actionPopupView;
	private SizedDialog actionPopup;

	// text popup view
	private View textPopupView;
	private TextView textCloseButton;
	private SizedDialog textPopup;

	// url popup view
	private View urlPopupView;
	private TextView urlText;
	private TextView urlCancelButton;
	private TextView urlOpenButton;
	private SizedDialog urlPopup;
		
	// more popup
	private PopupWindow menuPopup;
	private TextView helpItem;
	private TextView historyItem;
	private TextView settingsItem;
	
	private AppSettings appSettings;
	
	/**
	 * Fetched with the same AppSettings.getInstance call as appSettings, at the end of initViews.
	 */
	private AppSettings userSettings;
	
	private void initViews() {
		// the app setting
		appSettings = AppSettings.getInstance(this);
		
		rootLayout = findViewById(R.id.dt);
		touchArea = findViewById(R.id.dq);
		touchArea.setOnTouchListener(new ImageTouchListener(this,null));
		
		imageView = findViewById(R.id.dp);
		
		saveButton = findViewById(R.id.dr);
		closeButton = findViewById(R.id.ds);
		saveButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		
		// action popup(scanning)
		actionPopupView = View.inflate(this, R.layout.b7, null);
		// The three SizedDialogs are only created here; showWithContent attaches each one's view
		// when it is shown.
		actionPopup = new SizedDialog(this);
		actionPopup.setFullWidth(true);
		
		// text popup
		textPopupView = this.getLayoutInflater().inflate(R.layout.b6, null);
		textCloseButton = textPopupView.findViewById(R.id.hu);
		textPopup = new SizedDialog(this);
		textPopup.setFullWidth(true);
		
		// url popup
		urlPopupView = this.getLayoutInflater().inflate(R.layout.b8, null);
		urlText = urlPopupView.findViewById(R.id.hv);
		urlCancelButton = urlPopupView.findViewById(R.id.hw);
		urlOpenButton = urlPopupView.findViewById(R.id.hx);
		urlPopup = new SizedDialog(this);
		urlPopup.setFullWidth(true);
		
		// menu popup
		View popView = this.getLayoutInflater().inflate(R.layout.bz, null);
		menuPopup = new PopupWindow(popView, ViewUtils.dpToPx(170, this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		menuPopup.setTouchable(true);
		menuPopup.setOutsideTouchable(true);
		
		helpItem = popView.findViewById(R.id.kk);
		historyItem = popView.findViewById(R.id.kl);
		settingsItem = popView.findViewById(R.id.km);
		
		// set listeners
		textCloseButton.setOnClickListener(this);
		urlCancelButton.setOnClickListener(this);
		urlOpenButton.setOnClickListener(this);
		
		helpItem.setOnClickListener(this);
		historyItem.setOnClickListener(this);
		settingsItem.setOnClickListener(this);
		
		userSettings = AppSettings.getInstance(this);
	}
		
	/**
	 * Distance between the first two pointers; the event must hold at least two, since getX(1)
	 * reads the second. Points (0,0) and (3,4) give 5.
	 */
	private float calculateSpacing(MotionEvent event) {
		   float x = event.getX(1) - event.getX(0);
		   float y = event.getY(1) - event.getY(0);
		   return (float)Math.sqrt(x*x+y*y);
	}
	/**
	 * Average of the first two pointer positions; (0,0) and (4,2) give (2,1).
	 */
	private PointF calculateMidPoint(MotionEvent event) {
		float x = event.getX(1) + event.getX(0);
		float y = event.getY(0) + event.getY(1);
		return new PointF(x/2, y/2);
	}
	
	/**
	 * Appends {content, date}, with the date as a string of epoch milliseconds, so the array runs
	 * oldest to newest. If the stored text is not a JSON array the exception is printed and
	 * nothing is saved.
	 */
	private void saveToHistory(String data) {
		try {
			JSONArray jsonArray = new JSONArray(AppSettings.getInstance(this).getHistory());
			if(jsonArray.toString().equals("[]") || jsonArray.length()==0) {
				jsonArray = new JSONArray();
			}
			JSONObject json = new JSONObject();
			json.put("content", data);
			json.put("date", ""+System.currentTimeMillis());
			
			// save the recent date
			jsonArray.put(json);
			AppSettings.getInstance(this).setHistory(jsonArray.toString());
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void showActionPopup() {
		actionPopup.showWithContent(actionPopupView);
	}
	
	private void showTextPopup() {
		textPopup.showWithContent(textPopupView);
	}
	
	/**
	 * imageContent must be set before this, as the dialog shows it as is.
	 */
	private void showUrlPopup() {
		urlText.setText(imageContent);
		urlPopup.showWithContent(urlPopupView);
	}
	
	/**
	 * Public so a background task can close the scanning dialog; the null check covers calls
	 * before initViews, and any exception from dismiss is only printed.
	 */
	public void dismissActionPopup() {
		try {
			if(actionPopup != null) {
				actionPopup.dismiss();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.o9 || v.getId() == R.id.o7 || v.getId() == R.id.o8 || v.getId() == R.id.o_) {
			
		} else if(v.getId() == R.id.hu) {
			textPopup.dismiss();
		} else if(v.getId() == R.id.hw) {
			urlPopup.dismiss();
		} else if(v.getId() == R.id.hx) {
			urlPopup.dismiss();
			// url
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(imageContent));
			try {
				startActivity(intent);
			} catch(ActivityNotFoundException e) {
				// No app opens it (no scheme, or plain text): the result screen shows it.
				startActivity(new Intent(this, ScanningResultActivity.class).putExtra("content", imageContent));
			}
		} else if(v.getId() == R.id.dr) {
			decodeImage();
		} else if(v.getId() == R.id.ds) {
			finish();
		} else if(v.getId() == R.id.km) {
			
		}
	}

	private void decodeImage() {
		// The stored counter is logged before it is bumped: a stored 3 is logged as "3" and saved
		// back as 4.
		final int count = appSettings.getScanFormat();
		
		ViewUtils.logEvent(StringConstants.EVENT_IMAGE_DECODE, ""+count);
		
		appSettings.setScanFormat(count+1);
		// The dialog is shown before the decode thread starts, so it is already up while decoding
		// runs.
		this.showActionPopup();
		new Thread(new QrDecodeTask(ImageViewActivity.this)).start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.a4);
		// loadImage comes after initViews so the fields the static accessors return are already
		// assigned.
		initViews();
		loadImage();
		
		// On the first run the flag is cleared and showInContainer is skipped; later runs call it.
		if(AppSettings.getInstance(this).isFirstRun()) {
			AppSettings.getInstance(this).setFirstRun(false);
		} else {
			showInContainer(rootLayout, StringConstants.IMAGE_VIEW_CONTAINER, false);
		}
	}

	private void loadImage() {
		// The intent must carry a "bitmap" string extra; Uri.parse throws on null.
		Uri uri = Uri.parse(getIntent().getStringExtra("bitmap"));
		
		// try to decode Uri
		new Thread(new ImageLoadTask(this,getContentResolver(),uri)).start();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ViewUtils.logEvent(StringConstants.EVENT_IMAGE_VIEW);
	}
	
	/**
	 * Scales by the longer side only, and the parameters come height first, then width. Raw
	 * 4000x3000 with reqWidth 1000 gives 4, and a square image matches neither branch and stays 1.
	 * Integer division rounds down, and the final check keeps the result at least 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqHeight, int reqWidth) {
        // Raw height and width of image
        final int rawHeight = options.outHeight;
        final int rawWidth = options.outWidth;

        int inSampleSize = 1;
        if (rawWidth > rawHeight && rawWidth > reqWidth) {
            inSampleSize = rawWidth / reqWidth;
        }
        else if(rawWidth < rawHeight && rawHeight > reqHeight){
                inSampleSize = rawHeight / reqHeight;
        }
        if(inSampleSize <= 0) {
                inSampleSize = 1;
        }
        return inSampleSize;
    }
	
	/**
	 * Maps the EXIF orientation tag to 90, 180 or 270 degrees for the three rotate values, and to
	 * 0 for any other value or when the file cannot be read.
	 */
	public static int getExifRotation(String imgpath){
        try{
        	ExifInterface exif = new ExifInterface(imgpath);
        	int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        	int degree = 0;
        	switch(orientation){
        	case ExifInterface.ORIENTATION_ROTATE_90:
        		degree = 90;
        		break;
        	case ExifInterface.ORIENTATION_ROTATE_180:
        		degree = 180;
        		break;
        	case ExifInterface.ORIENTATION_ROTATE_270:          
        		degree = 270;
        		break;
        	}
        	return degree;
        } catch(IOException e){
        	e.printStackTrace();
        }
		return 0;
	}
	
	/**
	 * Returns a rotated bitmap and recycles the input whenever a different bitmap comes back, so
	 * callers must use only the returned one afterwards. If createBitmap hands back the input
	 * itself, nothing is recycled.
	 */
	public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if(rotated == null) {
        	rotated = bitmap;
        }
        if (bitmap != rotated) {
           bitmap.recycle();
        }
        return rotated;
    }
	
	public static AppSettings getAppSettings(ImageViewActivity activity) {
		return activity.appSettings;
	}
	
	public static AppSettings getUserSettings(ImageViewActivity activity) {
		return activity.userSettings;
	}
	public static Bitmap getBitmap(ImageViewActivity activity) {
		return activity.bitmap;
	}
	
	public static float calculateSpacing(ImageViewActivity activity, MotionEvent event) {
		return activity.calculateSpacing(event);
	}
	
	/**
	 * Returns its argument so a task can set and use the bitmap in one expression.
	 */
	public static Bitmap setBitmap(ImageViewActivity activity, Bitmap bitmap) {
		activity.bitmap = bitmap;
		return bitmap;
	}
	
	public static ImageView getImageView(ImageViewActivity activity) {
		return activity.imageView;
	}
	
	public static String setImageContent(ImageViewActivity activity, String imageContent) {
		activity.imageContent = imageContent;
		return imageContent;
	}
	
	public static PointF calculateMidPoint(ImageViewActivity activity, MotionEvent event) {
		return activity.calculateMidPoint(event);
	}
	
	public static String getImageContent(ImageViewActivity activity) {
		return activity.imageContent;
	}
	
	public static RelativeLayout getRootLayout(ImageViewActivity activity) {
		return activity.rootLayout;
	}
	
	public static void showTextPopup(ImageViewActivity activity) {
		activity.showTextPopup();
	}
	
	public static void showUrlPopup(ImageViewActivity activity) {
		activity.showUrlPopup();
	}
	
	public static void saveToHistory(ImageViewActivity activity, String data) {
		activity.saveToHistory(data);
	}
}
