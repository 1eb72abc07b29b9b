/*
 * Collects feedback text and a contact email, checks them, and hands submission to a
 * FeedBackSubmitTask run through TaskExecutor. initViews wires a 400-character limit, a
 * FeedBackTextWatcher and a FeedBackClickListener onto the fields and button. The helper classes
 * then reach back to read the inputs, post through the handler, show toasts and store the response
 * code.
 */
package com.qr.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.free.qr.scanner.reader.flashlight.R;

import org.galvevex.BaseActivity;
import org.galvevex.FeedBackClickListener;
import org.galvevex.FeedBackHandler;
import org.galvevex.FeedBackSubmitTask;
import org.galvevex.FeedBackTextWatcher;
import org.galvevex.TaskExecutor;
import org.galvevex.ViewUtils;

/**
 * Feedback form with a content field and an email field. Static accessors below let the
 * org.galvevex helpers reach private fields and methods.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Created with this activity during field setup, before onCreate runs.
	 */
	private Handler handler = new FeedBackHandler(this);
	
	private Button submitButton;
	private EditText contentInput;
	private EditText emailInput;
	
	private TextView titleView;
	
	private void initViews() {
		contentInput = findViewById(R.id.dl);
		emailInput = findViewById(R.id.dn);
		submitButton = findViewById(R.id.d_);
		titleView = findViewById(R.id.dm);
		titleView.setText(getString(R.string.dd)+" "+getString(R.string.h9));
		
		// set listeners
		setListeners();
	}

	/**
	 * Written by the helpers through setResponseCode and read back through getResponseCode;
	 * nothing else in this class assigns it.
	 */
	private int responseCode;
	
	private void setListeners() {
	
		contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
		contentInput.addTextChangedListener(new FeedBackTextWatcher(this));
		
		submitButton.setOnClickListener(new FeedBackClickListener(this));
	}
	
	private boolean isValidEmail(String email) {
        String emailPattern = "\\w+@\\w+\\.\\w+";
        return email.matches(emailPattern);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}				

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.d_:
			submitFeedback();
			break;
		default:
				
			break;
		}
	}
	
	private void showToast(String msg) {
		Toast.makeText(FeedBackActivity.this, msg, Toast.LENGTH_LONG).show();
	}
	
	private void submitFeedback() {
		// Checks run in a fixed order and stop at the first failure, each with its own toast:
		// network, empty content, empty email, email format. Content is not trimmed, so
		// whitespace-only text passes the empty check.
		if(!ViewUtils.isNetworkAvailable(this)) {
			showToast(getResources().getString(R.string.f7));
			return;
		}
		if(TextUtils.isEmpty(contentInput.getText())) {
			showToast(getResources().getString(R.string.cz));
			return;
		}
		if(TextUtils.isEmpty(emailInput.getText())) {
			showToast(getResources().getString(R.string.d1));
			return;
		}
		// The email is trimmed only for this format check; the field text itself keeps any
		// surrounding spaces.
		if(!isValidEmail(emailInput.getText().toString().trim())) {
			showToast(getResources().getString(R.string.d0));
			return;
		}
		TaskExecutor.execute(new FeedBackSubmitTask(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.a2);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setLeftButton(R.drawable.fk, null);
		setHeaderTitle(R.string.co);
	}
	
	public static EditText getEmailInput(FeedBackActivity activity) {
		return activity.emailInput;
	}
	
	public static Handler getHandler(FeedBackActivity activity) {
		return activity.handler;
	}
	
	public static TextView getTitleView(FeedBackActivity activity) {
		return activity.titleView;
	}
	
	/**
	 * Returns the stored value so callers can assign and use it in one expression.
	 */
	public static int setResponseCode(FeedBackActivity activity, int responseCode) {
		activity.responseCode = responseCode;
		return responseCode;
	}
	
	public static EditText getContentInput(FeedBackActivity activity) {
		return activity.contentInput;
	}
	
	public static void showToast(FeedBackActivity activity, String msg) {
		activity.showToast(msg);
	}
	
	public static int getResponseCode(FeedBackActivity activity) {
		return activity.responseCode;
	}
	
	public static void submitFeedback(FeedBackActivity activity) {
		activity.submitFeedback();
	}
}
