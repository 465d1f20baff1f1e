/*
 * Builds the create-album dialog from dailycamcreatenew_dialog and exposes its input and both
 * buttons as public fields for the caller to wire. No listener is set here, so neither button does
 * anything, not even dismiss, until the caller adds one.
 */
package com.telnefen.check.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.telnefen.dailycam.R;

/**
 * 新建相册: the caller reads the input and sets the confirm and cancel listeners.
 */
public class DailycamCreateNewDialog extends Dialog {

	public EditText dailycamcreatenew_dialog_input;
	public TextView dailycamcreatenew_dialog_confirm;
	public TextView dailycamcreatenew_dialog_cancel;

	public DailycamCreateNewDialog(Activity activity) {
		super(activity, R.style.CustomDiaLog_by_SongHang);
		// setContentView must come before the lookups, because findViewById searches the content
		// just set and would return null before it.
		setContentView(R.layout.dailycamcreatenew_dialog);
		dailycamcreatenew_dialog_input = (EditText) findViewById(R.id.dailycamcreatenew_dialog_input);
		dailycamcreatenew_dialog_confirm = (TextView) findViewById(R.id.dailycamcreatenew_dialog_confirm);
		dailycamcreatenew_dialog_cancel = (TextView) findViewById(R.id.dailycamcreatenew_dialog_cancel);
	}
}
