package com.telelogic.cm.annotations;

/**
 * The version control file spec of a class, such as "%full_filespec: Comment.java,1:java:J#1 %".
 */
public @interface Version {
	String value();
}
