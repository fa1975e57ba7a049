/*
 * Stand-in for the Facebook client's error, which is not had here: it carries a message.
 */
package com.dralefen.vocaltext.facebook;

public class FacebookError extends Exception {

	public FacebookError(String message) {
		super(message);
	}
}
