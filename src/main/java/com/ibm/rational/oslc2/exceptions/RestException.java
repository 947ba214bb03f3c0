package com.ibm.rational.oslc2.exceptions;

import com.telelogic.cm.annotations.Version;

/**
 * A failure to answer a REST request, with the HTTP status to answer it with.
 */
@Version("%full_filespec: RestException.java,1:java:J#1 %")
public class RestException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int status;

	public RestException(int status, String message) {
		super(message);
		this.status = status;
	}

	public RestException(int status, String message, Throwable cause) {
		super(message, cause);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
