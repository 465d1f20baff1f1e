/*
 * Holds only the onCLickClockSuccess callback, which reports a clicked index.
 */
package com.telnefen.check.dialog;

public class TaskInfoDialog {

	public interface onCLickClockSuccess {
		void onClickSuccess(int index);
	}
}
