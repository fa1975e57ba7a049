/*
 * Stand-in for the Facebook client's error, which is not had here: it carries a message.
 */
package com.dralefen.vocaltext.facebook;

public class DialogError extends Exception {

	public DialogError(String message) {
		super(message);
	}
}
