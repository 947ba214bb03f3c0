package com.ibm.rational.oslc2.utils;

import com.telelogic.cm.annotations.Version;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The texts of messages.properties, beside this class.
 */
@Version("%full_filespec: Messages.java,1:java:J#1 %")
public class Messages
	{

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.ibm.rational.oslc2.utils.messages");

	/**
	 * @param key		The message key
	 * @param args		The values for the message's {0}, {1}, ... placeholders
	 * @return			The message text, formatted with {@link MessageFormat}
	 */
	public static String get(String key, Object... args)
		{
		return MessageFormat.format(BUNDLE.getString(key), args);
		}
	}
