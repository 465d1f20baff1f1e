/*
 * A plain Dialog on the given context; no content is set here.
 */
package com.telnefen.check.dialog;

import android.app.Dialog;
import android.content.Context;

public class TaskMainLongClickDialog extends Dialog {

	public TaskMainLongClickDialog(Context context) {
		super(context);
	}
}
